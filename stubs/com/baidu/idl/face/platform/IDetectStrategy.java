// 替身：人脸 SDK（无注册源提供）的采集策略。
package com.baidu.idl.face.platform;

/**
 * 人脸采集策略：逐帧检测，收够图像后完成
 */
public interface IDetectStrategy {
    /** 预览帧（NV21）的宽高与回调；同时开始计时 */
    void setDetectStrategyConfig(int previewWidth, int previewHeight, IDetectStrategyCallback callback);

    void setDetectStrategySoundEnable(boolean enable);

    void detectStrategy(byte[] imageData);

    void reset();
}
