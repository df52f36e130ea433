/*
 * Holds a named, typed group of entries: name and type describe the group, and data carries a list
 * of DataBean records, each with its own strings and an int dateTime. Nothing is computed, and
 * every method reads or writes one field, so values stay exactly as set; unset fields stay null,
 * or 0 for dateTime.
 */
package com.lanbera.common.entity.union;

import java.util.List;

public class IndustrySearchEntity {

    private String name;
    private String type;
    /**
     * The list reference is stored and returned as is, so changes made through the list from
     * getData also change what this object holds.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataBean {

        private String actionSn;
        private String title;
        /**
         * An int, so it holds only values from -2147483648 to 2147483647, and it reads 0 until
         * setDateTime is called.
         */
        private int dateTime;
        private String mUrl;
        private String actionType;
        private String headImgId;

        public String getActionSn() {
            return actionSn;
        }

        public String getActionType() {
            return actionType;
        }

        public int getDateTime() {
            return dateTime;
        }

        public String getHeadImgId() {
            return headImgId;
        }

        public String getTitle() {
            return title;
        }

        public String getmUrl() {
            return mUrl;
        }


        public void setActionSn(String actionSn) {
            this.actionSn = actionSn;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setDateTime(int dateTime) {
            this.dateTime = dateTime;
        }

        public void setHeadImgId(String headImgId) {
            this.headImgId = headImgId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setmUrl(String mUrl) {
            this.mUrl = mUrl;
        }
    }
}
