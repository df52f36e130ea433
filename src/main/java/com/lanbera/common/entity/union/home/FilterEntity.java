/*
 * An sn/name pair with no setters. The no-argument constructor leaves both null, and the
 * two-argument one lets code build entries locally without a response.
 */
package com.lanbera.common.entity.union.home;

import com.lanbera.common.entity.BaseBean;

/**
 * One entry of the industry / type / level filter lists.
 */
public class FilterEntity extends BaseBean {
    private String sn;
    private String name;

    public FilterEntity() {
    }

    public FilterEntity(String sn, String name) {
        this.sn = sn;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }
}
