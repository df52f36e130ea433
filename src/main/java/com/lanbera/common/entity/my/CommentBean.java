/*
 * Holds one comment record: who wrote it, the beautician, project and store it concerns, three
 * separate int scores, the text and an optional reply. ProjectDetailEntity keeps a list of these
 * in commentVo. This class must stay Serializable for that entity to serialize. Every accessor
 * stores or returns its field unchanged.
 */
package com.lanbera.common.entity.my;

import java.io.Serializable;

/**
 * No explicit serialVersionUID, so field changes alter the derived one and break reading older
 * serialized copies.
 */
public class CommentBean implements Serializable {

    /**
     * anonymous : 0
     * beauticianCode : string
     * beauticianLogo : string
     * beauticianName : string
     * content : string
     * id : 0
     * images : string
     * labelType : 0
     * memberAvatar : string
     * memberId : 0
     * memberName : string
     * projectId : 0
     * projectImage : string
     * projectName : string
     * replyContent : string
     * reservationId : 0
     * state : 0
     * storeCode : string
     * storeLogo : string
     * storeName : string
     */

    private int anonymous;
    private String beauticianCode;
    private String beauticianLogo;
    private String beauticianName;
    /**
     * Beautician, project and store each have their own int score, all 0 when absent, so an unset
     * score and a score of 0 look the same.
     */
    private int beauticianScore;
    private String content;
    /**
     * Creation and reply times are stored as text with no parsing, so their format is whatever the
     * source supplied.
     */
    private String createTime;
    private int id;
    /**
     * A single string, not a list; this class does no splitting of it.
     */
    private String images;
    private int labelType;
    private String memberAvatar;
    /**
     * Ids here are ints, so values above 2147483647 cannot be held.
     */
    private int memberId;
    private String memberName;
    private int projectId;
    private String projectImage;
    private String projectName;
    private int projectScore;
    /**
     * Reply text and time stay null until set, so a comment with no reply reads back null for
     * both.
     */
    private String replyContent;
    private String replyTime;
    private int reservationId;
    /**
     * An int code, like labelType; no values are defined in this class.
     */
    private int state;
    private String storeCode;
    private String storeLogo;
    private String storeName;
    private int storeScore;

    public int getAnonymous() {
        return anonymous;
    }

    public String getBeauticianCode() {
        return beauticianCode;
    }

    public String getBeauticianLogo() {
        return beauticianLogo;
    }

    public String getBeauticianName() {
        return beauticianName;
    }

    public int getBeauticianScore() {
        return beauticianScore;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw string as stored, possibly null.
     */
    public String getImages() {
        return images;
    }

    public int getLabelType() {
        return labelType;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectImage() {
        return projectImage;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getProjectScore() {
        return projectScore;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public int getReservationId() {
        return reservationId;
    }

    public int getState() {
        return state;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getStoreScore() {
        return storeScore;
    }

    /**
     * Setters take any int or string, null included, with no checks.
     */
    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setBeauticianCode(String beauticianCode) {
        this.beauticianCode = beauticianCode;
    }

    public void setBeauticianLogo(String beauticianLogo) {
        this.beauticianLogo = beauticianLogo;
    }

    public void setBeauticianName(String beauticianName) {
        this.beauticianName = beauticianName;
    }

    public void setBeauticianScore(int beauticianScore) {
        this.beauticianScore = beauticianScore;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectImage(String projectImage) {
        this.projectImage = projectImage;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectScore(int projectScore) {
        this.projectScore = projectScore;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setReservationId(int reservationId) {
        this.reservationId = reservationId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreScore(int storeScore) {
        this.storeScore = storeScore;
    }
}
