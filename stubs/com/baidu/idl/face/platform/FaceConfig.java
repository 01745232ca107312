// 替身：人脸 SDK（无注册源提供）的检测参数。只有界面或检测替身读取的参数才有 getter。
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测参数
 */
public class FaceConfig {
    private int minFaceSize = 200;
    private float notFaceValue = 0.6f;
    private float blurnessValue = 0.3f;
    private float brightnessValue = 82f;
    private float occlusionValue = 0.5f;
    private int headPitchValue = 8;
    private int headYawValue = 8;
    private float eyeClosedValue = 0.7f;
    private int cacheImageNum = 3;
    private boolean openMask;
    private float maskValue = 0.7f;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom;
    private boolean sound = true;
    private float scale = 1f;
    private int cropHeight = 640;
    private float enlargeRatio = 1.5f;
    private int secType;

    public void setMinFaceSize(int minFaceSize) { this.minFaceSize = minFaceSize; }

    public void setNotFaceValue(float notFaceValue) { this.notFaceValue = notFaceValue; }

    public float getBlurnessValue() { return blurnessValue; }

    public void setBlurnessValue(float blurnessValue) { this.blurnessValue = blurnessValue; }

    public float getBrightnessValue() { return brightnessValue; }

    public void setBrightnessValue(float brightnessValue) { this.brightnessValue = brightnessValue; }

    public void setOcclusionValue(float occlusionValue) { this.occlusionValue = occlusionValue; }

    public void setHeadPitchValue(int headPitchValue) { this.headPitchValue = headPitchValue; }

    public void setHeadYawValue(int headYawValue) { this.headYawValue = headYawValue; }

    public void setEyeClosedValue(float eyeClosedValue) { this.eyeClosedValue = eyeClosedValue; }

    public int getCacheImageNum() { return cacheImageNum; }

    public void setCacheImageNum(int cacheImageNum) { this.cacheImageNum = cacheImageNum; }

    public void setOpenMask(boolean openMask) { this.openMask = openMask; }

    public void setMaskValue(float maskValue) { this.maskValue = maskValue; }

    public List<LivenessTypeEnum> getLivenessTypeList() { return livenessTypeList; }

    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) {
        this.livenessTypeList = livenessTypeList;
    }

    public boolean isLivenessRandom() { return livenessRandom; }

    public void setLivenessRandom(boolean livenessRandom) { this.livenessRandom = livenessRandom; }

    public boolean isSound() { return sound; }

    public void setSound(boolean sound) { this.sound = sound; }

    public void setScale(float scale) { this.scale = scale; }

    public void setCropHeight(int cropHeight) { this.cropHeight = cropHeight; }

    public void setEnlargeRatio(float enlargeRatio) { this.enlargeRatio = enlargeRatio; }

    public void setSecType(int secType) { this.secType = secType; }
}
