/*
 * A success flag plus an int count; when a call returns no count, num stays 0, which cannot be
 * told apart from zero unread.
 */
package com.lanbera.common.entity.union;

import com.lanbera.common.entity.BaseBean;

/**
 * Result of a message action. num is the unread count when the call asked for it.
 */
public class MessageStatusBean extends BaseBean {
    private boolean success;
    private int num;

    public boolean isSuccess() {
        return success;
    }

    public int getNum() {
        return num;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
