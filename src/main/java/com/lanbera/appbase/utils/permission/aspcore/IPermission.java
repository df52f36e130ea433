/*
 * Callback for the three outcomes of a permission request: granted, denied or canceled.
 */
package com.lanbera.appbase.utils.permission.aspcore;

public interface IPermission {
    void authorized();

    void deniedPermission();

    void cancelPermission();
}
