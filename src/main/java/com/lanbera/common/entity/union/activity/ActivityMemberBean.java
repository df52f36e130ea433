/*
 * Holds one member entry of an activity: string identifiers and personal fields, a check flag and
 * an int type, each with a plain getter and setter, plus a toString that prints the fields as one
 * line.
 */
package com.lanbera.common.entity.union.activity;

import com.lanbera.common.entity.BaseBean;

public class ActivityMemberBean extends BaseBean {

    private String memberId;
    private String bizMdActivityDefId;
    private String mobileMethod;
    private String name;
    private String mobile;
    private String idCard;
    private String ossId;
    private String bizMdActivityInstanceId;
    /**
     * Starts false; the accessors are isCheck() and setCheck(), so bean-style tools see this
     * property as check.
     */
    private boolean isCheck = false;
    /**
     * Starts at -1, so reading -1 means setType was never called or was called with -1.
     */
    private int type = -1;

    public String getBizMdActivityDefId() {
        return bizMdActivityDefId;
    }

    public String getBizMdActivityInstanceId() {
        return bizMdActivityInstanceId;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileMethod() {
        return mobileMethod;
    }

    public String getName() {
        return name;
    }

    public String getOssId() {
        return ossId;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setBizMdActivityDefId(String bizMdActivityDefId) {
        this.bizMdActivityDefId = bizMdActivityDefId;
    }

    public void setBizMdActivityInstanceId(String bizMdActivityInstanceId) {
        this.bizMdActivityInstanceId = bizMdActivityInstanceId;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileMethod(String mobileMethod) {
        this.mobileMethod = mobileMethod;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints every field except bizMdActivityInstanceId; a null field shows as the text null
        // inside its quotes, for example name='null'.
        return "ActivityMemberBean{" +
                "memberId='" + memberId + '\'' +
                ", bizMdActivityDefId='" + bizMdActivityDefId + '\'' +
                ", mobileMethod='" + mobileMethod + '\'' +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", idCard='" + idCard + '\'' +
                ", ossId='" + ossId + '\'' +
                ", isCheck=" + isCheck +
                ", type=" + type +
                '}';
    }
}
