/*
 * Models a user profile: string identity and contact fields, three boolean flags, and a nested
 * WxInfoBean with a separate set of account details. Both the outer class and the nested one are
 * mutable beans with no validation. Each field holds whatever a caller or a name-matching mapper
 * sets, and reads return it unchanged. The nested object is reached only through wxInfo, so
 * reading its fields needs a non-null wxInfo first.
 */
package com.lanbera.common.entity.login;

public class UserInfoEntity {

    /**
     * birthday : string
     * phoneNum : string
     * idCard : string
     * idCardNum : string
     * name : string
     * account : true
     * wx : true
     * wxInfo : {"city":"string","country":"string","headimgUrl":"string","id":0,"language":"string","nickName":"string","openId":"1","privilege":"string","province":"string","sex":0,"sysUserId":0,"unionId":"string","appId":"string"}
     * password : true
     * userId : string
     * email : string
     * headImgUrl : string
     * sn : string
     * signature : string
     * state : string
     */

    private String birthday;
    private String phoneNum;
    private String idCard;
    private String idCardNum;
    private String name;
    /**
     * Typed boolean, so this flag and the other two hold true or false rather than text; unset,
     * they read as false.
     */
    private boolean account;
    private boolean wx;
    /**
     * Null until setWxInfo is called; getWxInfo then returns that object as is.
     */
    private WxInfoBean wxInfo;
    private boolean password;
    private String userId;
    private String email;
    private String headImgUrl;
    private String sn;
    private String signature;
    private String state;

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getSignature() {
        return signature;
    }

    public String getSn() {
        return sn;
    }

    public String getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the nested object itself, not a copy, and returns null when it was never set, so
     * check before reading its fields.
     */
    public WxInfoBean getWxInfo() {
        return wxInfo;
    }

    /**
     * Boolean getters use the is prefix, which JavaBean-based mappers read as the property
     * account, matching the field name.
     */
    public boolean isAccount() {
        return account;
    }

    public boolean isPassword() {
        return password;
    }

    public boolean isWx() {
        return wx;
    }

    public void setAccount(boolean account) {
        this.account = account;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWx(boolean wx) {
        this.wx = wx;
    }

    public void setWxInfo(WxInfoBean wxInfo) {
        this.wxInfo = wxInfo;
    }

    /**
     * Static, so it needs no outer UserInfoEntity instance and can be built and filled on its own.
     */
    public static class WxInfoBean {
        /**
         * city : string
         * country : string
         * headimgUrl : string
         * id : 0
         * language : string
         * nickName : string
         * openId : 1
         * privilege : string
         * province : string
         * sex : 0
         * sysUserId : 0
         * unionId : string
         * appId : string
         */

        private String city;
        private String country;
        /**
         * Spelled headimgUrl with a lowercase i, unlike the outer headImgUrl, so name-based
         * mapping treats the two as distinct properties.
         */
        private String headimgUrl;
        /**
         * Primitive int, so an absent value reads as 0 and can't be told apart from a real 0; the
         * same holds for sex and sysUserId.
         */
        private int id;
        private String language;
        private String nickName;
        /**
         * Held as a String even though the sample value in the listing above is numeric, so any
         * text is kept exactly as given.
         */
        private String openId;
        private String privilege;
        private String province;
        private int sex;
        private int sysUserId;
        private String unionId;
        private String appId;

        /**
         * Each getter in this nested bean returns its field unchanged, with null for unset
         * strings.
         */
        public String getAppId() {
            return appId;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getHeadimgUrl() {
            return headimgUrl;
        }

        public int getId() {
            return id;
        }

        public String getLanguage() {
            return language;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOpenId() {
            return openId;
        }

        public String getPrivilege() {
            return privilege;
        }

        public String getProvince() {
            return province;
        }

        public int getSex() {
            return sex;
        }

        public int getSysUserId() {
            return sysUserId;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setHeadimgUrl(String headimgUrl) {
            this.headimgUrl = headimgUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setPrivilege(String privilege) {
            this.privilege = privilege;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSysUserId(int sysUserId) {
            this.sysUserId = sysUserId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }
    }
}
