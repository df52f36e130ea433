/*
 * Stand-in for XUpdate's update proxy interface (com.github.xuexiangjys:XUpdate 2.1.4, not served
 * here): what a version checker may ask of the running update.
 */
package com.xuexiang.xupdate.proxy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateProxy {

    Context getContext();

    IUpdateHttpService getIUpdateHttpService();

    UpdateEntity parseJson(@NonNull String json) throws Exception;

    /** Shows the new version to the user (or, in auto mode, downloads and installs it). */
    void findNewVersion(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy updateProxy);
}
