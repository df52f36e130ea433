/*
 * Carries the fields of a WeChat OAuth token reply as plain properties; it is the reply to the
 * address that WeChatHelper.getAccessTokenUrl builds. Unlike PayWeChatBean, no field has a
 * SerializedName, so each field name must equal its JSON key exactly.
 */
package com.lanbera.wechat.entity;

import com.lanbera.common.entity.BaseBean;

/**
 * WeChat OAuth access token reply (sns/oauth2/access_token). The field names are its JSON keys,
 * hence the underscores. expires_in is in seconds.
 */
public class WeChatAccessTokenEntity extends BaseBean {
    private String access_token;
    /**
     * Left at 0 when the key is absent. Adding it to the time of receipt gives the expiry, for
     * example 7200 means two hours later.
     */
    private int expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    /**
     * Left null when the reply carries no such key.
     */
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getScope() {
        return scope;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
