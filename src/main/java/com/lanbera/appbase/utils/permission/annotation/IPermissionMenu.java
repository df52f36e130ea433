package com.lanbera.appbase.utils.permission.annotation;

import android.content.Context;
import android.content.Intent;

/**
 * 权限跳转菜单
 */
public interface IPermissionMenu {
    /**
     * 创建跳转用的 Intent
     */
    Intent createIntent(Context context);
}
