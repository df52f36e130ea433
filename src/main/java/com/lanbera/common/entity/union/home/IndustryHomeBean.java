/*
 * Top-level industry home response. Banners and notices feed header rows, and info flows split by
 * categoryType into button icons and tab pages, each tab page holding HomeContent blocks through
 * InstancePageBean. The server fields are read-only; only an info flow's sn and resolved icon url
 * can be set, so code can resolve icons and tag flows after parsing.
 */
package com.lanbera.common.entity.union.home;

import com.lanbera.common.entity.BaseBean;

import java.util.List;

/**
 * Industry home page: banners, notices, an optional search entry and the info flows (category
 * buttons and tab pages).
 */
public class IndustryHomeBean extends BaseBean {
    private List<BannerBean> banner;
    private List<InfoFlowBean> infoFlow;
    /**
     * NoticeBean only wraps the notice list, so reach it through notice.getContent(), after
     * checking notice for null.
     */
    private NoticeBean notice;
    /**
     * Null when the page has no search entry.
     */
    private SocietySearchBean searchBean;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<InfoFlowBean> getInfoFlow() {
        return infoFlow;
    }

    public NoticeBean getNotice() {
        return notice;
    }

    public SocietySearchBean getSearchBean() {
        return searchBean;
    }

    public static class NoticeBean extends BaseBean {
        private List<HomeMessage> content;

        public List<HomeMessage> getContent() {
            return content;
        }
    }

    /**
     * One info flow. categoryType "button" is a category icon, "view" a tab page.
     */
    public static class InfoFlowBean extends BaseBean {
        private String categoryActionType;
        private String categoryActionValue;
        /**
         * An image id rather than a url; the url goes in categoryIconImageUrl.
         */
        private String categoryIcon;
        /**
         * Filled in locally from categoryIcon (see PictureUrlHelp.fillButtonIconUrls).
         */
        private String categoryIconImageUrl;
        private String categoryType;
        /**
         * Null when absent, so check it before reading its content.
         */
        private InstancePageBean instancePage;
        private String name;
        private String sn;

        public String getCategoryActionType() {
            return categoryActionType;
        }

        public String getCategoryActionValue() {
            return categoryActionValue;
        }

        public String getCategoryIcon() {
            return categoryIcon;
        }

        public String getCategoryIconImageUrl() {
            return categoryIconImageUrl;
        }

        public String getCategoryType() {
            return categoryType;
        }

        public InstancePageBean getInstancePage() {
            return instancePage;
        }

        public String getName() {
            return name;
        }

        public String getSn() {
            return sn;
        }

        public void setCategoryIconImageUrl(String categoryIconImageUrl) {
            this.categoryIconImageUrl = categoryIconImageUrl;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public static class InstancePageBean extends BaseBean {
            private List<HomeContent> content;

            public List<HomeContent> getContent() {
                return content;
            }
        }
    }
}
