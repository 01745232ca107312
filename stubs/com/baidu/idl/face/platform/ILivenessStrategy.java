// 替身：人脸 SDK（无注册源提供）的活体策略。
package com.baidu.idl.face.platform;

/**
 * 活体检测策略：按 FaceConfig 的动作列表逐个要求，全部通过后完成
 */
public interface ILivenessStrategy {
    /** 预览帧（NV21）的宽高与回调；同时开始计时 */
    void setLivenessStrategyConfig(int previewWidth, int previewHeight, ILivenessStrategyCallback callback);

    void setLivenessStrategySoundEnable(boolean enable);

    void livenessStrategy(byte[] imageData);

    void reset();
}
