/*
 * Models one recommended article with the same four parts as the detail model (basic metadata, a
 * content body, tags and covers), plus imageUrl, actionSn, actionType and an isShowHeader flag.
 * Each nested type extends BaseBean, which keeps the graph Serializable as long as the lists are
 * serializable. Most fields are plain with getter and setter pairs. The flag starts false and
 * changes only through setShowHeader. The nested classes are distinct from ArticleDetailBean's and
 * use different field types, such as int ids and long createAt, createBy and releaseAt.
 */
package com.lanbera.common.entity.article;

import com.lanbera.common.entity.BaseBean;

import java.util.List;

public class ArticleRecommendBean extends BaseBean {

    /**
     * Null until setBasic is called, and nothing here fills it from other fields.
     */
    private BasicBean basic;
    private ContentBean content;
    /**
     * tags and covers keep whatever list is passed in and stay null until set.
     */
    private List<TagsBean> tags;
    private List<CoversBean> covers;

    /**
     * imageUrl, actionSn and actionType are reached only through their accessors, and this class
     * does not combine or check them.
     */
    private String imageUrl;
    private String actionSn;
    private String actionType;
    /**
     * The isShowHeader() and setShowHeader() naming exposes this as a bean property called
     * showHeader. The explicit false matches the Java default.
     */
    private boolean isShowHeader=false;



    public String getActionSn() {
        return actionSn;
    }

    public String getActionType() {
        return actionType;
    }

    public boolean isShowHeader() {
        return isShowHeader;
    }

    public void setActionSn(String actionSn) {
        this.actionSn = actionSn;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setShowHeader(boolean showHeader) {
        isShowHeader = showHeader;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public BasicBean getBasic() {
        return basic;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public List<CoversBean> getCovers() {
        return covers;
    }

    public void setCovers(List<CoversBean> covers) {
        this.covers = covers;
    }

    /**
     * Prints the four parts plus imageUrl and isShowHeader. The nested classes lack toString, so
     * they print as class name and hash.
     */
    @Override
    public String toString() {
        return "ArticleRecommendBean{" +
                "basic=" + basic +
                ", content=" + content +
                ", tags=" + tags +
                ", covers=" + covers +
                ", imageUrl='" + imageUrl + '\'' +
                ", isShowHeader=" + isShowHeader +
                '}';
    }

    /**
     * Metadata for a recommendation. id and bizMdInstId are int here but String in
     * ArticleDetailBean.BasicBean, so ids from one cannot be assigned to the other without
     * conversion.
     */
    public static class BasicBean extends BaseBean {

        private String browseCount;
        private String category;
        /**
         * createAt, createBy and releaseAt are long, yet their setters take int. Java widens the
         * argument, so a value set through them stays within int range, at most 2147483647.
         */
        private long createAt;
        private long createBy;
        private String createdByName;
        /**
         * Unset ints such as id and bizMdInstId read 0, which cannot be told apart from a real 0
         * value.
         */
        private int id;
        private long releaseAt;
        private String sn;
        private String state;
        private String title;
        private int bizMdInstId;
        private String industry;
        private String bodyType;
        private String bodyId;
        private String bodyTypeName;

        public int getBizMdInstId() {
            return bizMdInstId;
        }

        public String getBodyId() {
            return bodyId;
        }

        public String getBodyType() {
            return bodyType;
        }

        public String getBodyTypeName() {
            return bodyTypeName;
        }

        public String getBrowseCount() {
            return browseCount;
        }

        public String getCategory() {
            return category;
        }

        public long getCreateAt() {
            return createAt;
        }

        public long getCreateBy() {
            return createBy;
        }


        public int getId() {
            return id;
        }

        public long getReleaseAt() {
            return releaseAt;
        }

        public String getSn() {
            return sn;
        }

        public String getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public void setBizMdInstId(int bizMdInstId) {
            this.bizMdInstId = bizMdInstId;
        }

        public void setBodyId(String bodyId) {
            this.bodyId = bodyId;
        }

        public void setBodyType(String bodyType) {
            this.bodyType = bodyType;
        }

        public void setBodyTypeName(String bodyTypeName) {
            this.bodyTypeName = bodyTypeName;
        }

        public void setBrowseCount(String browseCount) {
            this.browseCount = browseCount;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        /**
         * For example, setCreateAt(100) stores 100L, and getCreateAt then returns 100L.
         */
        public void setCreateAt(int createAt) {
            this.createAt = createAt;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }


        public void setId(int id) {
            this.id = id;
        }

        /**
         * Same int-to-long widening as setCreateAt, so setReleaseAt(5) stores 5L.
         */
        public void setReleaseAt(int releaseAt) {
            this.releaseAt = releaseAt;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Body part. Unlike ArticleDetailBean.ContentBean, id is an int here and defaults to 0 when
     * unset.
     */
    public static class ContentBean extends BaseBean {

        private String content;
        private int createBy;
        private int id;
        private String type;

        public String getContent() {
            return content;
        }

        public int getCreateBy() {
            return createBy;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Same fields and types as ArticleDetailBean.TagsBean, but a separate class, so a list of one
     * cannot be assigned to a list of the other.
     */
    public static class TagsBean extends BaseBean {

        private int bizMdInstTagId;
        private int id;
        private String tag;

        public int getBizMdInstTagId() {
            return bizMdInstTagId;
        }


        public int getId() {
            return id;
        }

        public String getTag() {
            return tag;
        }

        public void setBizMdInstTagId(int bizMdInstTagId) {
            this.bizMdInstTagId = bizMdInstTagId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Cover entry whose image is referenced by the String contentImageId. createBy and id are ints
     * that read 0 until set.
     */
    public static class CoversBean extends BaseBean {

        private String contentImageId;
        private int createBy;
        private int id;


        public String getContentImageId() {
            return contentImageId;
        }

        public int getCreateBy() {
            return createBy;
        }

        public int getId() {
            return id;
        }



        public void setContentImageId(String contentImageId) {
            this.contentImageId = contentImageId;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public void setId(int id) {
            this.id = id;
        }
    }


}
