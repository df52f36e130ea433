/*
 * Stand-in for the one-key-login SDK (vendor AAR, not in any registry): the result of a tap on
 * the one-key login button (a token on success).
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
