/*
 * Carries a fixed set of values as a plain bean that inherits from BaseBean: debug text, app id,
 * timestamp, nonce, signature and a list of API names. Setters fill it, getters read it back, and
 * toString is for inspection.
 */
package com.lanbera.common.entity.common;

import com.lanbera.common.entity.BaseBean;

import java.util.List;

public class AppShareBean extends BaseBean {

    private String debug;
    private String appId;
    /**
     * Held as a 32-bit int, so it tops out at 2147483647 and reads 0 when never set.
     */
    private int timestamp;
    private String nonceStr;
    private String signature;
    private List<String> jsApiList;

    public String getAppId() {
        return appId;
    }

    public String getDebug() {
        return debug;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through it alter this bean.
     */
    public List<String> getJsApiList() {
        return jsApiList;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getSignature() {
        return signature;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setJsApiList(List<String> jsApiList) {
        this.jsApiList = jsApiList;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes, and as null when unset; the list prints
        // through its own toString.
        return "AppShareBean{" +
                "debug='" + debug + '\'' +
                ", appId='" + appId + '\'' +
                ", timestamp=" + timestamp +
                ", nonceStr='" + nonceStr + '\'' +
                ", signature='" + signature + '\'' +
                ", jsApiList=" + jsApiList +
                '}';
    }
}
