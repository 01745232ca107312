// 替身：uni-app 宿主（无注册源提供）的页面实例，只给出页面的 Context。
package io.dcloud.feature.uniapp.common;

import android.content.Context;

/**
 * uni-app 页面实例替身
 */
public class UniSDKInstance {
    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
