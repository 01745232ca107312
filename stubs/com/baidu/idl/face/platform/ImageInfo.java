// 替身：人脸 SDK（无注册源提供）交出的图像。
package com.baidu.idl.face.platform;

/**
 * 一张图像的 base64 文本（JPEG）
 */
public class ImageInfo {
    private final String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }
}
