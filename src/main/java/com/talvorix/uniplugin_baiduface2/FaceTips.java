/*
 * Holds the prompt strings for the face detection and liveness flow as one process-wide object,
 * created on first use by getInstance. Each field starts with a Chinese default text, and a setter
 * replaces it for every later caller because all callers share the same instance. The class never
 * reads its own values; it only stores each string and hands it back unchanged. Setters and
 * getters can be called in any order, but a custom text only takes effect for reads made after its
 * setter has run.
 */
package com.talvorix.uniplugin_baiduface2;

/**
 * 人脸检测提示文本配置类
 * 用于管理和自定义人脸检测过程中的各类提示文本。
 */
public class FaceTips {
    /**
     * Declared volatile so the double-checked locking in getInstance works: another thread that
     * sees a non-null reference also sees a fully constructed object.
     */
    private static volatile FaceTips instance;

    /**
     * Defaults are used until a setter overrides them; every field follows this pattern.
     */
    private String noFaceTip = "未检测到人脸";
    private String moveFaceIntoFrameTip = "请把脸移入框内";
    private String moveCloserTip = "请将脸部靠近一点";
    private String moveFartherTip = "请将脸部离远一点";
    private String raiseHeadTip = "请略微抬头";
    private String lowerHeadTip = "请略微低头";
    private String turnLeftTip = "请略微向左转头";
    private String turnRightTip = "请略微向右转头";
    private String faceOccludedTip = "脸部有遮挡";
    private String leftEyeOccludedTip = "左眼有遮挡";
    private String rightEyeOccludedTip = "右眼有遮挡";
    private String noseOccludedTip = "鼻子有遮挡";
    private String mouthOccludedTip = "嘴部有遮挡";
    private String leftCheekOccludedTip = "左脸颊有遮挡";
    private String rightCheekOccludedTip = "右脸颊有遮挡";
    private String chinOccludedTip = "下巴有遮挡";
    private String lowLightTip = "请使环境光线再亮些";
    private String holdPhoneSteadyTip = "请握稳手机，视线正对屏幕";
    private String facePhoneTip = "请正对手机";
    private String timeoutTip = "检测超时";
    private String leftEyeOpenTip = "左眼未睁开";
    private String rightEyeOpenTip = "右眼未睁开";
    private String blinkTip = "眨眨眼";
    private String blinkLeftEyeTip = "请眨眨左边眼睛";
    private String blinkRightEyeTip = "请眨眨右边眼睛";
    private String openMouthTip = "张张嘴";
    private String slowTurnLeftTip = "向左缓慢转头";
    private String slowTurnRightTip = "向右缓慢转头";
    private String shakeHeadTip = "左右摇头";
    private String slowRaiseTip = "缓慢抬头";
    private String slowLowerTip = "缓慢低头";
    private String goodTip = "非常好";

    /**
     * The private constructor leaves getInstance as the only way to obtain an object, so exactly
     * one set of tips exists.
     */
    private FaceTips() {}

    /**
     * Builds the instance lazily: the first call creates it and every later call returns that same
     * object.
     */
    public static FaceTips getInstance() {
        // This check runs without the lock, so calls after creation return at once without
        // synchronizing.
        if (instance == null) {
            synchronized (FaceTips.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and taking the lock; without this a second
                // object could replace the first.
                if (instance == null) {
                    instance = new FaceTips();
                }
            }
        }
        return instance;
    }

    /**
     * Each getter returns whatever was last stored, so it returns null if a setter was given null.
     */
    public String getNoFaceTip() { return noFaceTip; }

    /**
     * Setters store the argument as given, with no null, empty or length checks.
     */
    public void setNoFaceTip(String noFaceTip) { this.noFaceTip = noFaceTip; }

    public String getMoveFaceIntoFrameTip() { return moveFaceIntoFrameTip; }

    public void setMoveFaceIntoFrameTip(String moveFaceIntoFrameTip) {
        this.moveFaceIntoFrameTip = moveFaceIntoFrameTip;
    }

    public String getMoveCloserTip() { return moveCloserTip; }

    public void setMoveCloserTip(String moveCloserTip) { this.moveCloserTip = moveCloserTip; }

    public String getMoveFartherTip() { return moveFartherTip; }

    public void setMoveFartherTip(String moveFartherTip) { this.moveFartherTip = moveFartherTip; }

    public String getRaiseHeadTip() { return raiseHeadTip; }

    public void setRaiseHeadTip(String raiseHeadTip) { this.raiseHeadTip = raiseHeadTip; }

    public String getLowerHeadTip() { return lowerHeadTip; }

    public void setLowerHeadTip(String lowerHeadTip) { this.lowerHeadTip = lowerHeadTip; }

    public String getTurnLeftTip() { return turnLeftTip; }

    public void setTurnLeftTip(String turnLeftTip) { this.turnLeftTip = turnLeftTip; }

    public String getTurnRightTip() { return turnRightTip; }

    public void setTurnRightTip(String turnRightTip) { this.turnRightTip = turnRightTip; }

    /**
     * A general occlusion text; the per-feature occlusion texts for eyes, nose, mouth, cheeks and
     * chin are stored separately further down.
     */
    public String getFaceOccludedTip() { return faceOccludedTip; }

    public void setFaceOccludedTip(String faceOccludedTip) {
        this.faceOccludedTip = faceOccludedTip;
    }

    public String getLowLightTip() { return lowLightTip; }

    public void setLowLightTip(String lowLightTip) { this.lowLightTip = lowLightTip; }

    public String getHoldPhoneSteadyTip() { return holdPhoneSteadyTip; }

    public void setHoldPhoneSteadyTip(String holdPhoneSteadyTip) {
        this.holdPhoneSteadyTip = holdPhoneSteadyTip;
    }

    /**
     * The setter for this value appears after the face-phone pair.
     */
    public String getTimeoutTip() { return timeoutTip; }

    public String getFacePhoneTip() { return facePhoneTip; }

    public void setFacePhoneTip(String facePhoneTip) { this.facePhoneTip = facePhoneTip; }

    public void setTimeoutTip(String timeoutTip) { this.timeoutTip = timeoutTip; }

    public String getBlinkTip() { return blinkTip; }

    public void setBlinkTip(String blinkTip) { this.blinkTip = blinkTip; }

    public String getBlinkLeftEyeTip() { return blinkLeftEyeTip; }

    public void setBlinkLeftEyeTip(String blinkLeftEyeTip) { this.blinkLeftEyeTip = blinkLeftEyeTip; }

    public String getBlinkRightEyeTip() { return blinkRightEyeTip; }

    public void setBlinkRightEyeTip(String blinkRightEyeTip) {
        this.blinkRightEyeTip = blinkRightEyeTip;
    }

    public String getOpenMouthTip() { return openMouthTip; }

    public void setOpenMouthTip(String openMouthTip) { this.openMouthTip = openMouthTip; }

    public String getSlowTurnLeftTip() { return slowTurnLeftTip; }

    public void setSlowTurnLeftTip(String slowTurnLeftTip) {
        this.slowTurnLeftTip = slowTurnLeftTip;
    }

    public String getSlowTurnRightTip() { return slowTurnRightTip; }

    public void setSlowTurnRightTip(String slowTurnRightTip) {
        this.slowTurnRightTip = slowTurnRightTip;
    }

    public String getShakeHeadTip() { return shakeHeadTip; }

    public void setShakeHeadTip(String shakeHeadTip) { this.shakeHeadTip = shakeHeadTip; }

    public String getSlowRaiseTip() { return slowRaiseTip; }

    public void setSlowRaiseTip(String slowRaiseTip) { this.slowRaiseTip = slowRaiseTip; }

    public String getSlowLowerTip() { return slowLowerTip; }

    public void setSlowLowerTip(String slowLowerTip) { this.slowLowerTip = slowLowerTip; }

    /**
     * Holds a praise text, separate from the corrective prompts above.
     */
    public String getGoodTip() { return goodTip; }

    public void setGoodTip(String goodTip) { this.goodTip = goodTip; }

    /**
     * Each facial feature has its own occlusion text, so callers can tell the user exactly what is
     * covered.
     */
    public String getLeftEyeOccludedTip() { return leftEyeOccludedTip; }

    public void setLeftEyeOccludedTip(String leftEyeOccludedTip) {
        this.leftEyeOccludedTip = leftEyeOccludedTip;
    }

    public String getRightEyeOccludedTip() { return rightEyeOccludedTip; }

    public void setRightEyeOccludedTip(String rightEyeOccludedTip) {
        this.rightEyeOccludedTip = rightEyeOccludedTip;
    }

    public String getNoseOccludedTip() { return noseOccludedTip; }

    public void setNoseOccludedTip(String noseOccludedTip) { this.noseOccludedTip = noseOccludedTip; }

    public String getMouthOccludedTip() { return mouthOccludedTip; }

    public void setMouthOccludedTip(String mouthOccludedTip) {
        this.mouthOccludedTip = mouthOccludedTip;
    }

    public String getLeftCheekOccludedTip() { return leftCheekOccludedTip; }

    public void setLeftCheekOccludedTip(String leftCheekOccludedTip) {
        this.leftCheekOccludedTip = leftCheekOccludedTip;
    }

    public String getRightCheekOccludedTip() { return rightCheekOccludedTip; }

    public void setRightCheekOccludedTip(String rightCheekOccludedTip) {
        this.rightCheekOccludedTip = rightCheekOccludedTip;
    }

    public String getChinOccludedTip() { return chinOccludedTip; }

    public void setChinOccludedTip(String chinOccludedTip) {
        this.chinOccludedTip = chinOccludedTip;
    }

    /**
     * These eye-open texts are separate from the blink prompts, which ask for an action rather
     * than report a state.
     */
    public String getLeftEyeOpenTip() { return leftEyeOpenTip; }

    public void setLeftEyeOpenTip(String leftEyeOpenTip) { this.leftEyeOpenTip = leftEyeOpenTip; }

    public String getRightEyeOpenTip() { return rightEyeOpenTip; }

    public void setRightEyeOpenTip(String rightEyeOpenTip) {
        this.rightEyeOpenTip = rightEyeOpenTip;
    }
}
