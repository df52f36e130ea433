/*
 * Process-wide singleton that turns a content type and a key into an ARouter navigation. The type
 * and key are wrapped in an ActionTypeInfo and sent as the extra actionTypeInfo, except in
 * navigateToPath, which opens a raw path. startActivityByType passes an empty remark to
 * startActivityByTypeWithRemark, which maps the type to a fixed route.
 */
package com.lanbera.common.utils.route;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.socks.library.KLog;

/**
 * 通用路由方式
 */

public class CommonRouteUtil {

    public static final String TYPE_ARTICLE = "article";//平台文章
    public static final String TYPE_PROJECT = "project";//平台项目
    public static final String TYPE_SERVICES = "services";//平台服务
    public static final String TYPE_ACTIVITIES = "activities";//平台活动
    public static final String TYPE_SOCIETY = "society";//平台社会组织

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily and only once.
     */
    private static class RouteUtilHolder {
        public static final CommonRouteUtil ROUTE_UTIL = new CommonRouteUtil();
    }

    public static CommonRouteUtil getInstance() {
        return RouteUtilHolder.ROUTE_UTIL;
    }

    /**
     * 根据类型跳转不同页面
     */
    public void startActivityByType(String type, String key) {
        startActivityByTypeWithRemark(type, key, "");
    }

    /**
     * 根据路由跳转不同页面
     */
    public void navigateToPath(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 以 type 作为路由地址跳转，并携带类型信息
     */
    public void navigateWithActionInfo(String type, String key) {
        // Here type itself is the route path, so callers pass a route path rather than one of the
        // TYPE_ constants.
        ActionTypeInfo info = new ActionTypeInfo(type, key);
        ARouter.getInstance().build(type).withParcelable("actionTypeInfo", info).navigation();
    }

    /**
     * 根据类型跳转不同页面
     */
    public void startActivityByTypeWithRemark(String type, String key, String remark) {
        KLog.e("-----startActivityByType>>type>" + type + "  sn>" + key);
        String routePath = null;
        ActionTypeInfo info = new ActionTypeInfo(type, key);
        info.setRemark(remark);
        // type must be non-null, because a switch on a null String throws NullPointerException.
        // For example, project or services leaves routePath null, so nothing opens.
        switch (type) {
            case TYPE_ARTICLE:
                //平台文章-》平台文章详情
                routePath = "/union/ArticleDetailWebActivity";
                break;
            case TYPE_PROJECT:
            case TYPE_SERVICES:
                //项目、服务暂无跳转页面
                break;
            case TYPE_ACTIVITIES:
                //平台活动-》活动详情
                routePath = "/union/EventDetailActivity";
                break;
            case TYPE_SOCIETY:
                //社会组织-》社会组织详情
                routePath = "/union/UnionHomeActivity";
                break;
            default:
                break;
        }
        // Navigation happens only when there is both a route and a non-empty key; an unknown type
        // or an empty key silently does nothing.
        if (!TextUtils.isEmpty(routePath) && !TextUtils.isEmpty(key)) {
            ARouter.getInstance().build(routePath).withParcelable("actionTypeInfo", info).navigation();
        }

    }


}
