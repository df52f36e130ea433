/*
 * Holds the string names used to tag KMEvent instances, and each value equals its constant's own
 * name.
 */
package com.lanbera.common.utils.event;

public class EventBusKeys {
    // 心愿更新
    public static final String EVENT_WISH_UPDATE = "EVENT_WISH_UPDATE";

    // 登录成功
    public static final String EVENT_LOGIN_SUCCESS = "EVENT_LOGIN_SUCCESS";

    // 修改用户信息
    public static final String EVENT_EDIT_USER = "EVENT_EDIT_USER";
}
