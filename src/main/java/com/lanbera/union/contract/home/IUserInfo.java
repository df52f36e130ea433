/*
 * Callback through which getUserInformation hands fetched user info to its caller.
 */
package com.lanbera.union.contract.home;

import com.lanbera.common.entity.login.UserInfoEntity;

/**
 * 获取用户信息
 */
public interface IUserInfo {
    void accept(UserInfoEntity userInfoEntity);
}
