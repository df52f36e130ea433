/*
 * Plain Serializable holder of one entry's five string fields, each with a getter and setter and
 * none checked, so any of them may be null.
 */
package com.lanbera.common.entity.my;

import java.io.Serializable;

/**
 * One app info entry (agreement, contact, ...), looked up by sn or listed by type. contentType
 * tells how content is meant, e.g. "text".
 */
public class MySetttingBean implements Serializable {
    private String sn;
    private String type;
    private String title;
    /**
     * content is kept verbatim; how it is shown depends on contentType, not on this class.
     */
    private String content;
    private String contentType;

    public String getSn() {
        return sn;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
