/*
 * Holds a member's name, phone number, user id and a list of roles, all read-only and filled by
 * parsing.
 */
package com.lanbera.common.entity.union.my;

import com.lanbera.common.entity.BaseBean;

import java.util.List;

/**
 * One existing member of an organization. Only the first role is shown.
 */
public class OrganizationMemberOldBean extends BaseBean {
    private String name;
    private String phoneNum;
    /**
     * Stays null when the parsed data carries no roles, so check for null and size before reading
     * the first element for display.
     */
    private List<RolesBean> roles;
    private String userId;

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public List<RolesBean> getRoles() {
        return roles;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * sn is "admin", "manager" or "user"; name is the label shown for it.
     */
    public static class RolesBean extends BaseBean {
        private String name;
        private String sn;

        public String getName() {
            return name;
        }

        public String getSn() {
            return sn;
        }
    }
}
