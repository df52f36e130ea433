/*
 * Holds six plain values with matching getters and setters and no checks: three has-flags, an int
 * actType, a store URL string and a token string.
 */
package com.lanbera.common.entity;

public class MemberResultModel {
    /**
     * The getters for the boolean flags use the isHas prefix, so bean-style tools see properties
     * named hasFirstLogin, hasPassword and hasPayPassword.
     */
    private boolean hasFirstLogin;
    /**
     * Left unset, actType reads 0 and each flag reads false.
     */
    private int actType;
    private boolean hasPassword;
    private boolean hasPayPassword;
    private String storeUrl;
    private String token;

    public int getActType() {
        return actType;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public String getToken() {
        return token;
    }

    public boolean isHasFirstLogin() {
        return hasFirstLogin;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public boolean isHasPayPassword() {
        return hasPayPassword;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public void setHasFirstLogin(boolean hasFirstLogin) {
        this.hasFirstLogin = hasFirstLogin;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setHasPayPassword(boolean hasPayPassword) {
        this.hasPayPassword = hasPayPassword;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
