/*
 * Carries one record with an action serial and type, a body title, a creation time, download and
 * final URLs, a string id and a nested DataBean with the item's own details. Both the outer class
 * and DataBean extend BaseBean. Accessors only read and write fields, so a missing nested object
 * leaves getData returning null.
 */
package com.lanbera.common.entity.union.other;

import com.lanbera.common.entity.BaseBean;

public class WishBean extends BaseBean {
    private String actionSn;
    private String actionType;
    private String bodyTitle;
    /**
     * A long, unlike the int time fields in the society beans, so it holds values beyond the
     * 32-bit range.
     */
    private long createdAt;
    /**
     * Null until setData is called; callers reading nested fields through getData must check it
     * first.
     */
    private DataBean data;
    private String downloadUrl;
    private String finalUrl;
    /**
     * A String id; DataBean declares its own separate id field, and the two are set independently.
     */
    private String id;

    public String getActionSn() {
        return actionSn;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBodyTitle() {
        return bodyTitle;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public DataBean getData() {
        return data;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFinalUrl() {
        return finalUrl;
    }

    public String getId() {
        return id;
    }

    public void setActionSn(String actionSn) {
        this.actionSn = actionSn;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBodyTitle(String bodyTitle) {
        this.bodyTitle = bodyTitle;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFinalUrl(String finalUrl) {
        this.finalUrl = finalUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Inner details of the record: body name and serial, view count, content image id, date, id,
     * serial and title.
     */
    public static class DataBean extends BaseBean {
        private String bodyName;
        private String bodySn;
        /**
         * A primitive int, so an absent count reads as 0.
         */
        private int browseCount;
        private String contentImageId;
        /**
         * Stored as a long, but the setter below accepts an int.
         */
        private long date;
        private String id;
        private String sn;
        private String title;

        public String getBodyName() {
            return bodyName;
        }

        public String getBodySn() {
            return bodySn;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public String getContentImageId() {
            return contentImageId;
        }

        public long getDate() {
            return date;
        }

        public String getId() {
            return id;
        }

        public String getSn() {
            return sn;
        }

        public String getTitle() {
            return title;
        }

        public void setBodyName(String bodyName) {
            this.bodyName = bodyName;
        }

        public void setBodySn(String bodySn) {
            this.bodySn = bodySn;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        public void setContentImageId(String contentImageId) {
            this.contentImageId = contentImageId;
        }

        /**
         * The int argument is widened to the long field. Values can only enter through this setter
         * within the int range, while getDate still returns a long.
         */
        public void setDate(int date) {
            this.date = date;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
