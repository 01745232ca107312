// 替身：uni-app 宿主（无注册源提供）用来把方法暴露给 JS 的注解。
package io.dcloud.feature.uniapp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记可被 JS 调用的模块方法
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UniJSMethod {
    /** 是否在 UI 线程执行 */
    boolean uiThread() default true;
}
