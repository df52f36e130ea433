package com.lanbera.common.base.activity;

/**
 * 功能点击事件回调
 */
public interface AppClickListener {
    /**
     * 点击事件回调
     * @param linkUrl
     */
    void appLinkClick(String linkUrl);
}
