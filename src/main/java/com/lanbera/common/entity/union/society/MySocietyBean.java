/*
 * Groups four parsed objects for one membership: the society itself (name, images, level,
 * industry, wechat), the member record with status, contacts and timestamps, and the company or
 * person the membership belongs to. Every nested bean is read-only except SocietyBean, whose two
 * image ids a caller can overwrite after parsing.
 */
package com.lanbera.common.entity.union.society;

import com.lanbera.common.entity.BaseBean;

/**
 * A society the user belongs to (or applied to), with the membership record and the company or
 * person it was made for.
 */
public class MySocietyBean extends BaseBean {
    private CompanyBean company;
    private MemberBean member;
    private PersonalBean personal;
    private SocietyBean society;

    public CompanyBean getCompany() {
        return company;
    }

    public MemberBean getMember() {
        return member;
    }

    public PersonalBean getPersonal() {
        return personal;
    }

    public SocietyBean getSociety() {
        return society;
    }

    public static class CompanyBean extends BaseBean {
        private String fullName;

        public String getFullName() {
            return fullName;
        }
    }

    /**
     * Membership record. status is e.g. "audit" or "complete"; bodyType "company" or "personal".
     * createdAt, updatedAt and expirAt are in seconds, int like MemberStatusBean.
     */
    public static class MemberBean extends BaseBean {
        private String bodyType;
        private String contactMan;
        private String contactPhone;
        /**
         * Seconds held in an int, so convert with a long multiply before building a millisecond
         * time: 1600000000 * 1000 overflows int, while 1600000000 * 1000L gives 1600000000000 ms.
         */
        private int createdAt;
        /**
         * The Gson built in HttpUtils turns a missing, empty or invalid number into 0, so a zero
         * here means there is no expiry value, not a real time.
         */
        private int expirAt;
        private String name;
        private String rightsAndInterests;
        private String sn;
        /**
         * Kept as the raw server string; values other than the examples above reach callers
         * unchanged.
         */
        private String status;
        private int updatedAt;

        public String getBodyType() {
            return bodyType;
        }

        public String getContactMan() {
            return contactMan;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public int getExpirAt() {
            return expirAt;
        }

        public String getName() {
            return name;
        }

        public String getRightsAndInterests() {
            return rightsAndInterests;
        }

        public String getSn() {
            return sn;
        }

        public String getStatus() {
            return status;
        }

        public int getUpdatedAt() {
            return updatedAt;
        }
    }

    public static class PersonalBean extends BaseBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * headImageId and contentImageId are ids, not urls; their setters let a caller replace them
     * after parsing, while the other four fields are read-only.
     */
    public static class SocietyBean extends BaseBean {
        private String contentImageId;
        private String headImageId;
        private String industry;
        private String level;
        private String name;
        private String wechat;

        public String getContentImageId() {
            return contentImageId;
        }

        public String getHeadImageId() {
            return headImageId;
        }

        public String getIndustry() {
            return industry;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getWechat() {
            return wechat;
        }

        public void setContentImageId(String contentImageId) {
            this.contentImageId = contentImageId;
        }

        public void setHeadImageId(String headImageId) {
            this.headImageId = headImageId;
        }
    }
}
