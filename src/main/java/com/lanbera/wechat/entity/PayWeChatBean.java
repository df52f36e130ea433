/*
 * Holds the seven signed fields of a WeChat app payment with plain getters and setters.
 * WeChatHelper.pay copies each into the matching PayReq field and falls back to
 * WeChatHelper.APP_ID when appid is null or empty.
 */
package com.lanbera.wechat.entity;

import com.google.gson.annotations.SerializedName;
import com.lanbera.common.entity.BaseBean;

/**
 * Signed parameters of a WeChat app payment, as the WeChat SDK's PayReq takes them. The JSON key
 * "package" is a Java keyword, so its field is packageValue.
 */
public class PayWeChatBean extends BaseBean {
    /**
     * May be null or empty; WeChatHelper.pay then sends APP_ID instead.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    /**
     * Kept as a string and copied into PayReq.timeStamp unchanged.
     */
    private String timestamp;
    /**
     * Copied unchanged into PayReq.sign; the client neither recomputes nor checks it, so any
     * edited field must come with a matching sign.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
