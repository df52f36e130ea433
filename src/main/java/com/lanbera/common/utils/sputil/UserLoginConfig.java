/*
 * Process-wide store of the login session that keeps each value in a field and mirrors it to the
 * default SPUtils preferences. The private constructor calls loadConfig, so the first getInstance
 * fills the fields from storage. Each setter writes storage and then the field, and getters return
 * the cached field, except isShowUserAgreement, which rereads storage. saveLogin copies tokens
 * from a LoginEntity, and clear wipes storage while keeping the agreement flag.
 */
package com.lanbera.common.utils.sputil;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lanbera.common.entity.login.LoginEntity;

/**
 * 用户登录信息。
 */

public class UserLoginConfig {

    private static final String KEY_ACCOUNT_NUMBER = "accountNumber";//账号
    public static final String KEY_APP_CHECK_STATUS = "appCheckStatus";

    private static final String KEY_EXPIRES_IN = "expiresIn";//过期时间
    private static final String KEY_BIZ_MD_INST_ID = "bizMdInstId";
    private static final String KEY_ACCESS_TOKEN = "accessToken";
    private static final String KEY_REFRESH_TOKEN = "refreshToken";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_ORGANIZATION_ROLE = "organizationRole";//组织角色
    private static final String KEY_ORGANIZATION_NAME = "organizationName";//组织名称
    private static final String KEY_SHOW_USER_AGREEMENT = "isShowUserAgreement";

    private String accessToken = "";
    private String refreshToken = "";
    private int expiresIn = 0;
    private String accountNumber = "";
    /**
     * -1 is the logged-out marker tested by isLogin, and clear restores it, so any real id must
     * differ from -1.
     */
    private int bizMdInstId = -1;//-1 表示未登录
    private String organizationName = "";
    private String organizationRole = "";//角色
    private String userId = "";
    private boolean appCheckStatus = false;
    private boolean showUserAgreement;
    private SPUtils getSpUtils() {
        return SPUtils.getInstance();
    }


    public static class UserLoginConfigHolder {
        public static final UserLoginConfig USER_LOGIN_CONFIG = new UserLoginConfig();
    }

    public static UserLoginConfig getInstance() {
        return UserLoginConfigHolder.USER_LOGIN_CONFIG;
    }

    public void setAppCheckStatus(boolean appCheckStatus) {
        getSpUtils().put(KEY_APP_CHECK_STATUS, appCheckStatus);
        this.appCheckStatus = appCheckStatus;
    }

    public void setShowUserAgreement(boolean showUserAgreement) {
        // The third argument makes SPUtils commit synchronously, unlike the other setters, so the
        // flag is written to disk before this returns.
        getSpUtils().put(KEY_SHOW_USER_AGREEMENT, showUserAgreement, true);
        this.showUserAgreement = showUserAgreement;
    }

    public void setOrganizationRole(String organizationRole) {
        getSpUtils().put(KEY_ORGANIZATION_ROLE, organizationRole);
        this.organizationRole = organizationRole;
    }

    public int getBizMdInstId() {
        return bizMdInstId;
    }

    public void setRefreshToken(String refreshToken) {
        // A null or empty token is ignored, so the previous token stays in storage and in memory;
        // setAccessToken behaves the same way.
        if (!TextUtils.isEmpty(refreshToken)) {
            getSpUtils().put(KEY_REFRESH_TOKEN, refreshToken);
            this.refreshToken = refreshToken;
        }
    }

    public String getOrganizationName() {
        return organizationName;
    }


    public String getOrganizationRole() {
        return organizationRole;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public void loadConfig() {
        // Each read uses the current field as its default, so a missing key keeps the initial
        // value; for example, bizMdInstId stays -1 when nothing was stored.
        accessToken = getSpUtils().getString(KEY_ACCESS_TOKEN, accessToken);
        refreshToken = getSpUtils().getString(KEY_REFRESH_TOKEN, refreshToken);
        expiresIn = getSpUtils().getInt(KEY_EXPIRES_IN, expiresIn);
        accountNumber = getSpUtils().getString(KEY_ACCOUNT_NUMBER, accountNumber);
        bizMdInstId = getSpUtils().getInt(KEY_BIZ_MD_INST_ID, bizMdInstId);
        showUserAgreement = getSpUtils().getBoolean(KEY_SHOW_USER_AGREEMENT, showUserAgreement);
        userId = getSpUtils().getString(KEY_USER_ID, userId);
        organizationName = getSpUtils().getString(KEY_ORGANIZATION_NAME, organizationName);
        organizationRole = getSpUtils().getString(KEY_ORGANIZATION_ROLE, organizationRole);
        appCheckStatus = getSpUtils().getBoolean(KEY_APP_CHECK_STATUS, appCheckStatus);
    }

    public boolean isLogin() {
        // Login is judged only by bizMdInstId and tokens are not checked, so a stored token with
        // an id of -1 still counts as logged out.
        return getBizMdInstId() != -1;
    }

    public boolean isAppCheckStatus() {
        return appCheckStatus;
    }

    public boolean isShowUserAgreement() {
        // Storage is reread on every call, so a value written elsewhere under the same key is
        // seen; the cached field serves as the fallback.
        showUserAgreement = getSpUtils().getBoolean(KEY_SHOW_USER_AGREEMENT, showUserAgreement);
        return showUserAgreement;
    }

    private UserLoginConfig() {
        loadConfig();
    }

    public void setOrganizationName(String organizationName) {
        getSpUtils().put(KEY_ORGANIZATION_NAME, organizationName);
        this.organizationName = organizationName;
    }

    public void setUserId(String userId) {
        getSpUtils().put(KEY_USER_ID, userId);
        this.userId = userId;
    }

    public void setBizMdInstId(int bizMdInstId) {
        getSpUtils().put(KEY_BIZ_MD_INST_ID, bizMdInstId);
        this.bizMdInstId = bizMdInstId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        getSpUtils().put(KEY_ACCOUNT_NUMBER, accountNumber);
        this.accountNumber = accountNumber;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setAccessToken(String accessToken) {
        if (!TextUtils.isEmpty(accessToken)) {
            getSpUtils().put(KEY_ACCESS_TOKEN, accessToken);
            this.accessToken = accessToken;
        }
    }

    public void setExpiresIn(int expiresIn) {
        getSpUtils().put(KEY_EXPIRES_IN, expiresIn);
        this.expiresIn = expiresIn;
    }

    public void saveLogin(LoginEntity loginEntity) {
        // A null entity changes nothing. Empty tokens from the entity are skipped by the setters,
        // while expiresIn is always written.
        if (loginEntity != null) {
            setAccessToken(loginEntity.getAccess_token());
            setExpiresIn(loginEntity.getExpires_in());
            setRefreshToken(loginEntity.getRefresh_token());
        }
    }

    public void clear() {
        // The agreement flag is read before the wipe (false if absent) and written back
        // afterwards, so clearing a session keeps the user's acceptance.
        boolean showAgreement = getSpUtils().getBoolean(KEY_SHOW_USER_AGREEMENT);
        // This removes every key in the default preferences file, including appCheckStatus and the
        // key read by LoginInterceptorImpl; the in-memory appCheckStatus is not reset below.
        getSpUtils().clear();
        setShowUserAgreement(showAgreement);
        accessToken = "";
        refreshToken = "";
        expiresIn = 0;
        accountNumber = "";
        organizationName = "";
        organizationRole = "";
        bizMdInstId = -1;
        userId = "";
    }


}
