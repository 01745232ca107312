// 替身：人脸 SDK（无注册源提供）的活体动作。
package com.baidu.idl.face.platform;

/**
 * 活体动作
 */
public enum LivenessTypeEnum {
    Eye, Mouth, HeadLeft, HeadRight, HeadLeftOrRight, HeadUp, HeadDown
}
