/*
 * Holds one activity record: definition and place ids, names and title, body type and id, start,
 * end and close times, image references, tickets used, a display state, an order number and a live
 * flag. It extends BaseBean and adds only plain getters and setters, so no field is derived from
 * another and nothing is checked on set.
 */
package com.lanbera.common.entity.union.activity;

import com.lanbera.common.entity.BaseBean;

public class ActivityBean extends BaseBean {

    /**
     * bizMdActivityDefId is an int but bizMdActivityDefPlaceId is a String, so the two are set
     * through different types.
     */
    private int bizMdActivityDefId;
    private String name;
    private String title;
    private String industryName;
    private String bodyType;
    private String bodyId;
    /**
     * startAt, endAt and closeAt are long and set independently; nothing here keeps them in order,
     * so endAt may be less than startAt if it is given that way.
     */
    private long startAt;
    private long endAt;
    private long closeAt;
    private String finalImageUrl;
    private String contentImageId;
    private String bizMdActivityDefPlaceId;
    private int ticketsUsed;
    /**
     * stateShow is stored as given and is not computed from live or from the times.
     */
    private String stateShow;
    private String orderNo;
    /**
     * live is a primitive boolean read through isLive; it is false until setLive(true) is called
     * and is never worked out from the times.
     */
    private boolean live;
    public int getBizMdActivityDefId() {
        return bizMdActivityDefId;
    }

    public String getBizMdActivityDefPlaceId() {
        return bizMdActivityDefPlaceId;
    }

    public String getBodyId() {
        return bodyId;
    }

    public String getBodyType() {
        return bodyType;
    }

    public long getCloseAt() {
        return closeAt;
    }

    public String getContentImageId() {
        return contentImageId;
    }

    public long getEndAt() {
        return endAt;
    }

    public String getFinalImageUrl() {
        return finalImageUrl;
    }

    public String getIndustryName() {
        return industryName;
    }

    public boolean isLive() {
        return live;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getStartAt() {
        return startAt;
    }

    public String getStateShow() {
        return stateShow;
    }

    public int getTicketsUsed() {
        return ticketsUsed;
    }

    public String getTitle() {
        return title;
    }

    public void setBizMdActivityDefId(int bizMdActivityDefId) {
        this.bizMdActivityDefId = bizMdActivityDefId;
    }

    public void setBizMdActivityDefPlaceId(String bizMdActivityDefPlaceId) {
        this.bizMdActivityDefPlaceId = bizMdActivityDefPlaceId;
    }

    public void setBodyId(String bodyId) {
        this.bodyId = bodyId;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public void setCloseAt(long closeAt) {
        this.closeAt = closeAt;
    }

    public void setContentImageId(String contentImageId) {
        this.contentImageId = contentImageId;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public void setFinalImageUrl(String finalImageUrl) {
        this.finalImageUrl = finalImageUrl;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public void setStateShow(String stateShow) {
        this.stateShow = stateShow;
    }

    public void setTicketsUsed(int ticketsUsed) {
        this.ticketsUsed = ticketsUsed;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
