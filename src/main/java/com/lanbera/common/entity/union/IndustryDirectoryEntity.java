/*
 * Holds one page of societies plus the total count across pages, so a pager can stop once the
 * loaded items reach totalElements. Each ContentBean mixes server fields (sn, name, aim, industry,
 * level, headImageId) with state that is set after parsing, so the same object serves as a list
 * row's model.
 */
package com.lanbera.common.entity.union;

import java.util.List;

/**
 * One page of the society directory.
 */
public class IndustryDirectoryEntity {
    private List<ContentBean> content;
    /**
     * This is the total over all pages, not the size of content; for example, a 10-item page of a
     * 25-society directory still reports 25.
     */
    private int totalElements;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    /**
     * One society. mUrl, join and list are not sent with the page: the client fills them in
     * afterwards (image url resolved from headImageId, join state looked up by sn).
     */
    public static class ContentBean {
        private String sn;
        private String name;
        private String aim;
        private String industry;
        private String level;
        private String headImageId;
        /**
         * Stays null until setmUrl is called, so a row bound before that has no image url.
         */
        private String mUrl;
        /**
         * Stays false until the client sets it, so a society whose join state was not looked up
         * shows as not joined.
         */
        private boolean join;
        /**
         * Reuses SocietyStatusEntity.ListBean entries and stays null until the client assigns
         * them.
         */
        private List<SocietyStatusEntity.ListBean> list;

        public String getSn() {
            return sn;
        }

        public String getName() {
            return name;
        }

        public String getAim() {
            return aim;
        }

        public String getIndustry() {
            return industry;
        }

        public String getLevel() {
            return level;
        }

        public String getHeadImageId() {
            return headImageId;
        }

        public String getmUrl() {
            return mUrl;
        }

        public boolean isJoin() {
            return join;
        }

        public List<SocietyStatusEntity.ListBean> getList() {
            return list;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAim(String aim) {
            this.aim = aim;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setHeadImageId(String headImageId) {
            this.headImageId = headImageId;
        }

        public void setmUrl(String mUrl) {
            this.mUrl = mUrl;
        }

        public void setJoin(boolean join) {
            this.join = join;
        }

        public void setList(List<SocietyStatusEntity.ListBean> list) {
            this.list = list;
        }
    }
}
