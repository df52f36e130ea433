/*
 * Groups people under one job title. Each EmpsBean holds a person's details plus a nested list of
 * ItemsBean entries, each carrying only a title. The structure is read outer list, then person,
 * then items. Every accessor stores or returns references directly, so lists are shared with
 * whoever set them.
 */
package com.lanbera.common.entity.union.society;

import java.util.List;

public class MemberIntroduceBean {
    /**
     * Null until setEmps is called; there is no empty-list default.
     */
    private List<EmpsBean> emps;
    private String jobName;

    public List<EmpsBean> getEmps() {
        return emps;
    }

    public String getJobName() {
        return jobName;
    }

    public void setEmps(List<EmpsBean> emps) {
        this.emps = emps;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    /**
     * One person entry: name, job, description, head image id, a url, a sort value and a list of
     * titled items.
     */
    public static class EmpsBean {
        private int bizMdSocietyDefId;
        private int createBy;
        private String description;
        private String headImageId;
        private int id;
        /**
         * May be null when never set; each element exposes only getTitle.
         */
        private List<ItemsBean> items;
        private String job;
        /**
         * Its accessors are getmUrl and setmUrl, keeping the field's lowercase first letter after
         * get/set.
         */
        private String mUrl;
        private String name;
        /**
         * A primitive int, so an entry without a sort value reads as 0. Ordering by it therefore
         * puts such entries together at 0.
         */
        private int sort;

        public int getBizMdSocietyDefId() {
            return bizMdSocietyDefId;
        }

        public int getCreateBy() {
            return createBy;
        }

        public String getDescription() {
            return description;
        }

        public String getHeadImageId() {
            return headImageId;
        }

        public int getId() {
            return id;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getJob() {
            return job;
        }

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }

        public String getmUrl() {
            return mUrl;
        }

        public void setBizMdSocietyDefId(int bizMdSocietyDefId) {
            this.bizMdSocietyDefId = bizMdSocietyDefId;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHeadImageId(String headImageId) {
            this.headImageId = headImageId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setmUrl(String mUrl) {
            this.mUrl = mUrl;
        }

        /**
         * Leaf entry holding a single title string.
         */
        public static class ItemsBean {
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
