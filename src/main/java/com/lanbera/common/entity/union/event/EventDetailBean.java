/*
 * Gathers everything an event detail screen shows: basic facts, rich-text body, organizing
 * society, sessions with their tickets, contact numbers, per-identity limits, tags and display
 * strings. Nested beans each extend BaseBean and hold only fields with getters and setters, so the
 * whole tree moves as one object. Image ids and resolved urls sit side by side: the id fields come
 * from the response and the url fields stay null until resolved, so resolution has to run before
 * images are bound.
 */
package com.lanbera.common.entity.union.event;

import com.lanbera.common.entity.BaseBean;
import com.lanbera.common.entity.union.society.SocietyInfoBean;

import java.util.List;

/**
 * Event detail. Passed between screens as a Serializable extra, so every nested type is
 * Serializable too. The *ImageUrl fields are not sent by the server: the client resolves them
 * from the matching *ImageId fields.
 */
public class EventDetailBean extends BaseBean {
    private BasicBean basic;
    private ContextBean context;
    private SocietyInfoBean society;
    /**
     * Each PlacesBean is one session; the field is null when the response has no places key, so
     * check before iterating.
     */
    private List<PlacesBean> places;
    /**
     * Each contact carries only a mobile number; the list is null when absent.
     */
    private List<ContactsBean> contacts;
    /**
     * Null when the response has no limits, so check it before reading personal or company.
     */
    private AstrictsBean astricts;
    private List<String> tags;
    private String industryItemName;
    /**
     * e.g. "registering", "close", "ing", "live", "end", "forbid".
     */
    private String stateShow;
    /**
     * Price text as shown, "免费" when free.
     */
    private String priceShow;
    /**
     * Kept as a raw string; no value is checked here.
     */
    private String accessionType;
    private String downloadUrl;
    /**
     * A single content image id; its resolved url belongs in contentImageUrl.
     */
    private String contentImageId;
    private String contentImageUrl;
    /**
     * Ids of several content images. Keep contentImageUrlList in the same order, so that index i
     * of both lists refers to the same image.
     */
    private List<String> contentImageIdList;
    private List<String> contentImageUrlList;

    public BasicBean getBasic() {
        return basic;
    }

    public ContextBean getContext() {
        return context;
    }

    public SocietyInfoBean getSociety() {
        return society;
    }

    public List<PlacesBean> getPlaces() {
        return places;
    }

    public List<ContactsBean> getContacts() {
        return contacts;
    }

    public AstrictsBean getAstricts() {
        return astricts;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getIndustryItemName() {
        return industryItemName;
    }

    public String getStateShow() {
        return stateShow;
    }

    public String getPriceShow() {
        return priceShow;
    }

    public String getAccessionType() {
        return accessionType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getContentImageId() {
        return contentImageId;
    }

    public String getContentImageUrl() {
        return contentImageUrl;
    }

    public List<String> getContentImageIdList() {
        return contentImageIdList;
    }

    public List<String> getContentImageUrlList() {
        return contentImageUrlList;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    public void setContext(ContextBean context) {
        this.context = context;
    }

    public void setSociety(SocietyInfoBean society) {
        this.society = society;
    }

    public void setPlaces(List<PlacesBean> places) {
        this.places = places;
    }

    public void setContacts(List<ContactsBean> contacts) {
        this.contacts = contacts;
    }

    public void setAstricts(AstrictsBean astricts) {
        this.astricts = astricts;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setIndustryItemName(String industryItemName) {
        this.industryItemName = industryItemName;
    }

    public void setStateShow(String stateShow) {
        this.stateShow = stateShow;
    }

    public void setPriceShow(String priceShow) {
        this.priceShow = priceShow;
    }

    public void setAccessionType(String accessionType) {
        this.accessionType = accessionType;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setContentImageId(String contentImageId) {
        this.contentImageId = contentImageId;
    }

    public void setContentImageUrl(String contentImageUrl) {
        this.contentImageUrl = contentImageUrl;
    }

    public void setContentImageIdList(List<String> contentImageIdList) {
        this.contentImageIdList = contentImageIdList;
    }

    public void setContentImageUrlList(List<String> contentImageUrlList) {
        this.contentImageUrlList = contentImageUrlList;
    }

    /**
     * Basic facts of the event. startAt, endAt and closeAt are timestamps (seconds or
     * milliseconds).
     */
    public static class BasicBean extends BaseBean {
        /**
         * id and sn are both plain strings with no link between them enforced here.
         */
        private String id;
        private String sn;
        private String title;
        /**
         * An int view count that stays 0 when absent.
         */
        private int browseCount;
        /**
         * Stored as long so millisecond values fit; a seconds value must be multiplied by 1000
         * before use as a Java time, for example 90 becomes 90000.
         */
        private long startAt;
        private long endAt;
        /**
         * Nothing here orders the three timestamps, so compare them rather than assume startAt
         * comes before closeAt.
         */
        private long closeAt;

        public String getId() {
            return id;
        }

        public String getSn() {
            return sn;
        }

        public String getTitle() {
            return title;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public long getStartAt() {
            return startAt;
        }

        public long getEndAt() {
            return endAt;
        }

        public long getCloseAt() {
            return closeAt;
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

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        public void setStartAt(long startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(long endAt) {
            this.endAt = endAt;
        }

        public void setCloseAt(long closeAt) {
            this.closeAt = closeAt;
        }
    }

    /**
     * Rich-text body of the event.
     */
    public static class ContextBean extends BaseBean {
        /**
         * Kept as received and not parsed here.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * An event contact reduced to a mobile number string; no format is checked.
     */
    public static class ContactsBean extends BaseBean {
        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * Per-identity ticket limits; 0 means no limit.
     */
    public static class AstrictsBean extends BaseBean {
        /**
         * Both limits are plain ints, so a limit check must treat 0 specially: personal 2 allows
         * at most two tickets, while personal 0 skips the check.
         */
        private int personal;
        private int company;

        public int getPersonal() {
            return personal;
        }

        public int getCompany() {
            return company;
        }

        public void setPersonal(int personal) {
            this.personal = personal;
        }

        public void setCompany(int company) {
            this.company = company;
        }
    }
}
