/*
 * Stand-in for the one-key-login SDK (vendor AAR, not in any registry): the listener for clicks
 * on the authorization page (privacy links, checkbox, login button).
 */
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    // The SDK's own spelling of the callback name.
    void ActionListner(int type, int code, String message);
}
