/*
 * Holds one organization record and its roles: ids, sn, names, member type and end date, contact
 * and logo strings, state, an operation flag and a list of RolesBean entries. Both classes extend
 * BaseBean and add only plain field getters and setters, so they store exactly what they are given
 * with no checks or conversion; unset strings and the roles list read null, numbers read 0, and
 * operation reads false.
 */
package com.lanbera.common.entity.union;

import com.lanbera.common.entity.BaseBean;

import java.util.List;

public class OrganizationEntity extends BaseBean{

    private int id;
    private String sn;
    private int instUserId;
    private String name;
    private int bizMdInstId;
    private String simpleName;
    private String memberType;
    /**
     * memberEndDate is a String, so this class does no date parsing or checks, and it reads back
     * exactly as set.
     */
    private String memberEndDate;
    private String type;
    private String typeName;
    private String telephone;
    private String logoImg;
    private String logoTag;
    /**
     * createdAt and updatedAt are int, limited to -2147483648 through 2147483647, and read 0 until
     * set.
     */
    private int createdAt;
    private int updatedAt;
    private String state;
    /**
     * The roles list is stored and returned by reference, so adding to the list obtained from
     * getRoles changes this object's roles too.
     */
    private List<RolesBean> roles;
    /**
     * operation is a primitive boolean, so it can never be null, and it reads false until
     * setOperation(true) is called.
     */
    private boolean operation;

    public int getBizMdInstId() {
        return bizMdInstId;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getInstUserId() {
        return instUserId;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public String getLogoTag() {
        return logoTag;
    }

    public String getMemberEndDate() {
        return memberEndDate;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getName() {
        return name;
    }

    public List<RolesBean> getRoles() {
        return roles;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public String getSn() {
        return sn;
    }

    public String getState() {
        return state;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getUpdatedAt() {
        return updatedAt;
    }

    public boolean isOperation() {
        return operation;
    }

    public void setBizMdInstId(int bizMdInstId) {
        this.bizMdInstId = bizMdInstId;
    }

    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstUserId(int instUserId) {
        this.instUserId = instUserId;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setLogoTag(String logoTag) {
        this.logoTag = logoTag;
    }

    public void setMemberEndDate(String memberEndDate) {
        this.memberEndDate = memberEndDate;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperation(boolean operation) {
        this.operation = operation;
    }

    public void setRoles(List<RolesBean> roles) {
        this.roles = roles;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdatedAt(int updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * A static nested class, so a role can be built without an OrganizationEntity instance; each
     * role keeps an id, sn, name and sort.
     */
    public static class RolesBean extends BaseBean{

        private int id;
        private String sn;
        private String name;
        /**
         * sort is only stored; nothing here orders the roles list by it, so a list keeps whatever
         * order it was given in.
         */
        private int sort;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSn() {
            return sn;
        }

        public int getSort() {
            return sort;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
