package com.talvorix.uniplugin_baiduface2;

import java.util.Map;

/**
 * 人脸检测结果回调接口
 */
public interface DetectCallback {
    /**
     * 人脸检测结果回调
     */
    void onResult(int code, String desc, Map<String, String> otherImage, Map<String, String> originalImage);
}
