/*
 * Stand-in for XUpdate's asynchronous parse callback (com.github.xuexiangjys:XUpdate 2.1.4, not
 * served here).
 */
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
