/*
 * Describes one membership type option: name, price, an int expirDate, instruction and rights
 * text, a sort value, a type string, serials and ids. Fields are read and written directly with no
 * checks. Strings default to null and ints to 0 when absent.
 */
package com.lanbera.common.entity.union.society;

public class MemberTypeBean {
    /**
     * A serial string that points to a form definition, as distinct from the int ids that follow.
     */
    private String bizMdFormDefSn;
    private int bizMdSocietyDefId;
    private int createBy;
    /**
     * An int like the other time fields, so values must stay within the 32-bit signed range.
     */
    private int createdAt;
    private int expirDate;
    private int id;
    private String instructions;
    private String name;
    private int price;
    private String rightsAndInterests;
    private String sn;
    /**
     * Defaults to 0 when not set, so unsorted types tie at 0 when ordered by this value.
     */
    private int sort;
    private String type;

    public String getBizMdFormDefSn() {
        return bizMdFormDefSn;
    }

    public int getBizMdSocietyDefId() {
        return bizMdSocietyDefId;
    }

    public int getCreateBy() {
        return createBy;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public int getExpirDate() {
        return expirDate;
    }

    public int getId() {
        return id;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getRightsAndInterests() {
        return rightsAndInterests;
    }

    public String getSn() {
        return sn;
    }

    public int getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public void setBizMdFormDefSn(String bizMdFormDefSn) {
        this.bizMdFormDefSn = bizMdFormDefSn;
    }

    public void setBizMdSocietyDefId(int bizMdSocietyDefId) {
        this.bizMdSocietyDefId = bizMdSocietyDefId;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpirDate(int expirDate) {
        this.expirDate = expirDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRightsAndInterests(String rightsAndInterests) {
        this.rightsAndInterests = rightsAndInterests;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }
}
