/*
 * Collection screen: passes the detect layout and view ids to BaseFaceExpActivity and wires the
 * SDK's detect strategy into it. The result callback is static, so FaceSDKModule can set it before
 * the system creates the activity; every instance reports to the last one set, and null means no
 * report.
 */
package com.talvorix.uniplugin_baiduface2;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.IDetectStrategy;

/**
 * 人脸采集界面
 */
public class FaceDetectExpActivity extends BaseFaceExpActivity {

    // 结果回调，由 FaceSDKModule 注册
    private static DetectCallback sResultCallback;

    public FaceDetectExpActivity() {
        super(R.layout.activity_face_detect_v3100, R.id.detect_root_layout, R.id.detect_surface_layout,
                R.id.detect_face_round, R.id.detect_top_tips, R.id.detect_success_image, R.id.detect_close,
                R.id.detect_sound);
    }

    public static void setResultCallback(DetectCallback callback) {
        sResultCallback = callback;
    }

    @Override
    protected DetectCallback getResultCallback() {
        return sResultCallback;
    }

    @Override
    protected void startStrategy(int previewWidth, int previewHeight) {
        IDetectStrategy strategy = FaceSDKManager.getInstance().getDetectStrategyModule();
        // Every status the strategy reports goes to onStatus; the message argument is dropped.
        strategy.setDetectStrategyConfig(previewWidth, previewHeight,
                (status, message, cropImages, originalImages) -> onStatus(status, cropImages, originalImages));
        // Method references give the base class the feeder, sound switch and stop without it
        // knowing the strategy type; reset serves as the stop.
        useStrategy(strategy::detectStrategy, strategy::setDetectStrategySoundEnable, strategy::reset);
    }
}
