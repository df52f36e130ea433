/*
 * Stand-in for the one-key-login SDK (vendor AAR, not in any registry): whether the
 * authorization page could be opened.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
