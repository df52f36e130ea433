/*
 * Models one article's detail as four parts plus a single image URL string: a BasicBean of
 * metadata, one ContentBean body, and lists of TagsBean and CoversBean. The outer class and each
 * nested class extend BaseBean, so the whole object graph is Serializable as long as the lists are
 * serializable implementations. Every field is plain with a getter and setter and no validation,
 * and nothing is derived from another field. The nested classes share their names with those in
 * ArticleRecommendBean but are separate types whose field types differ, so the two cannot be
 * swapped.
 */
package com.lanbera.common.entity.article;

import com.lanbera.common.entity.BaseBean;

import java.util.List;

public class ArticleDetailBean  extends BaseBean {

    /**
     * Null until set, so a reader must check it before reaching into the metadata.
     */
    private BasicBean basic;
    private ContentBean content;
    /**
     * Tags and covers are held as given, and an unset list stays null rather than empty.
     */
    private List<TagsBean> tags;
    /**
     * Each CoversBean holds its own id and image id, and the order is whatever list was passed to
     * setCovers.
     */
    private List<CoversBean> covers;
    /**
     * Nothing in this class fills this from covers; it is set only through setFinalImageUrl.
     */
    private String finalImageUrl;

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

    public String getFinalImageUrl() {
        return finalImageUrl;
    }

    public void setFinalImageUrl(String finalImageUrl) {
        this.finalImageUrl = finalImageUrl;
    }

    /**
     * Concatenates the four parts. None of the nested classes override toString, so basic and
     * content print as class name and hash, and the lists print their elements the same way.
     */
    @Override
    public String toString() {
        return "ArticleDetailBean{" +
                "basic=" + basic +
                ", content=" + content +
                ", tags=" + tags +
                ", covers=" + covers +
                '}';
    }

    /**
     * Article metadata. Here id, bizMdInstId and bodyId are Strings, while createBy and releaseAt
     * are int, so their values must fit in 32 bits.
     */
    public static class BasicBean extends BaseBean {

        /**
         * browseCount is kept as a String, so any arithmetic on it needs parsing first.
         */
        private String browseCount;
        private String category;
        /**
         * Unset ints read 0, so a 0 in createBy or releaseAt can mean either a real zero or a
         * missing value.
         */
        private int createBy;
        private String createdByName;
        private String id;
        private int releaseAt;
        private String sn;
        private String state;
        private String title;
        private String bizMdInstId;
        private String bodyId;
        /**
         * qrcodeImageId and downloadUrl exist only in this BasicBean, not in the one in
         * ArticleRecommendBean.
         */
        private String qrcodeImageId;
        private String bodyType;
        private String downloadUrl;
        private String bodyTypeName;

        public String getBizMdInstId() {
            return bizMdInstId;
        }

        public String getBodyId() {
            return bodyId;
        }

        public String getQrcodeImageId() {
            return qrcodeImageId;
        }

        public String getBodyType() {
            return bodyType;
        }

        public String getDownloadUrl() {
            return downloadUrl;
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

        public int getCreateBy() {
            return createBy;
        }

        public String getCreatedByName() {
            return createdByName;
        }

        public String getId() {
            return id;
        }

        public int getReleaseAt() {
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

        public void setBizMdInstId(String bizMdInstId) {
            this.bizMdInstId = bizMdInstId;
        }

        public void setBodyId(String bodyId) {
            this.bodyId = bodyId;
        }

        public void setQrcodeImageId(String qrcodeImageId) {
            this.qrcodeImageId = qrcodeImageId;
        }

        public void setBodyType(String bodyType) {
            this.bodyType = bodyType;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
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

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public void setCreatedByName(String createdByName) {
            this.createdByName = createdByName;
        }

        public void setId(String id) {
            this.id = id;
        }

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
     * Body part of the detail. id is a String here, unlike the int id of
     * ArticleRecommendBean.ContentBean, and createBy is an int.
     */
    public static class ContentBean extends BaseBean {

        private String content;
        private int createBy;
        private String id;
        private String type;

        public String getContent() {
            return content;
        }

        public int getCreateBy() {
            return createBy;
        }

        public String getId() {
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

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One tag entry with two int ids and the tag string, the same shape as
     * ArticleRecommendBean.TagsBean.
     */
    public static class TagsBean extends BaseBean {

        /**
         * bizMdInstTagId is an int here while BasicBean.bizMdInstId is a String, so the two cannot
         * be compared without conversion.
         */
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
     * One cover entry pairing a String image id with an int createBy and an int id, the same shape
     * as ArticleRecommendBean.CoversBean.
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
