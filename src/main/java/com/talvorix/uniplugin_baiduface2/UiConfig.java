package com.talvorix.uniplugin_baiduface2;

/**
 * UI 配置类
 */
public class UiConfig {
    /**
     * The single shared instance is created on first call to getInstance and then kept for the
     * life of the class, so every caller reads and writes the same settings.
     */
    private static UiConfig instance;
    
    /**
     * Colour defaults are stored as "#RRGGBB" text, for example "#FFFFFF". Setters store any
     * string as given, with no format check.
     */
    private String backgroundColor = "#FFFFFF";
    private String textColor = "#666666";
    private String warningColor = "#FF0000";
    private String hintText = "";
    private String borderColor = "#CCCCCC";
    /**
     * Sound starts off until setSoundEnabled(true) is called.
     */
    private boolean soundEnabled = false;
    private int mode = 0;
    private String titleColor = "#333333";

    private UiConfig() {}

    /**
     * The null test is repeated inside the lock so two threads that both saw null still create
     * only one instance.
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

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }


    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getWarningColor() {
        return warningColor;
    }

    public void setWarningColor(String warningColor) {
        this.warningColor = warningColor;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
