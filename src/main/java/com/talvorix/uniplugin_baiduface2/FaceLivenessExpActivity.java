/*
 * Liveness screen: the same wiring as the collection screen, but with the liveness layout and the
 * SDK's liveness strategy. Its result callback is a separate static field from the collection
 * screen's. FaceSDKModule sets it ahead of launch, and all instances share it until it is
 * replaced.
 */
package com.talvorix.uniplugin_baiduface2;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.ILivenessStrategy;

/**
 * 活体检测界面
 */
public class FaceLivenessExpActivity extends BaseFaceExpActivity {

    // 结果回调，由 FaceSDKModule 注册
    private static DetectCallback sResultCallback;

    public FaceLivenessExpActivity() {
        super(R.layout.activity_face_liveness_v3100, R.id.liveness_root_layout, R.id.liveness_surface_layout,
                R.id.liveness_face_round, R.id.liveness_top_tips, R.id.liveness_success_image, R.id.liveness_close,
                R.id.liveness_sound);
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
        ILivenessStrategy strategy = FaceSDKManager.getInstance().getLivenessStrategyModule();
        // The strategy's answers are forwarded to onStatus with their message text discarded. The
        // preview size sizes its frame reading.
        strategy.setLivenessStrategyConfig(previewWidth, previewHeight,
                (status, message, cropImages, originalImages) -> onStatus(status, cropImages, originalImages));
        // Hands livenessStrategy as the frame feeder, its sound switch, and reset as the stop that
        // releaseCamera calls.
        useStrategy(strategy::livenessStrategy, strategy::setLivenessStrategySoundEnable, strategy::reset);
    }
}
