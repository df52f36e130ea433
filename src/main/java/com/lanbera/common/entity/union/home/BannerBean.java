/*
 * The server fields have getters only, while url is the one field with a setter, so it is the only
 * value that code can change after parsing. actionType and actionSn are passed on as given.
 */
package com.lanbera.common.entity.union.home;

import com.lanbera.common.entity.BaseBean;

/**
 * One banner of the industry home page. url is not sent by the server: it is filled in locally
 * from contentImageId (see PictureUrlHelp.fillBannerUrls).
 */
public class BannerBean extends BaseBean {
    private String actionSn;
    private String actionType;
    private String contentImageId;
    private String url;

    public String getActionSn() {
        return actionSn;
    }

    public String getActionType() {
        return actionType;
    }

    public String getContentImageId() {
        return contentImageId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
