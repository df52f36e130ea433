/*
 * Holds one notice line: content is the text shown, and actionType with actionSn form the type and
 * sn pair that a router such as CommonRouteUtil.startActivityByType takes.
 */
package com.lanbera.common.entity.union.society;

import com.lanbera.common.entity.BaseBean;

/**
 * One notice line of a society home page.
 */
public class NoticeContentBean extends BaseBean {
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
