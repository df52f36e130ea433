/*
 * Wraps the outcome of a follow request: a success flag and, when the server returns one, the
 * created record. Both classes are plain field holders extending BaseBean.
 */
package com.lanbera.common.entity.common;

import com.lanbera.common.entity.BaseBean;

/**
 * Result of a follow (wish) action. instUserFollow is null when no follow record came back.
 */
public class AppResultBean extends BaseBean {
    /**
     * Defaults to false, so a response without the key counts as failed.
     */
    private boolean success;
    private InstUserFollowBean instUserFollow;

    public boolean isSuccess() {
        return success;
    }

    public InstUserFollowBean getInstUserFollow() {
        return instUserFollow;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setInstUserFollow(InstUserFollowBean instUserFollow) {
        this.instUserFollow = instUserFollow;
    }

    /**
     * The follow record; its id is what a later cancel call takes.
     */
    public static class InstUserFollowBean extends BaseBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
