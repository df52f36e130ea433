/*
 * Holds the fields of one message record: text such as title and content, several int ids and
 * flags, and names paired with their sn codes for industry, category and action. Every method is a
 * plain getter or setter on one field with no checks, so the object carries exactly what was put
 * into it; unset strings read null and unset numbers read 0.
 */
package com.lanbera.common.entity.union;

public class MessageContentBean {

    private String title;
    private String type;
    private String actionType;
    private String content;
    /**
     * createBy, expirAt and the int ids below each read 0 until set, and none can hold a value
     * past 2147483647.
     */
    private int createBy;
    private int expirAt;
    /**
     * beRead and beStar are ints rather than booleans, so any int can be stored; nothing here
     * limits them to 0 or 1.
     */
    private int beRead;
    private int beStar;
    private String instName;
    private String industryName;
    /**
     * sourceValue is an int while sourceType and sourceName are strings; each is set on its own,
     * so any of them may be left unset while the others are filled.
     */
    private int sourceValue;
    private String sourceType;
    /**
     * createdAt is the only long field here, so it can hold values beyond the int range that the
     * other number fields are limited to; for example 3000000000 fits here but not in expirAt.
     */
    private long createdAt;
    private int bizMdInstId;
    private int logId;
    private String sourceName;
    /**
     * industrySn and industryName are set separately, so nothing keeps them describing the same
     * entry; the same holds for categorySn with categoryName and actionSn with actionName.
     */
    private String industrySn;
    private String actionName;
    private int bizMdMessageDefId;
    private String actionSn;
    private String categorySn;
    private String categoryName;
    private int bizMdInstUserId;
    /**
     * messageType, type and actionType each have their own setter, so setting one leaves the
     * others unchanged.
     */
    private String messageType;
    public String getActionName() {
        return actionName;
    }

    public String getActionSn() {
        return actionSn;
    }

    public String getActionType() {
        return actionType;
    }

    public int getBeRead() {
        return beRead;
    }

    public int getBeStar() {
        return beStar;
    }

    public int getBizMdInstId() {
        return bizMdInstId;
    }

    public int getBizMdInstUserId() {
        return bizMdInstUserId;
    }

    public int getBizMdMessageDefId() {
        return bizMdMessageDefId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategorySn() {
        return categorySn;
    }

    public String getContent() {
        return content;
    }

    public int getCreateBy() {
        return createBy;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getExpirAt() {
        return expirAt;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getIndustrySn() {
        return industrySn;
    }

    public String getInstName() {
        return instName;
    }

    public int getLogId() {
        return logId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public int getSourceValue() {
        return sourceValue;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setActionSn(String actionSn) {
        this.actionSn = actionSn;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBeRead(int beRead) {
        this.beRead = beRead;
    }

    public void setBeStar(int beStar) {
        this.beStar = beStar;
    }

    public void setBizMdInstId(int bizMdInstId) {
        this.bizMdInstId = bizMdInstId;
    }

    public void setBizMdInstUserId(int bizMdInstUserId) {
        this.bizMdInstUserId = bizMdInstUserId;
    }

    public void setBizMdMessageDefId(int bizMdMessageDefId) {
        this.bizMdMessageDefId = bizMdMessageDefId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategorySn(String categorySn) {
        this.categorySn = categorySn;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpirAt(int expirAt) {
        this.expirAt = expirAt;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setIndustrySn(String industrySn) {
        this.industrySn = industrySn;
    }

    public void setInstName(String instName) {
        this.instName = instName;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceValue(int sourceValue) {
        this.sourceValue = sourceValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
