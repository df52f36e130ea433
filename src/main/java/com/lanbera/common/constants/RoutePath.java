/*
 * Route path strings grouped by feature module in nested interfaces. Their fields are implicitly
 * public static final, so they work as compile-time constants and annotation values. Every path
 * starts with a slash and its group's module name, such as /login for Login.
 */
package com.lanbera.common.constants;

/**
 * @Desc 路径格式为：/moduleName/xxx/xxx, moduleName指module的名字
 */
public interface RoutePath {


    /**
     * PHONE_COMMON_ACTIVITY equals /common/ followed by AppConstants.COMMON_ACTIVITY_NAME.
     */
    interface Common {
        String PHONE_COMMON_ACTIVITY = "/common/CommonTopActivity";
        String PHONE_COMMON_WEB_ACTIVITY = "/common/CommonAgentWebTopActivity";

        String PHONE_DEFAULT_FRAGMENT = "/common/DefaultFragment";
    }

    interface Login {
        String PHONE_LOGIN_ACTIVITY = "/login/PhoneLoginTopActivity";
        String PASSWORD_LOGIN_ACTIVITY = "/login/PassWordLoginTopActivity";
        String ACCOUNT_SECURITY_ACTIVITY = "/login/AccountSecurityTopActivity";
    }

    interface Home {
        String PHONE_HOME_FRAGMENT = "/home/HomeFragment";
    }

    /**
     * MY, CATEGORY and GOODS are one-segment paths holding only the module prefix, while the other
     * entries add one or more segments below it.
     */
    interface My {
        String MY = "/my";
        String MY_COLLECTION = "/my/collection";
        String MY_FOCUS = "/my/focus";
        String MY_SETTINGS = "/my/settings";
        String PHONE_MY_FRAGMENT = "/my/MyFragment";
    }

    /**
     * Paths are case-sensitive; the last segment of LIVE_STREAMING_LIST_ACTIVITY starts in lower
     * case, unlike its neighbours, so copy it exactly.
     */
    interface Union {
        String ASSOCIATION_INTRODUCTION_ACTIVITY = "/union/AssociationIntroductionActivity";
        String ARTICLE_LIST_ACTIVITY = "/union/ArticleListActivity";
        String SERVER_CONSULT_DETAIL_ACTIVITY = "/union/ServerConsultDetailActivity";
        String SERVER_RIGHTS_DETAIL_ACTIVITY = "/union/ServerRightsDetailActivity";
        String SERVER_CERTIFICATION_DETAIL_ACTIVITY = "/union/ServerCertificationDetailActivity";
        String WISH_LIST_ACTIVITY = "/union/WishListActivity";
        String UNION_HOME_ACTIVITY = "/union/UnionHomeActivity";
        String LIVE_STREAMING_LIST_ACTIVITY = "/union/liveStreamingListActivity";
        String AGENT_WEB_ACTIVITY = "/union/AgentWebActivity";
        String EVENT_PAY_ACTIVITY = "/union/EventPayActivity";
        String EVENT_ITEM_ACTIVITY = "/union/EventItemActivity";
        String PRODUCT_SOCIETIES_DIRECTORY = "/union/ProductSocietiesDirectoryActivity";
        String PROJECT_RECOMMENDATION_HOME_ACTIVITY = "/union/ProjectRecommendationHomeActivity";
        String INDUSTRY_REPORT_ACTIVITY = "/union/IndustryReportActivity";
        String ASSOCIATION_RECRUITMENT_ACTIVITY = "/union/AssociationRecruitmentActivity";
        String ORDER_PAY = "/union/OrderPayActivity";
        String ORDER_PAY_RESULT = "/union/OrderPayResultActivity";
        String UNION_QRCODE_ACTIVITY = "/union/UnionQrCodeActivity";
        String FEATURES_DETAILS_ACTIVITY = "/union/FeaturesDetailsActivity";
        String AGENT_ORGANIZATION_CHOOSE_ACTIVITY = "/union/OrganizationChooseActivity";
        String AGENT_ORGANIZATION_CREATE_ACTIVITY = "/union/OrganizationCreateActivity";
        String ARTICLE_DETAILS_ACTIVITY = "/union/ArticleDetailsActivity";
        String EVENT_DETAIL_ACTIVITY = "/union/EventDetailActivity";
        String ARTICLE_DETAIL_WEB_ACTIVITY = "/union/ArticleDetailWebActivity";
        String WEB_H5 = "/union/WebH5Activity";
        String MY_ACTIVITY = "/union/MyActivity";
        String MY_UNION_ACTIVITY = "/union/MyUnionActivity";
        /**
         * INDUSTRY_HOME and the fragment entries in Common, Home and My show that paths can name
         * fragments as well as activities.
         */
        String INDUSTRY_HOME = "/union/IndustryHomeFragment";
    }


    interface Category {
        String CATEGORY = "/category";
        String CATEGORY_FRAGMENT = "/category/CategoryFragment";
    }

    /**
     * Goods paths go up to three segments deep, for example /goods/purchase/order, which fits the
     * header's /moduleName/xxx/xxx format.
     */
    interface Goods {
        String GOODS = "/goods";
        String GOODS_DETAIL = "/goods/detail";
        String GOODS_COMMENT = "/goods/comment";
        String GOODS_PURCHASE_ORDER = "/goods/purchase/order";
    }
}
