// 替身：人脸 SDK（无注册源提供）回报给界面的状态。
package com.baidu.idl.face.platform;

/**
 * 检测状态：先是需要用户纠正的提示，再是活体动作的要求（LivenessEye 到 LivenessGood 连续排列）
 */
public enum FaceStatusEnum {
    /** 正常；带图像时表示完成 */
    OK,
    NoFace, FaceIn, ZoomIn, ZoomOut, HeadUp, HeadDown, HeadLeft, HeadRight,
    OccFace, OccLeftEye, OccRightEye, OccNose, OccMouth, OccLeftCheek, OccRightCheek, OccChin,
    /** 光线太暗 */
    LowLight,
    /** 图像模糊，请握稳手机 */
    Keep,
    /** 未正对手机 */
    Standard,
    LeftEyeClose, RightEyeClose,
    /** 超时，检测结束 */
    Timeout,
    LivenessEye, LivenessEyeLeft, LivenessEyeRight, LivenessMouth, LivenessHeadLeft, LivenessHeadRight,
    LivenessHeadLeftOrRight, LivenessHeadUp, LivenessHeadDown,
    /** 当前动作已完成 */
    LivenessGood
}
