/*
 * Holds one decoded response as a list of company entries plus a single user entry, with no logic
 * beyond plain field access. Both nested types carry the same contact fields and two boolean
 * flags. Only CompanyListBean adds a selection flag, which starts false and is changed only
 * through setSelect. The setters store the references they are given, so a list passed to
 * setCompanyList stays shared with the caller rather than copied.
 */
package com.lanbera.common.entity.union.other;

import com.lanbera.common.entity.BaseBean;

import java.util.List;

public class ApplyTypeBean extends BaseBean {
    /**
     * Stays null until setCompanyList is called; there is no empty-list default, so callers
     * iterating getCompanyList must handle null.
     */
    private List<CompanyListBean> companyList;
    private UserBean user;

    public List<CompanyListBean> getCompanyList() {
        return companyList;
    }

    public UserBean getUser() {
        return user;
    }

    public void setCompanyList(List<CompanyListBean> companyList) {
        this.companyList = companyList;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * One selectable company row, with contact details and flags in the same shape as UserBean
     * plus the selection state.
     */
    public static class CompanyListBean {
        private String bodyType;
        private String companyName;
        private String contactMan;
        private String contactPhone;
        /**
         * Like real below, this is a primitive boolean, so a value that was never set reads as
         * false rather than as unknown.
         */
        private boolean exist;
        private int id;
        private boolean real;
        /**
         * This is the only field given an explicit initial value. Its accessors are isSelect() and
         * setSelect(boolean), so bean-style tools see a property named "select", not "isSelect".
         */
        private boolean isSelect = false;

        public String getBodyType() {
            return bodyType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContactMan() {
            return contactMan;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public int getId() {
            return id;
        }

        public boolean isExist() {
            return exist;
        }

        public boolean isReal() {
            return real;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setBodyType(String bodyType) {
            this.bodyType = bodyType;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContactMan(String contactMan) {
            this.contactMan = contactMan;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setExist(boolean exist) {
            this.exist = exist;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReal(boolean real) {
            this.real = real;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * Mirrors CompanyListBean without the selection flag, and companyName is typed as Object here.
     */
    public static class UserBean {
        private String bodyType;
        /**
         * Typed Object rather than String, so it can hold any decoded value, including null.
         * Callers must check the type before treating it as text.
         */
        private Object companyName;
        private String contactMan;
        private String contactPhone;
        private boolean exist;
        private int id;
        private boolean real;

        public String getBodyType() {
            return bodyType;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public String getContactMan() {
            return contactMan;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public int getId() {
            return id;
        }

        public boolean isExist() {
            return exist;
        }

        public boolean isReal() {
            return real;
        }

        public void setBodyType(String bodyType) {
            this.bodyType = bodyType;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public void setContactMan(String contactMan) {
            this.contactMan = contactMan;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setExist(boolean exist) {
            this.exist = exist;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReal(boolean real) {
            this.real = real;
        }
    }
}
