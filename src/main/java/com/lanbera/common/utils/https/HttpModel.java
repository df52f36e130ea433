/*
 * Builds request parameters as new HashMaps, then returns them for query use or serialises them
 * with one shared Gson into a JSON body through toJsonBody. Login builders start from grantParams,
 * which seeds the grant type and client credentials, then add their own fields. Every optional
 * value goes through putValue, so a null argument just leaves its key out. Each call returns a
 * fresh map except withPageParams, which writes into the map it is given.
 */
package com.lanbera.common.utils.https;

import com.google.gson.Gson;
import com.lanbera.wechat.entity.WeChatAccessTokenEntity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求参数的构造方法。返回 Map 的用于 @QueryMap，返回 RequestBody 的是 JSON 请求体
 * （application/json; charset=utf-8）。
 * <p>
 * 登录类参数（xxxLoginParams、tokenGrantParams）发往 ApiServer.TOKEN_URL，按 OAuth2 的写法带
 * grant_type、client_id 和 client_secret。值为 null 的参数不放入结果（Retrofit 的 @QueryMap
 * 不接受 null 值）。
 */
public class HttpModel {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * One Gson instance is reused for every body; it has none of the lenient adapters of the
     * parser in HttpUtils, so values are written as given.
     */
    private static final Gson GSON = new Gson();

    private static final String KEY_PAGE = "page";
    private static final String KEY_SIZE = "size";
    private static final String KEY_GRANT_TYPE = "grant_type";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final String KEY_CLIENT_SECRET = "client_secret";
    private static final String KEY_PHONE_NUM = "phoneNum";
    private static final String KEY_SMS_CODE = "smsCode";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_OPENID = "openid";
    private static final String KEY_UNIONID = "unionid";

    private static final String GRANT_PASSWORD = "password";
    private static final String GRANT_SMS = "sms";
    private static final String GRANT_WECHAT = "wechat";
    private static final String GRANT_ONE_KEY = "one_key";

    private HttpModel() {
    }

    /**
     * 把参数转成 JSON 请求体，值为 null 的项不写出
     */
    public static RequestBody toJsonBody(Map<String, ?> params) {
        // A null map becomes an empty object, so the body is {} rather than the JSON literal null.
        String json = GSON.toJson(params == null ? new HashMap<String, Object>() : params);
        // RequestBody.create with a MediaType encodes the string in the charset that type names,
        // here UTF-8.
        return RequestBody.create(JSON_TYPE, json);
    }

    /**
     * 分页参数：page（从 0 开始）、size
     */
    public static Map<String, Object> pageParams(int page, int size) {
        // For example, pageParams(0, 20) gives {page=0, size=20}.
        return withPageParams(new HashMap<String, Object>(), page, size);
    }

    /**
     * 在已有参数上加入 page、size，返回同一个 map；map 为 null 时新建
     */
    public static Map<String, Object> withPageParams(Map<String, Object> map, int page, int size) {
        // Mutates and returns the caller's map, overwriting any existing page or size keys, so a
        // map reused across requests carries the last values set.
        Map<String, Object> params = map == null ? new HashMap<String, Object>() : map;
        params.put(KEY_PAGE, page);
        params.put(KEY_SIZE, size);
        return params;
    }

    /**
     * 行业首页信息流：page、type
     */
    public static Map<String, Object> categoryPageParams(int page, String type) {
        Map<String, Object> params = new HashMap<>();
        // page is always sent, even 0, while a null type is dropped, giving just {page=0}.
        params.put(KEY_PAGE, page);
        putValue(params, "type", type);
        return params;
    }

    /**
     * 机构目录查询：name、industry、level、page
     */
    public static Map<String, Object> searchParams(String name, String industry, String level, int page) {
        Map<String, Object> params = new HashMap<>();
        putValue(params, "name", name);
        putValue(params, "industry", industry);
        putValue(params, "level", level);
        // Null filters are left out, so the server sees only the ones set; searchParams(null,
        // "it", null, 2) yields {industry=it, page=2}.
        params.put(KEY_PAGE, page);
        return params;
    }

    /**
     * 关键字搜索：keyWord、page、size
     */
    public static Map<String, Object> searchBody(String keyWord, int page, int size) {
        // Starts from pageParams, so page and size are always present, and keyWord only when it is
        // not null.
        Map<String, Object> params = pageParams(page, size);
        putValue(params, "keyWord", keyWord);
        return params;
    }

    /**
     * 模型（信息流分类）内容：action、containerId、custId
     */
    public static Map<String, Object> modelContentBody(int action, String containerId, String custId) {
        Map<String, Object> params = new HashMap<>();
        // action is a primitive int and always put, unlike the two string ids.
        params.put("action", action);
        putValue(params, "containerId", containerId);
        putValue(params, "custId", custId);
        return params;
    }

    /**
     * 账号密码登录：grant_type=password、username（手机号）、password
     */
    public static Map<String, Object> passwordLoginParams(String phone, String password) {
        // The phone number goes under username here, not under phoneNum as in smsLoginParams.
        Map<String, Object> params = grantParams(GRANT_PASSWORD);
        putValue(params, "username", phone);
        putValue(params, KEY_PASSWORD, password);
        return params;
    }

    /**
     * 短信验证码登录：grant_type=sms、phoneNum、smsCode
     */
    public static Map<String, Object> smsLoginParams(String phone, String smsCode) {
        Map<String, Object> params = grantParams(GRANT_SMS);
        putValue(params, KEY_PHONE_NUM, phone);
        putValue(params, KEY_SMS_CODE, smsCode);
        return params;
    }

    /**
     * 微信登录：grant_type=wechat，以及微信返回的 access_token、openid、unionid
     */
    public static Map<String, Object> weChatLoginParams(WeChatAccessTokenEntity entity) {
        Map<String, Object> params = grantParams(GRANT_WECHAT);
        // A null entity leaves only the grant and client fields, since putWeChatToken returns
        // early.
        putWeChatToken(params, entity);
        return params;
    }

    /**
     * 与 weChatLoginParams 相同的内容，以 JSON 请求体发送
     */
    public static RequestBody wechatAutoGrantParams(WeChatAccessTokenEntity entity) {
        // The same map as the query form, client credentials included, written as a JSON body.
        return toJsonBody(weChatLoginParams(entity));
    }

    /**
     * 一键登录：grant_type=one_key、token（闪验返回的 token）
     */
    public static Map<String, Object> tokenGrantParams(String token) {
        Map<String, Object> params = grantParams(GRANT_ONE_KEY);
        // The key comes from ApiServer.TOKEN_KEY, shared with bindMobilePhoneBody, so both send
        // the token under the same field name.
        putValue(params, ApiServer.TOKEN_KEY, token);
        return params;
    }

    /**
     * 一键登录，与 tokenGrantParams 相同
     */
    public static Map<String, Object> oneKeyLoginParams(String token) {
        return tokenGrantParams(token);
    }

    /**
     * 绑定微信：access_token、openid、unionid
     */
    public static RequestBody weChatBindingParams(WeChatAccessTokenEntity entity) {
        Map<String, Object> params = new HashMap<>();
        // Has no grant or client fields: binding sends only the three WeChat values, and a null
        // entity gives {}.
        putWeChatToken(params, entity);
        return toJsonBody(params);
    }

    /**
     * 用手机号和短信验证码绑定账号：phoneNum、smsCode
     */
    public static RequestBody bindPhoneBody(String phone, String smsCode) {
        Map<String, Object> params = new HashMap<>();
        putValue(params, KEY_PHONE_NUM, phone);
        putValue(params, KEY_SMS_CODE, smsCode);
        return toJsonBody(params);
    }

    /**
     * 用一键登录的 token 绑定手机号：token
     */
    public static RequestBody bindMobilePhoneBody(String token) {
        Map<String, Object> params = new HashMap<>();
        putValue(params, ApiServer.TOKEN_KEY, token);
        return toJsonBody(params);
    }

    /**
     * 用手机号和密码绑定账号：phoneNum、password
     */
    public static RequestBody accountPasswordBindingBody(String phone, String password) {
        Map<String, Object> params = new HashMap<>();
        putValue(params, KEY_PHONE_NUM, phone);
        putValue(params, KEY_PASSWORD, password);
        return toJsonBody(params);
    }

    /**
     * 设置密码：newPwd、confirmPwd
     */
    public static RequestBody setPasswordParams(String newPwd, String confirmPwd) {
        Map<String, Object> params = new HashMap<>();
        putValue(params, "newPwd", newPwd);
        putValue(params, "confirmPwd", confirmPwd);
        return toJsonBody(params);
    }

    /**
     * 修改密码：smsCode（第一步校验过的验证码）、newPwd、confirmPwd
     */
    public static RequestBody changePasswordParams(String smsCode, String newPwd, String confirmPwd) {
        Map<String, Object> params = new HashMap<>();
        putValue(params, KEY_SMS_CODE, smsCode);
        putValue(params, "newPwd", newPwd);
        putValue(params, "confirmPwd", confirmPwd);
        return toJsonBody(params);
    }

    /**
     * 给社群发邮件：man（联系人）、phone、mail、demand（留言）
     */
    public static RequestBody contactBody(String man, String phone, String mail, String demand) {
        Map<String, Object> params = new HashMap<>();
        putValue(params, "man", man);
        putValue(params, "phone", phone);
        putValue(params, "mail", mail);
        putValue(params, "demand", demand);
        return toJsonBody(params);
    }

    /**
     * 创建机构：name（机构名称）
     */
    public static RequestBody societyBody(String name) {
        Map<String, Object> params = new HashMap<>();
        putValue(params, "name", name);
        return toJsonBody(params);
    }

    /**
     * Seeds every login map; grant_type is the only value that differs between flows, and the
     * client id and secret are put directly rather than through putValue.
     */
    private static Map<String, Object> grantParams(String grantType) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_GRANT_TYPE, grantType);
        params.put(KEY_CLIENT_ID, ApiServer.CLIENT_ID);
        params.put(KEY_CLIENT_SECRET, ApiServer.CLIENT_SECRET);
        return params;
    }

    /**
     * Filters only null, so an empty string is still sent as an empty value.
     */
    private static void putValue(Map<String, Object> params, String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    /**
     * Each field is filtered on its own, so an entity lacking, say, unionid still sends
     * access_token and openid.
     */
    private static void putWeChatToken(Map<String, Object> params, WeChatAccessTokenEntity entity) {
        if (entity == null) {
            return;
        }
        putValue(params, KEY_ACCESS_TOKEN, entity.getAccess_token());
        putValue(params, KEY_OPENID, entity.getOpenid());
        putValue(params, KEY_UNIONID, entity.getUnionid());
    }
}
