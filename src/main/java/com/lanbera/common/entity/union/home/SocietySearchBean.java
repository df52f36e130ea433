/*
 * A name and value pair for one search entry; value can only be read, while name also has a
 * setter, so a caller can relabel the entry after parsing.
 */
package com.lanbera.common.entity.union.home;

import com.lanbera.common.entity.BaseBean;

/**
 * One entry of the search row on the industry home page; value is the web page url it opens.
 */
public class SocietySearchBean extends BaseBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }
}
