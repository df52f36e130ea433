/*
 * Stand-in for the one-key-login SDK (vendor AAR, not in any registry): the result of the
 * number pre-fetch.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
