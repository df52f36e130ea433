/*
 * Holds one home-page menu entry as the API returns it: plain fields with getters and setters and
 * no logic. Every field is a boxed type, so any of them may be null when the JSON leaves it out.
 */
package com.lanbera.common.entity.union.home;

import com.lanbera.common.entity.BaseBean;

/**
 * @Description:首页菜单中的内容
 */
public class HomeMenuContent extends BaseBean {
    private String actionType;//操作类型
    /**
     * Declared as Object, so its runtime type is whatever the JSON deserializer produced for the
     * value; callers must check its type before casting.
     */
    private Object actionValue;//操作值
    private Integer bizMdInfoFlowDefId;
    private Integer createBy;
    private String description;
    /**
     * Read through isHashNext. As a Boolean it may be null, and using it directly in a condition
     * would then throw NullPointerException.
     */
    private Boolean hashNext;
    private String icon;//图标地址
    private String name;//名称
    private Integer num;
    private Integer parentId;
    private String sn;//编号
    /**
     * Kept as received; no ordering is applied in this class, and a null value must be handled
     * before unboxing.
     */
    private Integer sort;//排序
    private String state;//状态
    private String type;//类型
    private String userName;

    public String getActionType() {
        return actionType;
    }

    public Object getActionValue() {
        return actionValue;
    }

    public Integer getBizMdInfoFlowDefId() {
        return bizMdInfoFlowDefId;
    }

    public Integer getCreateBy() {
        return createBy;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getSn() {
        return sn;
    }

    public Integer getSort() {
        return sort;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public Boolean isHashNext() {
        return hashNext;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionValue(Object actionValue) {
        this.actionValue = actionValue;
    }

    public void setBizMdInfoFlowDefId(Integer bizMdInfoFlowDefId) {
        this.bizMdInfoFlowDefId = bizMdInfoFlowDefId;
    }

    public void setCreateBy(Integer createBy) {
        this.createBy = createBy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHashNext(Boolean hashNext) {
        this.hashNext = hashNext;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
