package com.lanbera.appbase.utils.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限申请
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionBegin {

    /**
     * 申请的权限。
     */
    String[] value();

    /**
     * 请求码。BasePermissionActivity 是 FragmentActivity，只接受低 16 位的请求码。
     */
    int requestCode() default 6544;
}
