/*
 * Carries one membership record, with ids, body type, contact details, name, price, fee, serial,
 * status, type and several time values, as plain fields. It extends BaseBean and adds no logic, so
 * every getter returns exactly what was last set. All numeric fields are int primitives and
 * default to 0, so a never-set time or price is indistinguishable from a real zero.
 */
package com.lanbera.common.entity.union.society;

import com.lanbera.common.entity.BaseBean;

public class MemberStatusBean extends BaseBean {
    private String bizMdFormInstanceSn;
    private int bizMdSocietyDefId;
    private int bodyId;
    private String bodyType;
    private String contactMan;
    private String contactPhone;
    private int createBy;
    /**
     * Like expirAt, expirDate and updatedAt, this time value is an int, so whatever it encodes
     * must fit the signed 32-bit range up to 2147483647.
     */
    private int createdAt;
    /**
     * expirAt and expirDate are separate fields set independently; nothing here keeps them
     * consistent with each other.
     */
    private int expirAt;
    private int expirDate;
    private int id;
    private String name;
    /**
     * price and registerFee are ints with no unit shown; they are kept as separate values and
     * never combined here.
     */
    private int price;
    private int registerFee;
    private String sn;
    private int societyDefMemberId;
    /**
     * status and type are free strings; no set of allowed values is checked in this class.
     */
    private String status;
    private String type;
    private int updatedAt;

    public String getBizMdFormInstanceSn() {
        return bizMdFormInstanceSn;
    }

    public int getBizMdSocietyDefId() {
        return bizMdSocietyDefId;
    }

    public int getBodyId() {
        return bodyId;
    }

    public String getBodyType() {
        return bodyType;
    }

    public String getContactMan() {
        return contactMan;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getCreateBy() {
        return createBy;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public int getExpirAt() {
        return expirAt;
    }

    public int getExpirDate() {
        return expirDate;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getRegisterFee() {
        return registerFee;
    }

    public String getSn() {
        return sn;
    }

    public int getSocietyDefMemberId() {
        return societyDefMemberId;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public int getUpdatedAt() {
        return updatedAt;
    }

    public void setBizMdFormInstanceSn(String bizMdFormInstanceSn) {
        this.bizMdFormInstanceSn = bizMdFormInstanceSn;
    }

    public void setBizMdSocietyDefId(int bizMdSocietyDefId) {
        this.bizMdSocietyDefId = bizMdSocietyDefId;
    }

    public void setBodyId(int bodyId) {
        this.bodyId = bodyId;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public void setContactMan(String contactMan) {
        this.contactMan = contactMan;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpirAt(int expirAt) {
        this.expirAt = expirAt;
    }

    public void setExpirDate(int expirDate) {
        this.expirDate = expirDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRegisterFee(int registerFee) {
        this.registerFee = registerFee;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSocietyDefMemberId(int societyDefMemberId) {
        this.societyDefMemberId = societyDefMemberId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(int updatedAt) {
        this.updatedAt = updatedAt;
    }
}
