/*
 * Models one block of an info-flow page: a category and industry label, a type that picks the view
 * holder, and its items. Each item wraps an action target, a DataBean of display fields and two
 * state fields merged in from another request. Only mUrl, showLiveTag and stateShow have setters,
 * so the server fields are fixed after parsing and only the locally derived values can change.
 */
package com.lanbera.common.entity.union.home;

import com.lanbera.common.entity.BaseBean;

import java.util.List;

/**
 * One block of an info-flow page; type selects the layout holder.
 */
public class HomeContent extends BaseBean {
    private String categoryName;
    private String industryName;
    /**
     * Null when the block has no items.
     */
    private List<ItemsBean> items;
    /**
     * Image urls filled in locally from the items' contentImageIdList (see PictureUrlHelp).
     */
    private List<String> mUrl;
    private String type;

    public String getCategoryName() {
        return categoryName;
    }

    public String getIndustryName() {
        return industryName;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getType() {
        return type;
    }

    public List<String> getmUrl() {
        return mUrl;
    }

    public void setmUrl(List<String> mUrl) {
        this.mUrl = mUrl;
    }

    public static class ItemsBean extends BaseBean {
        private String actionSn;
        private String actionType;
        private DataBean data;
        /**
         * showLiveTag and stateShow come from a separate activity-state request (ModelContract).
         */
        private Boolean showLiveTag;
        private String sn;
        private String stateShow;

        public String getActionSn() {
            return actionSn;
        }

        public String getActionType() {
            return actionType;
        }

        public DataBean getData() {
            return data;
        }

        public String getSn() {
            return sn;
        }

        public String getStateShow() {
            return stateShow;
        }

        public void setShowLiveTag(Boolean showLiveTag) {
            this.showLiveTag = showLiveTag;
        }

        public void setStateShow(String stateShow) {
            this.stateShow = stateShow;
        }

        public static class DataBean extends BaseBean {
            private String address;
            /**
             * amount, amountEnd and amountStart are all floats and default to 0 when absent.
             */
            private float amount;
            private float amountEnd;
            private float amountStart;
            private String content;
            private List<String> contentImageIdList;
            /**
             * createdAt and date are long timestamps whose unit is not fixed here.
             */
            private long createdAt;
            private long date;
            private String level;
            private String societyName;
            private String title;

            public String getAddress() {
                return address;
            }

            public float getAmount() {
                return amount;
            }

            public float getAmountEnd() {
                return amountEnd;
            }

            public float getAmountStart() {
                return amountStart;
            }

            public String getContent() {
                return content;
            }

            public List<String> getContentImageIdList() {
                return contentImageIdList;
            }

            public long getCreatedAt() {
                return createdAt;
            }

            public long getDate() {
                return date;
            }

            public String getLevel() {
                return level;
            }

            public String getSocietyName() {
                return societyName;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
