/*
 * Holds one store's data as a mutable, serializable bean: identity and naming, opening hours in
 * two forms, contact and address data, coordinates in two forms, counters and ratings, and nested
 * lists of tags, projects and certificates. Every member is a plain field with a getter and
 * setter, and no method derives one field's value from another. A few String getters turn null
 * into an empty string so callers can use the result directly, while the rest return null when
 * unset. Numeric fields read 0 and booleans false until set.
 */
package com.lanbera.common.entity.my;

import java.io.Serializable;
import java.util.List;

/***
 * @description: 门店模型
 ***/
public class StoreInfoBean implements Serializable {
    /**
     * Identifiers here (id, cityId, provinceId, areaId) are Strings, while StoreTagEntity uses an
     * int id, so keep the types in mind when comparing across them.
     */
    private String id; //门店id
    private String intro; //门店介绍
    private String businessStartTime; //营业时间
    private String businessEndTime; //营业结束日期
    /**
     * These hour values sit beside the String times above, but nothing in this class keeps the two
     * in step. A caller that changes one form must change the other itself, or readers of each
     * will see different hours.
     */
    private int businessStartTimeInt;//营业开始时间 时
    private int businessEndTimeInt;//营业结束时间 时
    private int storeRecruitCount;//发布招聘信息数量
    private int collectNum; //收藏数

    /**
     * Stored as given with no range check, and an unset value reads as 0, which a caller cannot
     * tell apart from a real zero.
     */
    private int star;
    private String leaderName;     //联系人
    private String mobile;         //联系方式

    public String getSpecificAddr() {
        return specificAddr;
    }

    public void setSpecificAddr(String specificAddr) {
        this.specificAddr = specificAddr;
    }

    private String specificAddr; //详细地址

    public List<StoreTagEntity> getAttachServer() {
        return attachServer;
    }

    public void setAttachServer(List<StoreTagEntity> attachServer) {
        this.attachServer = attachServer;
    }

    /**
     * The accessors for this field are named getBusinessLicenceUrl and setBusinessLicenceUrl.
     * Tools that map by field name see the underscore form, while tools that map through getters
     * see the camel-case form.
     */
    private String business_licence_url;
    /**
     * Both getter and setter hand over the list reference itself with no copy, so changes a caller
     * makes to the list show up in this bean. The same holds for attachServer, serverTypes and
     * projects.
     */
    private List<String> otherCerts;//其他证书

    private List<StoreTagEntity> attachServer;

    private BrandInfoModel brand;

    /**
     * serverIds, serverTypes and serverNames are three separate fields, and none is built from the
     * others here, so setting one leaves the other two as they were.
     */
    private String serverIds;

    private List<ServerTypesBean> serverTypes;
    private String serverNames;

    private int labelType;//商家标签
    private String brandName;//商家所属品牌

    private String settleCode; //商家编码
    private int state; //营业状态
    private String logo;
    private String storeName; //商家名称
    private String storeCode; //商家编码
    private int serviceNum; //销售数量

    private String tel;
    private int branchStoreNum; //分店数量

    private double favorableRate;
    private int orderNum; //订单数量
    /**
     * Only the value 1 counts as collected in isCollect, so 0, 2 or a negative value all read as
     * not collected, while getCollect returns the raw number.
     */
    private int collect; //是否收藏 0 未收藏 1收藏

    /**
     * A flag not tied to any other field. It starts false on a new instance and is serialized with
     * the rest, since it is not transient.
     */
    private boolean selected;
    private String cityId;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    private String areaId; //区

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    private String provinceId; //省

    private String companyName;
    private int storeType; //结算方式

    public List<StoreProjectEntity> getProjects() {
        return projects;
    }

    public void setProjects(List<StoreProjectEntity> projects) {
        this.projects = projects;
    }

    private List<StoreProjectEntity> projects;

    /**
     * A tag entry with an int id and a name. It implements Serializable because a StoreInfoBean
     * holding a non-empty attachServer list can only be serialized if every element can.
     */
    public static class StoreTagEntity implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            // A null name comes back as an empty string, so callers can show or concatenate it
            // without a null check, while setName still stores null as given.
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }
    /**
     * These two doubles and the nested location object hold coordinates separately, and nothing
     * here copies one into the other. A bean may therefore carry a set pair and a null location,
     * or the reverse.
     */
    private double longitude;//经度
    private double latitude;//纬度

    private LocationBean location;

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    /**
     * Coordinate pair kept under the location field. Like the outer bean it must stay
     * Serializable, or serializing a bean whose location is set would fail with
     * NotSerializableException.
     */
    public static class LocationBean implements Serializable {
        private double lon;
        private double lat;

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }

    public void setOtherCerts(List<String> otherCerts) {
        this.otherCerts = otherCerts;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getBusinessStartTime() {
        return businessStartTime;
    }

    public void setBusinessStartTime(String businessStartTime) {
        this.businessStartTime = businessStartTime;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public int getBusinessStartTimeInt() {
        return businessStartTimeInt;
    }

    public void setBusinessStartTimeInt(int businessStartTimeInt) {
        this.businessStartTimeInt = businessStartTimeInt;
    }

    public int getBusinessEndTimeInt() {
        return businessEndTimeInt;
    }

    public void setBusinessEndTimeInt(int businessEndTimeInt) {
        this.businessEndTimeInt = businessEndTimeInt;
    }


    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public String getServerIds() {
        return serverIds;
    }

    public void setServerIds(String serverIds) {
        this.serverIds = serverIds;
    }

    public String getBusinessLicenceUrl() {
        // Returns an empty string for a null licence URL, so the result can go straight into a
        // view or string test. The setter does not trim or check the value.
        return business_licence_url == null ? "" : business_licence_url;
    }

    public void setBusinessLicenceUrl(String businessLicenceUrl) {
        this.business_licence_url = businessLicenceUrl;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public List<ServerTypesBean> getServerTypes() {
        return serverTypes;
    }

    public void setServerTypes(List<ServerTypesBean> serverTypes) {
        this.serverTypes = serverTypes;
    }

    public String getServerNames() {
        // Same null-to-empty rule as the licence URL: an unset serverNames reads as empty, not
        // null.
        return serverNames == null ? "" : serverNames;
    }

    public void setServerNames(String serverNames) {
        this.serverNames = serverNames;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public BrandInfoModel getBrand() {
        return brand;
    }

    public void setBrand(BrandInfoModel brand) {
        this.brand = brand;
    }

    public List<String> getOtherCerts() {
        return otherCerts;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSettleCode() {
        return settleCode;
    }

    public void setSettleCode(String settleCode) {
        this.settleCode = settleCode;
    }

    public int getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(int serviceNum) {
        this.serviceNum = serviceNum;
    }

    public String getStoreAddr() {
        return storeAddr;
    }

    public void setStoreAddr(String storeAddr) {
        this.storeAddr = storeAddr;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getBranchStoreNum() {
        return branchStoreNum;
    }

    public void setBranchStoreNum(int branchStoreNum) {
        this.branchStoreNum = branchStoreNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isCollect() {
        return collect == 1;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getStoreRecruitCount() {
        return storeRecruitCount;
    }

    public void setStoreRecruitCount(int storeRecruitCount) {
        this.storeRecruitCount = storeRecruitCount;
    }

    public double getFavorableRate() {
        return favorableRate;
    }

    public void setFavorableRate(double favorableRate) {
        this.favorableRate = favorableRate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Distance is held as a String, so any unit or formatting is whatever the setter received, and
     * no parsing or rounding happens here.
     */
    public String getDistanceMeters() {
        return distanceMeters;
    }

    public void setDistanceMeters(String distanceMeters) {
        this.distanceMeters = distanceMeters;
    }

    private String storeAddr;   //商户地址
    private String distanceMeters; //距离

    public int getVerifyState() {
        return verifyState;
    }

    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
    }

    /**
     * Separate from state. Both are raw ints with no checks, and an unset value reads as 0.
     */
    private int verifyState;     //审核状态
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
