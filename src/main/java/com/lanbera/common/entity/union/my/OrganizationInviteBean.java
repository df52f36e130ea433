/*
 * Holds read-only invitation data: title and content are display text and url is the link to
 * share; all four fields arrive already filled, since no setters exist.
 */
package com.lanbera.common.entity.union.my;

import com.lanbera.common.entity.BaseBean;

/**
 * An organization invitation: share texts plus the invite url (also encoded as QR code).
 */
public class OrganizationInviteBean extends BaseBean {
    private String content;
    private String title;
    private String url;
    private String userName;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }
}
