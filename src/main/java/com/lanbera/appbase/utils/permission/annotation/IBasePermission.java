package com.lanbera.appbase.utils.permission.annotation;

/**
 * 权限回调
 */
public interface IBasePermission {
    /**
     * 授权完毕
     */
    void authorized();
    /**
     * 权限终身拒绝
     */
    void deniedPermission();
    /**
     * 权限拒绝但可再次尝试
     */
    void cancelPermission();
}
