// 替身：人脸 SDK（无注册源提供）的初始化回调。
package com.baidu.idl.face.platform.listener;

/**
 * SDK 初始化结果回调
 */
public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
