/*
 * A read-only text line with an action target; it has no setters, so its values come only from
 * parsing and cannot be changed in code.
 */
package com.lanbera.common.entity.union.home;

import com.lanbera.common.entity.BaseBean;

/**
 * One notice line of the industry home page.
 */
public class HomeMessage extends BaseBean {
    private String actionSn;
    private String actionType;
    private String content;

    public String getActionSn() {
        return actionSn;
    }

    public String getActionType() {
        return actionType;
    }

    public String getContent() {
        return content;
    }
}
