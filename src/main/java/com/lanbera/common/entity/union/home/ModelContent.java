/*
 * Carries the items of one page and an overall element count; with no setters, both fields are
 * filled by reflective parsing such as Gson.
 */
package com.lanbera.common.entity.union.home;

import com.lanbera.common.entity.BaseBean;

import java.util.List;

/**
 * One page of info-flow content.
 */
public class ModelContent extends BaseBean {
    private List<HomeContent> content;
    private int totalElements;

    public List<HomeContent> getContent() {
        return content;
    }

    public int getTotalElements() {
        return totalElements;
    }
}
