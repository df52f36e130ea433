/*
 * Holds the result of an apply call: a success flag and the two serial strings it refers to.
 * success is a primitive boolean, so it reads false until set.
 */
package com.lanbera.common.entity.union.society;

public class MemberItemApplyBean {
    private String formInstanceSn;
    private String memberItemSn;
    private boolean success;

    public String getFormInstanceSn() {
        return formInstanceSn;
    }

    public String getMemberItemSn() {
        return memberItemSn;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFormInstanceSn(String formInstanceSn) {
        this.formInstanceSn = formInstanceSn;
    }

    public void setMemberItemSn(String memberItemSn) {
        this.memberItemSn = memberItemSn;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
