/*
 * Generic page holder where the caller picks T. totalElements lets a list decide whether more
 * pages remain; for example, 45 in total with 20 loaded means more to fetch.
 */
package com.lanbera.common.entity.union;

import com.lanbera.common.entity.BaseBean;

/**
 * Page wrapper: content holds one page (usually a List), totalElements counts all pages.
 */
public class BaseModel<T> extends BaseBean {
    private T content;
    private int totalElements;

    public T getContent() {
        return content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
