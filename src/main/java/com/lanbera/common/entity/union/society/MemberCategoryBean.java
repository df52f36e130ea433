/*
 * Holds a name and sn pair for one member category; both fields have setters, unlike most beans
 * here, so instances can be built in code as well as parsed.
 */
package com.lanbera.common.entity.union.society;

import com.lanbera.common.entity.BaseBean;

/**
 * One member category of a society (a tab of the member list).
 */
public class MemberCategoryBean extends BaseBean {
    private String name;
    private String sn;

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
