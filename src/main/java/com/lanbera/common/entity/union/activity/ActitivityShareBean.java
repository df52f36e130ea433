/*
 * Holds the data for one share: ids, ticket count, type, link, message, times, sharing user, title
 * and image url. It extends BaseBean and adds plain getters and setters with no checks, plus a
 * toString that prints every field of this class in declaration order.
 */
package com.lanbera.common.entity.union.activity;

import com.lanbera.common.entity.BaseBean;

public class ActitivityShareBean extends BaseBean {

    private String bizMdActivityInstanceEnterId;
    private String sn;
    /**
     * ticketsCount is an int with no bound enforced, so a negative count is stored as given.
     */
    private int ticketsCount;
    private String type;
    private String link;
    private String message;
    /**
     * expiredAt and createBy are long, so they accept values past the int range, such as
     * 3000000000; both read 0 until set.
     */
    private long expiredAt;
    private long createBy;
    private String shareUser;
    private String shareTitle;
    private String postImageUrl;

    public String getBizMdActivityInstanceEnterId() {
        return bizMdActivityInstanceEnterId;
    }

    public long getCreateBy() {
        return createBy;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public String getPostImageUrl() {
        return postImageUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUser() {
        return shareUser;
    }

    public String getSn() {
        return sn;
    }

    public int getTicketsCount() {
        return ticketsCount;
    }

    public String getType() {
        return type;
    }

    public void setBizMdActivityInstanceEnterId(String bizMdActivityInstanceEnterId) {
        this.bizMdActivityInstanceEnterId = bizMdActivityInstanceEnterId;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPostImageUrl(String postImageUrl) {
        this.postImageUrl = postImageUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUser(String shareUser) {
        this.shareUser = shareUser;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTicketsCount(int ticketsCount) {
        this.ticketsCount = ticketsCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Builds the text by concatenation in field order: string fields are wrapped in single quotes,
     * numbers are not, and a null string shows as 'null'. For example, sn="A1" and ticketsCount=2
     * give ...sn='A1', ticketsCount=2... in the output. Only this class's fields appear, since
     * nothing from BaseBean is included.
     */
    @Override
    public String toString() {
        return "ActitivityShareBean{" +
                "bizMdActivityInstanceEnterId='" + bizMdActivityInstanceEnterId + '\'' +
                ", sn='" + sn + '\'' +
                ", ticketsCount=" + ticketsCount +
                ", type='" + type + '\'' +
                ", link='" + link + '\'' +
                ", message='" + message + '\'' +
                ", expiredAt=" + expiredAt +
                ", createBy=" + createBy +
                ", shareUser='" + shareUser + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", postImageUrl='" + postImageUrl + '\'' +
                '}';
    }
}
