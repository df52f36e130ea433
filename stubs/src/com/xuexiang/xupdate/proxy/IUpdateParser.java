/*
 * Stand-in for XUpdate's version parser interface (com.github.xuexiangjys:XUpdate 2.1.4, not served
 * here).
 */
package com.xuexiang.xupdate.proxy;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {

    UpdateEntity parseJson(@NonNull String json) throws Exception;

    void parseJson(@NonNull String json, @NonNull IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
