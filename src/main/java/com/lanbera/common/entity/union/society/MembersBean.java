/*
 * Pairs a member's level name with one of two body objects, company or personal, each exposing
 * only a display name (fullName or name).
 */
package com.lanbera.common.entity.union.society;

import com.lanbera.common.entity.BaseBean;

/**
 * One member of a society. bodyType "personal" fills personal, "company" fills company; name is
 * the member level.
 */
public class MembersBean extends BaseBean {
    /**
     * Read this first to choose between getCompany() and getPersonal(); the branch that is not
     * filled stays null.
     */
    private String bodyType;
    private CompanyBean company;
    private String name;
    private PersonalBean personal;

    public String getBodyType() {
        return bodyType;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public String getName() {
        return name;
    }

    public PersonalBean getPersonal() {
        return personal;
    }

    public static class CompanyBean extends BaseBean {
        private String fullName;

        public String getFullName() {
            return fullName;
        }
    }

    public static class PersonalBean extends BaseBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
