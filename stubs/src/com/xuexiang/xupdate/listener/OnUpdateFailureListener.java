/*
 * Stand-in for XUpdate's failure listener (com.github.xuexiangjys:XUpdate 2.1.4, not served here).
 */
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
