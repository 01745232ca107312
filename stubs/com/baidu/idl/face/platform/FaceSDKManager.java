// 替身：人脸 SDK（无注册源提供）的入口。授权校验保持有效：initialize 总是拒绝。
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

/**
 * 人脸 SDK 管理类替身
 */
public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    private FaceSDKManager() {}

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /**
     * 授权校验：替身不含任何授权，总是以 initFailure 回答
     */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        callback.initFailure(-1, "授权校验未通过");
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    /** 人脸采集策略，每次取得一个新的 */
    public IDetectStrategy getDetectStrategyModule() {
        return new FrameStrategy(faceConfig);
    }

    /** 活体检测策略，每次取得一个新的 */
    public ILivenessStrategy getLivenessStrategyModule() {
        return new FrameStrategy(faceConfig);
    }
}
