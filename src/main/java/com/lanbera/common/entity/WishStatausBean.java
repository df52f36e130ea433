/*
 * Holds eight values as plain fields with a getter and setter each. By extending BaseBean it is
 * Serializable, so an instance can go through Java serialization or be put in an Intent extra.
 */
package com.lanbera.common.entity;

public class WishStatausBean extends BaseBean {
    private String appId;
    private String bodyId;
    private String bodyTitle;
    /**
     * createBy is the only non-String field; as a long it reads 0 when never set, while the String
     * fields read null.
     */
    private long createBy;
    private String id;
    /**
     * ip is stored as given, with no format check.
     */
    private String ip;
    private String source;
    private String type;

    public String getAppId() {
        return appId;
    }

    public String getBodyId() {
        return bodyId;
    }

    public String getBodyTitle() {
        return bodyTitle;
    }

    public long getCreateBy() {
        return createBy;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBodyId(String bodyId) {
        this.bodyId = bodyId;
    }

    public void setBodyTitle(String bodyTitle) {
        this.bodyTitle = bodyTitle;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }
}
