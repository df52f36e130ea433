/*
 * Mutable, serializable record of one brand: descriptive text, company name, timestamps kept as
 * strings and several int status codes. All are set and read through plain accessors with no
 * validation.
 */
package com.lanbera.common.entity.my;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape; adding or
 * removing fields makes older serialized forms unreadable.
 */
public class BrandInfoModel implements Serializable{

    /**
     * brandImage : string
     * brandLogo : string
     * brandName : string
     * brandState : 0
     * companyName : string
     * id : 0
     * isDelete : 0
     * remark : string
     * settleCode : string
     * verifyRemark : string
     * verifyState : 0
     */

    private String brandImage;
    private String brandLogo;
    private String brandName;
    /**
     * Status values are plain ints that default to 0; this class gives no meaning to any number
     * and accepts every value.
     */
    private int brandState;
    private String companyName;
    /**
     * Times are kept as strings exactly as received, with no parsing or format check.
     */
    private String createTime;
    private int id;
    /**
     * An int rather than a boolean, and its getter is getIsDelete, so name-based mappers expose it
     * as the property isDelete.
     */
    private int isDelete;
    private String remark;
    private String settleCode;
    private String verifyRemark;
    private int verifyState;
    private String verifyTime;

    public String getBrandImage() {
        return brandImage;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getBrandState() {
        return brandState;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getRemark() {
        return remark;
    }

    public String getSettleCode() {
        return settleCode;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    /**
     * Returns the raw code unchanged; no mapping or range check happens here.
     */
    public int getVerifyState() {
        return verifyState;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandState(int brandState) {
        this.brandState = brandState;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSettleCode(String settleCode) {
        this.settleCode = settleCode;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }
}
