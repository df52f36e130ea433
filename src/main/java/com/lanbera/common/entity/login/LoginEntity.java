/*
 * Holds the access token, the refresh token and the access token's lifetime as received. No expiry
 * time is computed here, so a caller needing an absolute deadline adds expires_in seconds to the
 * time of receipt; for example, 7200 gives two hours.
 */
package com.lanbera.common.entity.login;

/**
 * OAuth token response. The field names are the JSON keys, hence the underscores.
 */
public class LoginEntity {
    private String access_token;
    private String refresh_token;
    /**
     * Lifetime of access_token in seconds.
     */
    private int expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }
}
