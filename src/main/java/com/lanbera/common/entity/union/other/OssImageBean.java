/*
 * Describes one stored object with plain fields: the bucket and object name that locate it, a url,
 * and name, sequence and store-type strings. Every accessor reads or writes its field directly,
 * with no validation or defaults, so unset strings read as null and id reads as 0.
 */
package com.lanbera.common.entity.union.other;

public class OssImageBean {
    private String bucketName;
    private int id;
    private String name;
    private String objectName;
    /**
     * Typed Object, so any decoded value or null can land here; callers must check the type before
     * use.
     */
    private Object remark;
    /**
     * Held as a String, so any ordering by it compares text, for example "10" sorts before "9".
     */
    private String seq;
    private String storeType;
    private String url;

    public String getBucketName() {
        return bucketName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getObjectName() {
        return objectName;
    }

    public Object getRemark() {
        return remark;
    }

    public String getSeq() {
        return seq;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getUrl() {
        return url;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
