/*
 * Shared app-wide values: mutable static state read across screens (the current layout type, a
 * flag and the loaded settings beans), fixed URLs, intent extra keys, login tags, activity names
 * and layout tags. LayoutTag pairs string type names with integer ordering labels, and
 * EmptyViewType holds small integer tags.
 */
package com.lanbera.common.constants;

import com.lanbera.common.entity.my.MySetttingBean;

/**
 * @Desc 常量
 */
public class AppConstants {

    /**
     * Not final, so any screen can change it; it starts at LayoutTag.LAYOUT_TYPE_SOCIETY.
     */
    public static String currentLayoutType = AppConstants.LayoutTag.LAYOUT_TYPE_SOCIETY;

    public static boolean flag = false;
    /**
     * As a compile-time constant false, code guarded by IS_DEBUG can be left out by the compiler.
     */
    public static final boolean IS_DEBUG = false;
    public static final String API_BASE_URL_DEV = "https://api-dev.example";
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String NETWORK_SECURITY_URL = "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html";
    public static final String PERSONAL_INFO_PROTECTION_URL = "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html";
    /**
     * Both settings start as null, so readers must handle a null bean. mySettings holds the user
     * service agreement and defaultSettings the privacy policy, as the login screens load them.
     */
    public static MySetttingBean mySettings = null;
    public static MySetttingBean defaultSettings = null;
    /**
     * 组织列表的类型参数（GET /md/inst/list/{instType}）：当前用户的全部组织
     */
    public final static String ORGANIZATION_QUERY_PARAM = "all";
    public final static String USER_AGREEMENT_TYPE = "TYPE_USER_AGREEMENT";
    public final static String PRIVACY_POLICY_TYPE = "TYPE_PRIVACY_POLICY";
    public final static String H5_BASE_URL = "https://h5.example/";
    /**
     * Keys for intent extras; the sender and the receiver must use the same constant for the value
     * to be found.
     */
    public final static String EXTRA_URL = "url";
    public final static String EXTRA_TITLE = "title";
    public final static String EXTRA_CONTENT = "content";
    public final static int ONE = 1;
    public final static int TWO = 2;
    public final static int THREE = 3;
    public final static int FOUR = 4;
    /**
     * Keys and tags for the login and phone-binding flows; their values are all distinct, so they
     * can share one bundle or map without colliding.
     */
    public final static String KEY_MOBILE_PHONE_NUMBER = "key_mobile_phone_number";
    public final static String LOGIN_TAG = "login_tag";
    public final static String REGISTER_LOGIN_TAG = "register_log_in";
    public final static String BIND_MOBILE_PHONE_NUMBER = "bind_mobile_phone_number";
    /**
     * Activity class names as strings. Five of them equal the final segment of a RoutePath entry,
     * for example PhoneLoginTopActivity in RoutePath.Login.PHONE_LOGIN_ACTIVITY, so a rename must
     * update both.
     */
    public final static String PHONE_LOGIN_ACTIVITY_NAME = "PhoneLoginTopActivity";
    public final static String PASSWORD_LOGIN_ACTIVITY_NAME = "PassWordLoginTopActivity";
    public final static String ACCOUNT_SECURITY_ACTIVITY_NAME = "AccountSecurityTopActivity";
    public final static String ARTICLE_DETAIL_ACTIVITY_NAME = "ArticleDetailActivity";
    public final static String COMMON_ACTIVITY_NAME = "CommonTopActivity";
    public final static String EVENT_DETAIL_ACTIVITY_NAME = "EventDetailActivity";
    public interface RxBusTag {
    }

    /**
     * Holds tag values 1, 4 and 5; they are compile-time constants, so they can serve as switch
     * case labels.
     */
    public final class EmptyViewType {
        public static final int TAG_COMMON = 1;
        public static final int TAG_MINE = 4;
        public static final int TAG_WEB = 5;
    }

    /**
     * Type names are compared as exact strings, and some differ only slightly:
     * navigation_Classification has mixed case, and article and articles differ by one letter.
     */
    public final class LayoutTag {
        public static final String LAYOUT_TYPE_IMAGE_BANNERS = "banner"; // 轮播
        public static final String LAYOUT_BANNER = "layout_banner";
        public static final String LAYOUT_UNION_BANNER = "layout_commodity_1"; // 优惠卷/广告banner
        public static final String LAYOUT_MESSAGE_CAROUSEL = "layout_commodity_2"; // 公告
        public static final String LAYOUT_INDUSTRY_DIRECTORY = "layout_commodity_3"; // 行业目录
        public static final String LAYOUT_CATEGORY_DIRECTORY = "layout_commodity_4"; // 产品类目目录
        public static final String LAYOUT_TYPE_NAVIGATION_CLASSIFICATION = "navigation_Classification"; // 行业分类标签(首页)
        public static final String LAYOUT_TYPE_FUNCTION_NAVIGATION = "function_navigation"; // 功能入口(首页)
        public static final String LAYOUT_TYPE_SPECIAL = "special"; // 活动推荐(首页)
        public static final String LAYOUT_TYPE_ACTIVITIES = "activities"; // 活动列表带签到(首页)
        public static final String LAYOUT_TYPE_ACTIVITIES_NO_SIGN = "activitiesNoSign"; // 活动列表无签到(首页)
        public static final String LAYOUT_TYPE_SOCIETY = "society"; // 商会列表(首页)
        public static final String LAYOUT_TYPE_SOCIETY_RECRUIT = "societyRecruit"; // 商会招募
        public static final String LAYOUT_TYPE_SOCIETYS = "societys";
        public static final String LAYOUT_TYPE_ARTICLES = "articles"; // 文章列表，大图（最近文章，热门文章）
        public static final String LAYOUT_TYPE_ARTICLE = "article"; // 其他文章和推荐，小图
        public static final String LAYOUT_TYPE_COMMODITY_DETAILS = "layout_commodity_details"; // 商品详情
        public static final String LAYOUT_TYPE_SHOP_DETAILS = "layout_shop_details"; // 店铺详情
        public static final String LAYOUT_TYPE_BRAND_INTRODUCTION = "layout_brand_introduction"; // 品牌介绍
        public static final String LAYOUT_TYPE_ENTREPRENEURSHIP_SHARING = "layout_entrepreneurship_sharing"; // 创业分享
        public static final String LAYOUT_TYPE_HORIZONTAL_MANLINESS_BANNERS = "layout_horizontal_manyLines_banners"; // 横向多行banner
        public static final String LAYOUT_TYPE_HORIZONTAL_SHORT_VIDEO = "layout_horizontal_short_video"; // 横向多行短视频列表
        public static final String LAYOUT_TYPE_LIVES = "lives";
        public static final String LAYOUT_UPCOMING_MATTER = "layout_type_agent_matter"; // 代办事项
        /**
         * The int labels are all distinct and step mostly by ten (11, 21, 31 and on), so sorting
         * by them gives a fixed order; for example ACTIVITIES 31 comes before LIVES 41, and LIVES
         * comes before SPECIAL 51.
         */
        public static final int HOME_BANNER = 1; // 商会介绍页多类型布局排序标签
        public static final int UNION_BANNER = 2;
        public static final int MESSAGE_CAROUSEL = 3;
        public static final int INDUSTRY_DIRECTORY = 4;
        public static final int INDUSTRY_CATEGORY = 5;
        public static final int UPCOMING_MATTER = 11;
        public static final int SOCIETY = 21;
        public static final int SOCIETYRECRUIT = 61;
        public static final int SOCIETYS = 81;
        public static final int SPECIAL = 51;
        public static final int ACTIVITIES = 31;
        public static final int ACTIVITIESNOSIGN = 71;
        public static final int LIVES = 41;
        public static final int NAVIGATION_CLASSIFICATION = 131;
        public static final int COMMODITY_DETAILS = 141;
        public static final int SHOP_DETAILS = 151;
        public static final int BRAND_INTRODUCTION = 161;
        public static final int ENTREPRENEURSHIP_SHARING = 171;
        public static final int FUNCTION_NAVIGATION = 101;
        public static final int IMAGE_BANNERS = 121;
        public static final int HORIZONTAL_MANLINESS_BANNERS = 181;
        public static final int HORIZONTAL_SHORT_VIDEO = 191;
        public static final int ARTICLE = 201;
        public static final int ARTICLES = 211;

    }
}
