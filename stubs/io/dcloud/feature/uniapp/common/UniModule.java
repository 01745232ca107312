// 替身：uni-app 宿主（无注册源提供）。只含本插件调用的成员，由宿主或示例创建并赋值。
package io.dcloud.feature.uniapp.common;

/**
 * uni-app 原生模块的基类替身
 */
public class UniModule {
    /** 宿主页面实例，宿主在创建模块后赋值 */
    public UniSDKInstance mWXSDKInstance;
}
