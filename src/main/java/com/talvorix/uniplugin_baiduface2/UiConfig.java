package com.talvorix.uniplugin_baiduface2;

/**
 * UI 配置类
 */
public class UiConfig {
    /**
     * Created lazily on the first call to getInstance and reused afterwards.
     */
    private static UiConfig instance;
    
    /**
     * Colors are stored as hex strings and never parsed here, so a malformed value is only caught
     * by whatever later reads it.
     */
    private String backgroundColor = "#FFFFFF";
    private String roundColor = "#666666";
    private String roundSelectColor = "#FF0000";
    private String copyright = "";
    private String copyrightColor = "#CCCCCC";
    /**
     * The bottom image stays hidden until setShowBottomImage(true) is called.
     */
    private boolean showBottomImage = false;
    /**
     * Stored as a plain int with no range check; the setter accepts any value.
     */
    private int camera = 0;
    private String hintTextColor = "#333333";

    private UiConfig() {}

    /**
     * Checks for null once without the lock and again under it, so only one instance is created
     * when several threads race on the first call.
     */
    public static UiConfig getInstance() {
        if (instance == null) {
            synchronized (UiConfig.class) {
                if (instance == null) {
                    instance = new UiConfig();
                }
            }
        }
        return instance;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getCopyrightColor() {
        return copyrightColor;
    }

    public void setCopyrightColor(String copyrightColor) {
        this.copyrightColor = copyrightColor;
    }


    public String getHintTextColor() {
        return hintTextColor;
    }

    public void setHintTextColor(String hintTextColor) {
        this.hintTextColor = hintTextColor;
    }

    public String getRoundColor() {
        return roundColor;
    }

    public void setRoundColor(String roundColor) {
        this.roundColor = roundColor;
    }

    public String getRoundSelectColor() {
        return roundSelectColor;
    }

    public void setRoundSelectColor(String roundSelectColor) {
        this.roundSelectColor = roundSelectColor;
    }

    public boolean isShowBottomImage() {
        return showBottomImage;
    }

    public void setShowBottomImage(boolean showBottomImage) {
        this.showBottomImage = showBottomImage;
    }

    public int getCamera() {
        return camera;
    }

    /**
     * Replaces the camera value for every caller that shares this instance.
     */
    public void setCamera(int camera) {
        this.camera = camera;
    }
}
