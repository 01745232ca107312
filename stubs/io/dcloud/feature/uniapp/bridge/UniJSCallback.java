// 替身：uni-app 宿主（无注册源提供）交给模块的 JS 回调，由宿主或示例实现。
package io.dcloud.feature.uniapp.bridge;

/**
 * JS 回调替身
 */
public interface UniJSCallback {
    /** 把数据交给 JS，回调保持可用 */
    void invokeAndKeepAlive(Object data);
}
