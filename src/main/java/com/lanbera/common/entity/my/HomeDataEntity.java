/*
 * Holds a mutable tree of plain data objects rooted at HomeDataEntity. Five top-level lists sit at
 * the root, and the districts list leads down through stores to brand, attached service
 * categories, projects and a per-project store summary. Every method in every class here is a
 * getter that returns its field as is or a setter that overwrites it, with no validation, copying,
 * defaulting or cross-field updates. Until set, object and list fields read as null and int fields
 * read as 0, so a caller cannot tell an explicit 0 from a value that was never set. Every class
 * implements Serializable, so a whole tree can go through Java serialization as long as every
 * object reachable from it at runtime is serializable too.
 */
package com.lanbera.common.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM derives one from each
 * class's shape. Adding, removing or retyping a field therefore changes it, and bytes written
 * before the change fail to deserialize with InvalidClassException. No equals or hashCode is
 * declared either, so two instances with identical contents compare unequal, and List.contains or
 * a HashSet matches them only by reference.
 */
public class HomeDataEntity implements Serializable {

    /**
     * No list is created up front. Each of these five fields stays null until its setter runs, so
     * callers must null-check before iterating.
     */
    private List<BannerBean> banner;
    private List<DistrictsBean> districts;
    /**
     * ModuleABean has exactly the same seven String fields as BannerBean and NavBean, but it is a
     * separate class with no shared supertype. Elements therefore cannot move between the banner,
     * moduleA and nav lists without being copied field by field.
     */
    private List<ModuleABean> moduleA;
    private List<NavBean> nav;
    /**
     * ServerTypesBean is also the element type of StoresBeanX.serverTypes and the type of
     * ProjectsBean.serverType. If a caller stores the same instance at more than one depth, a
     * change made through one path shows through the others.
     */
    private List<ServerTypesBean> serverTypes;

    /**
     * Returns the live list, not a copy, and the same holds for every list getter in this file.
     * Adding to or removing from the returned list changes this entity's state directly.
     */
    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<DistrictsBean> getDistricts() {
        return districts;
    }

    public List<ModuleABean> getModuleA() {
        return moduleA;
    }

    public List<NavBean> getNav() {
        return nav;
    }

    /**
     * Returns null when setServerTypes was never called or was called with null.
     */
    public List<ServerTypesBean> getServerTypes() {
        return serverTypes;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * appear here as well. Passing null clears the field.
     */
    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    /**
     * Replaces the whole districts list. Stores reached through the old list stay attached to it
     * and are no longer reachable from this entity.
     */
    public void setDistricts(List<DistrictsBean> districts) {
        this.districts = districts;
    }

    public void setModuleA(List<ModuleABean> moduleA) {
        this.moduleA = moduleA;
    }

    public void setNav(List<NavBean> nav) {
        this.nav = nav;
    }

    public void setServerTypes(List<ServerTypesBean> serverTypes) {
        this.serverTypes = serverTypes;
    }

    /**
     * One banner entry made of seven independent String fields. action, value and the three
     * per-platform values androidValue, iosValue and miniValue have no fallback between them: if
     * only value was set, getIosValue returns null.
     */
    public static class BannerBean implements Serializable {

        /**
         * Stored verbatim. Nothing in this class checks it against a fixed set of actions.
         */
        private String action;
        private String androidValue;
        private String imageUrl;
        private String iosValue;
        private String miniValue;
        private String title;
        private String value;

        public String getAction() {
            return action;
        }

        public String getAndroidValue() {
            return androidValue;
        }

        /**
         * Returns the string exactly as set. This class does not check that it is a well-formed
         * URL.
         */
        public String getImageUrl() {
            return imageUrl;
        }

        public String getIosValue() {
            return iosValue;
        }

        public String getMiniValue() {
            return miniValue;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Independent of the per-platform getters above; setting androidValue leaves this field
         * unchanged.
         */
        public String getValue() {
            return value;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setAndroidValue(String androidValue) {
            this.androidValue = androidValue;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIosValue(String iosValue) {
            this.iosValue = iosValue;
        }

        public void setMiniValue(String miniValue) {
            this.miniValue = miniValue;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One element of the districts list, carrying its own coordinates, a store count and a nested
     * list of stores. Its id and districtCode are Strings, while BrandBean, ProjectsBean and
     * AttachServerBean use int ids. A String id and an Integer id never compare equal with equals,
     * so matching ids across levels needs an explicit conversion.
     */
    public static class DistrictsBean implements Serializable {

        /**
         * An int here, while BrandBean and ProjectsBean keep createTime as a String. Sorting or
         * formatting records from different levels therefore needs separate handling for each.
         */
        private int createTime;
        private String descr;
        /**
         * A String, not a number, so comparing or sorting by distance requires parsing first. For
         * example, Integer.parseInt("350") gives 350, but Integer.parseInt throws
         * NumberFormatException on null or on text such as "1.2".
         */
        private String distanceMeters;
        private String districtCode;
        private String districtName;
        private String id;
        /**
         * A plain int whose values this class gives no meaning to. Nothing here filters out
         * entries by it, so a reader that wants to skip some values must check them itself.
         */
        private int isDelete;
        /**
         * Coordinates are held twice: as these top-level ints latitude and longitude, and again
         * inside location as lat and lon. Each setter writes only its own field, so the two pairs
         * can disagree and a reader has to pick one source.
         */
        private int latitude;
        private LocationBean location;
        private int longitude;
        /**
         * An int with no unit or range check in this class; a negative value is stored as given.
         */
        private int radius;
        /**
         * Independent of stores. setStores does not update it and setStoreNum does not resize the
         * list, so storeNum 5 can sit next to a stores list of size 2.
         */
        private int storeNum;
        /**
         * Null until set. Each element is a full StoresBeanX, so serializing a district also
         * serializes every store, brand, project and nested list below it.
         */
        private List<StoresBeanX> stores;

        public int getCreateTime() {
            return createTime;
        }

        public String getDescr() {
            return descr;
        }

        public String getDistanceMeters() {
            return distanceMeters;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getLatitude() {
            return latitude;
        }

        /**
         * May return null even when latitude and longitude hold nonzero values, because the two
         * are set separately.
         */
        public LocationBean getLocation() {
            return location;
        }

        public int getLongitude() {
            return longitude;
        }

        public int getRadius() {
            return radius;
        }

        /**
         * Reports the stored count, not stores.size(); see the note on the field.
         */
        public int getStoreNum() {
            return storeNum;
        }

        public List<StoresBeanX> getStores() {
            return stores;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        public void setDistanceMeters(String distanceMeters) {
            this.distanceMeters = distanceMeters;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setLatitude(int latitude) {
            this.latitude = latitude;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public void setLongitude(int longitude) {
            this.longitude = longitude;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void setStoreNum(int storeNum) {
            this.storeNum = storeNum;
        }

        /**
         * Stores the list by reference and leaves storeNum untouched.
         */
        public void setStores(List<StoresBeanX> stores) {
            this.stores = stores;
        }

        /**
         * Holds only two int coordinates. LocationBeanX inside StoresBeanX has the same fields but
         * is a distinct type, so a LocationBean cannot be assigned to a store's location; copy lat
         * and lon instead.
         */
        public static class LocationBean implements Serializable {

            /**
             * ints hold whole numbers only, so any value assigned here must already be an integer
             * within int range.
             */
            private int lat;
            private int lon;

            public int getLat() {
                return lat;
            }

            public int getLon() {
                return lon;
            }

            public void setLat(int lat) {
                this.lat = lat;
            }

            public void setLon(int lon) {
                this.lon = lon;
            }
        }

        /**
         * The widest node in the tree: one store under a district, with scalar details plus
         * activity, brand, attachServer, projects, serverTypes and its own location. Several
         * values appear twice in different forms, and no setter here keeps the two forms in step.
         */
        public static class StoresBeanX implements Serializable {

            /**
             * ActivityBean declares no fields, so an instance carries no data of its own. Only the
             * difference between null and non-null is visible through this field.
             */
            private ActivityBean activity;
            /**
             * Its element type is AttachServerBean, which differs from the AttachServersBean
             * element type of ProjectsBean.attachServers, so lists from the two levels are not
             * interchangeable.
             */
            private List<AttachServerBean> attachServer;
            private int branchStoreNum;
            /**
             * The brandName field below is a separate copy of the brand's name. Setting either one
             * never updates brand.getBrandName() or this class's brandName.
             */
            private BrandBean brand;
            private String brandName;
            /**
             * Business hours are held twice, as Strings and as ints (businessEndTimeInt and
             * businessStartTimeInt). Each setter writes only its own field, so a caller changing
             * hours must set both forms or the two will disagree.
             */
            private String businessEndTime;
            private int businessEndTimeInt;
            private String businessStartTime;
            private int businessStartTimeInt;
            /**
             * The underscore spelling carries into the accessor names, so JavaBeans introspection
             * reports the property as business_licence_url, not a camel-case name.
             */
            private String business_licence_url;
            /**
             * collect and collectNum are separate ints with no link between them; changing one
             * leaves the other as it was.
             */
            private int collect;
            private int collectNum;
            private String companyName;
            private String distanceMeters;
            private int favorableRate;
            /**
             * A String id, unlike the int ids of BrandBean and ProjectsBean nested inside this
             * store.
             */
            private String id;
            private String intro;
            /**
             * Like DistrictsBean, coordinates exist both here and in location, and the setters
             * keep them apart.
             */
            private int latitude;
            private String leaderName;
            private LocationBeanX location;
            private String logo;
            private int longitude;
            private String mobile;
            private int orderNum;
            /**
             * A wildcard list. The setter accepts a list with any element type, while the getter
             * yields elements only as Object and lets callers add nothing but null. Reading it
             * therefore needs a type check and a cast.
             */
            private List<?> otherCerts;
            private List<ProjectsBean> projects;
            /**
             * A single String kept alongside the serverTypes list. Neither is derived from the
             * other, so editing the list does not change this text.
             */
            private String serverNames;
            private List<ServerTypesBean> serverTypes;
            private int serviceNum;
            private String settleCode;
            private String specificAddr;
            private int star;
            /**
             * state, storeType and verifyState are plain ints. This class defines no constants for
             * them and accepts any int value.
             */
            private int state;
            private String storeAddr;
            private String storeCode;
            private String storeName;
            private int storeRecruitCount;
            private int storeType;
            private String tel;
            private int verifyState;

            public ActivityBean getActivity() {
                return activity;
            }

            public List<AttachServerBean> getAttachServer() {
                return attachServer;
            }

            public int getBranchStoreNum() {
                return branchStoreNum;
            }

            public BrandBean getBrand() {
                return brand;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getBusinessEndTime() {
                return businessEndTime;
            }

            public int getBusinessEndTimeInt() {
                return businessEndTimeInt;
            }

            public String getBusinessStartTime() {
                return businessStartTime;
            }

            public int getBusinessStartTimeInt() {
                return businessStartTimeInt;
            }

            /**
             * Named after the field with its underscore, matching the setter, so the getter and
             * setter pair up as one bean property.
             */
            public String getBusiness_licence_url() {
                return business_licence_url;
            }

            public int getCollect() {
                return collect;
            }

            public int getCollectNum() {
                return collectNum;
            }

            public String getCompanyName() {
                return companyName;
            }

            /**
             * Returns the String as stored. Parse it before doing any numeric comparison.
             */
            public String getDistanceMeters() {
                return distanceMeters;
            }

            public int getFavorableRate() {
                return favorableRate;
            }

            public String getId() {
                return id;
            }

            public String getIntro() {
                return intro;
            }

            public int getLatitude() {
                return latitude;
            }

            public String getLeaderName() {
                return leaderName;
            }

            public LocationBeanX getLocation() {
                return location;
            }

            public String getLogo() {
                return logo;
            }

            public int getLongitude() {
                return longitude;
            }

            public String getMobile() {
                return mobile;
            }

            public int getOrderNum() {
                return orderNum;
            }

            /**
             * Elements come out as Object, as described on the field.
             */
            public List<?> getOtherCerts() {
                return otherCerts;
            }

            public List<ProjectsBean> getProjects() {
                return projects;
            }

            public String getServerNames() {
                return serverNames;
            }

            public List<ServerTypesBean> getServerTypes() {
                return serverTypes;
            }

            public int getServiceNum() {
                return serviceNum;
            }

            public String getSettleCode() {
                return settleCode;
            }

            public String getSpecificAddr() {
                return specificAddr;
            }

            public int getStar() {
                return star;
            }

            public int getState() {
                return state;
            }

            public String getStoreAddr() {
                return storeAddr;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public String getStoreName() {
                return storeName;
            }

            public int getStoreRecruitCount() {
                return storeRecruitCount;
            }

            public int getStoreType() {
                return storeType;
            }

            public String getTel() {
                return tel;
            }

            public int getVerifyState() {
                return verifyState;
            }

            public void setActivity(ActivityBean activity) {
                this.activity = activity;
            }

            /**
             * Replaces the whole attachServer list by reference; the previous list is no longer
             * reachable from this store.
             */
            public void setAttachServer(List<AttachServerBean> attachServer) {
                this.attachServer = attachServer;
            }

            public void setBranchStoreNum(int branchStoreNum) {
                this.branchStoreNum = branchStoreNum;
            }

            public void setBrand(BrandBean brand) {
                this.brand = brand;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setBusinessEndTime(String businessEndTime) {
                this.businessEndTime = businessEndTime;
            }

            /**
             * Writes only the int form; businessEndTime keeps its old String value.
             */
            public void setBusinessEndTimeInt(int businessEndTimeInt) {
                this.businessEndTimeInt = businessEndTimeInt;
            }

            public void setBusinessStartTime(String businessStartTime) {
                this.businessStartTime = businessStartTime;
            }

            /**
             * Writes only the int form; businessStartTime keeps its old String value.
             */
            public void setBusinessStartTimeInt(int businessStartTimeInt) {
                this.businessStartTimeInt = businessStartTimeInt;
            }

            public void setBusiness_licence_url(String business_licence_url) {
                this.business_licence_url = business_licence_url;
            }

            public void setCollect(int collect) {
                this.collect = collect;
            }

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setDistanceMeters(String distanceMeters) {
                this.distanceMeters = distanceMeters;
            }

            public void setFavorableRate(int favorableRate) {
                this.favorableRate = favorableRate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setLatitude(int latitude) {
                this.latitude = latitude;
            }

            public void setLeaderName(String leaderName) {
                this.leaderName = leaderName;
            }

            public void setLocation(LocationBeanX location) {
                this.location = location;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setLongitude(int longitude) {
                this.longitude = longitude;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            /**
             * Accepts a List of any element type. Serializing the store fails with
             * NotSerializableException if any element is not serializable.
             */
            public void setOtherCerts(List<?> otherCerts) {
                this.otherCerts = otherCerts;
            }

            public void setProjects(List<ProjectsBean> projects) {
                this.projects = projects;
            }

            public void setServerNames(String serverNames) {
                this.serverNames = serverNames;
            }

            public void setServerTypes(List<ServerTypesBean> serverTypes) {
                this.serverTypes = serverTypes;
            }

            public void setServiceNum(int serviceNum) {
                this.serviceNum = serviceNum;
            }

            /**
             * settleCode also exists on BrandBean and ProjectsBean. These are separate fields, and
             * nothing here checks that they match.
             */
            public void setSettleCode(String settleCode) {
                this.settleCode = settleCode;
            }

            public void setSpecificAddr(String specificAddr) {
                this.specificAddr = specificAddr;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setStoreAddr(String storeAddr) {
                this.storeAddr = storeAddr;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setStoreRecruitCount(int storeRecruitCount) {
                this.storeRecruitCount = storeRecruitCount;
            }

            public void setStoreType(int storeType) {
                this.storeType = storeType;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setVerifyState(int verifyState) {
                this.verifyState = verifyState;
            }

            /**
             * Declares no members, so serializing it writes only its class descriptor, and two
             * instances differ only by identity.
             */
            public static class ActivityBean implements Serializable {
            }

            /**
             * The brand record nested in a store. Its id is an int, while the enclosing store's id
             * is a String. createTime and verifyTime are Strings stored without parsing, so this
             * class does no date or format checking.
             */
            public static class BrandBean implements Serializable {

                private String brandLogo;
                private String brandName;
                /**
                 * brandState, isDelete and verifyState are unrelated ints. Setting one does not
                 * change the others or the remark fields.
                 */
                private int brandState;
                private String companyName;
                private String createTime;
                private int id;
                private int isDelete;
                private String remark;
                private String settleCode;
                /**
                 * verifyRemark, verifyState and verifyTime are independent. Setting the state
                 * neither stamps a time nor clears the remark.
                 */
                private String verifyRemark;
                private int verifyState;
                private String verifyTime;

                public String getBrandLogo() {
                    return brandLogo;
                }

                public String getBrandName() {
                    return brandName;
                }

                public int getBrandState() {
                    return brandState;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                /**
                 * Returns an int, so comparing it with a store's String id needs an explicit
                 * conversion, e.g. String.valueOf(id).
                 */
                public int getId() {
                    return id;
                }

                public int getIsDelete() {
                    return isDelete;
                }

                public String getRemark() {
                    return remark;
                }

                public String getSettleCode() {
                    return settleCode;
                }

                public String getVerifyRemark() {
                    return verifyRemark;
                }

                public int getVerifyState() {
                    return verifyState;
                }

                public String getVerifyTime() {
                    return verifyTime;
                }

                public void setBrandLogo(String brandLogo) {
                    this.brandLogo = brandLogo;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public void setBrandState(int brandState) {
                    this.brandState = brandState;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsDelete(int isDelete) {
                    this.isDelete = isDelete;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setSettleCode(String settleCode) {
                    this.settleCode = settleCode;
                }

                public void setVerifyRemark(String verifyRemark) {
                    this.verifyRemark = verifyRemark;
                }

                public void setVerifyState(int verifyState) {
                    this.verifyState = verifyState;
                }

                public void setVerifyTime(String verifyTime) {
                    this.verifyTime = verifyTime;
                }
            }

            /**
             * Same shape as DistrictsBean.LocationBean but a separate type; values move between
             * the two only by copying lat and lon.
             */
            public static class LocationBeanX implements Serializable {

                private int lat;
                private int lon;

                public int getLat() {
                    return lat;
                }

                public int getLon() {
                    return lon;
                }

                public void setLat(int lat) {
                    this.lat = lat;
                }

                public void setLon(int lon) {
                    this.lon = lon;
                }
            }

            /**
             * The first level of a three-level tree: AttachServerBean holds ChildrenBeanX entries,
             * and each of those holds ChildrenBean entries. Only the first two levels have id and
             * name fields.
             */
            public static class AttachServerBean implements Serializable {

                /**
                 * Null until set. A recursive walk must null-check at this level and at
                 * ChildrenBeanX.children.
                 */
                private List<ChildrenBeanX> children;
                private int id;
                private String name;

                public List<ChildrenBeanX> getChildren() {
                    return children;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setChildren(List<ChildrenBeanX> children) {
                    this.children = children;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Its children list holds ChildrenBean entries, which declare no fields. A
                 * traversal over all three levels therefore finds data (id and name) only at the
                 * first two.
                 */
                public static class ChildrenBeanX implements Serializable {

                    private int id;
                    private String name;
                    private List<ChildrenBean> children;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public List<ChildrenBean> getChildren() {
                        return children;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setChildren(List<ChildrenBean> children) {
                        this.children = children;
                    }

                    /**
                     * Declares no members, so the list that holds it conveys only a count and
                     * element identity.
                     */
                    public static class ChildrenBean implements Serializable {
                    }
                }
            }

            /**
             * One project under a store and the largest flat record here, with scores, prices,
             * counters, String timestamps and several nested lists. Prices are ints, so integer
             * math on them truncates: 250 / 300 gives 0 and 250 * 100 / 300 gives 83. A fractional
             * result needs a cast to double first.
             */
            public static class ProjectsBean implements Serializable {

                /**
                 * actualScore and totalScore are stored separately, and nothing here derives one
                 * from the other.
                 */
                private int actualScore;
                /**
                 * A wildcard list, like otherCerts: elements come out as Object and need a cast.
                 */
                private List<?> attachIds;
                private List<AttachServersBean> attachServers;
                private int beautBox;
                private int brandId;
                /**
                 * brandName is stored next to brandId without any lookup, so the two can name
                 * different brands if set inconsistently.
                 */
                private String brandName;
                private int buyersNum;
                private int collect;
                private int createId;
                /**
                 * createTime, updateTime and verifyTime are Strings kept as given. Ordering them
                 * by time requires parsing in whatever format they hold.
                 */
                private String createTime;
                private String details;
                private int doorServer;
                private String fullGift;
                private String icon;
                private int id;
                private String imageUrl;
                private int isDelete;
                private int isLocked;
                private String keyWord;
                private int labelType;
                /**
                 * lastPrice and originalPrice are independent ints; nothing keeps one less than or
                 * equal to the other.
                 */
                private int lastPrice;
                private String name;
                private int originalPrice;
                /**
                 * parentServerId and serverId are separate ints. This class does not check that
                 * the parent exists or differs from serverId.
                 */
                private int parentServerId;
                private String promoteSales;
                private String pubName;
                private int pubType;
                private String remark;
                private int saleNum;
                private int searchNum;
                private int serverId;
                private String serverName;
                /**
                 * A single ServerTypesBean, whereas the enclosing store holds a List of them; a
                 * project's value is not looked up from the store's list.
                 */
                private ServerTypesBean serverType;
                private String settleCode;
                private int state;
                /**
                 * Despite its name, this is a wildcard list. StoresBean.storeCode and
                 * StoresBeanX.storeCode are Strings, so moving a code between levels means
                 * wrapping it in or unwrapping it from a list.
                 */
                private List<?> storeCode;
                private int storeServer;
                /**
                 * Holds StoresBean, a five-String summary type, not the full StoresBeanX used
                 * under districts.
                 */
                private List<StoresBean> stores;
                private String subTitle;
                /**
                 * A plain int with no unit stated in this class; zero reads the same as unset.
                 */
                private int timeMin;
                private int totalScore;
                private String updateTime;
                /**
                 * A plain int; this class attaches no meaning to 0.
                 */
                private int validity;
                private int verifyState;
                private String verifyTime;
                private String videoUrl;
                private int visitNum;
                private String voiceContent;

                public int getActualScore() {
                    return actualScore;
                }

                public List<?> getAttachIds() {
                    return attachIds;
                }

                public List<AttachServersBean> getAttachServers() {
                    return attachServers;
                }

                public int getBeautBox() {
                    return beautBox;
                }

                public int getBrandId() {
                    return brandId;
                }

                public String getBrandName() {
                    return brandName;
                }

                public int getBuyersNum() {
                    return buyersNum;
                }

                public int getCollect() {
                    return collect;
                }

                public int getCreateId() {
                    return createId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getDetails() {
                    return details;
                }

                public int getDoorServer() {
                    return doorServer;
                }

                public String getFullGift() {
                    return fullGift;
                }

                public String getIcon() {
                    return icon;
                }

                public int getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getIsDelete() {
                    return isDelete;
                }

                public int getIsLocked() {
                    return isLocked;
                }

                public String getKeyWord() {
                    return keyWord;
                }

                public int getLabelType() {
                    return labelType;
                }

                public int getLastPrice() {
                    return lastPrice;
                }

                public String getName() {
                    return name;
                }

                public int getOriginalPrice() {
                    return originalPrice;
                }

                public int getParentServerId() {
                    return parentServerId;
                }

                public String getPromoteSales() {
                    return promoteSales;
                }

                public String getPubName() {
                    return pubName;
                }

                public int getPubType() {
                    return pubType;
                }

                public String getRemark() {
                    return remark;
                }

                public int getSaleNum() {
                    return saleNum;
                }

                public int getSearchNum() {
                    return searchNum;
                }

                public int getServerId() {
                    return serverId;
                }

                public String getServerName() {
                    return serverName;
                }

                /**
                 * Returns null unless setServerType was called with a value.
                 */
                public ServerTypesBean getServerType() {
                    return serverType;
                }

                public String getSettleCode() {
                    return settleCode;
                }

                public int getState() {
                    return state;
                }

                /**
                 * Returns List<?>, not a String; see the note on the field.
                 */
                public List<?> getStoreCode() {
                    return storeCode;
                }

                public int getStoreServer() {
                    return storeServer;
                }

                /**
                 * Returns the live list of summary stores; edits made through it change this
                 * project.
                 */
                public List<StoresBean> getStores() {
                    return stores;
                }

                public String getSubTitle() {
                    return subTitle;
                }

                public int getTimeMin() {
                    return timeMin;
                }

                public int getTotalScore() {
                    return totalScore;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public int getValidity() {
                    return validity;
                }

                public int getVerifyState() {
                    return verifyState;
                }

                public String getVerifyTime() {
                    return verifyTime;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public int getVisitNum() {
                    return visitNum;
                }

                public String getVoiceContent() {
                    return voiceContent;
                }

                public void setActualScore(int actualScore) {
                    this.actualScore = actualScore;
                }

                public void setAttachIds(List<?> attachIds) {
                    this.attachIds = attachIds;
                }

                public void setAttachServers(List<AttachServersBean> attachServers) {
                    this.attachServers = attachServers;
                }

                public void setBeautBox(int beautBox) {
                    this.beautBox = beautBox;
                }

                public void setBrandId(int brandId) {
                    this.brandId = brandId;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public void setBuyersNum(int buyersNum) {
                    this.buyersNum = buyersNum;
                }

                public void setCollect(int collect) {
                    this.collect = collect;
                }

                public void setCreateId(int createId) {
                    this.createId = createId;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDetails(String details) {
                    this.details = details;
                }

                public void setDoorServer(int doorServer) {
                    this.doorServer = doorServer;
                }

                public void setFullGift(String fullGift) {
                    this.fullGift = fullGift;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setIsDelete(int isDelete) {
                    this.isDelete = isDelete;
                }

                public void setIsLocked(int isLocked) {
                    this.isLocked = isLocked;
                }

                public void setKeyWord(String keyWord) {
                    this.keyWord = keyWord;
                }

                public void setLabelType(int labelType) {
                    this.labelType = labelType;
                }

                public void setLastPrice(int lastPrice) {
                    this.lastPrice = lastPrice;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOriginalPrice(int originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public void setParentServerId(int parentServerId) {
                    this.parentServerId = parentServerId;
                }

                public void setPromoteSales(String promoteSales) {
                    this.promoteSales = promoteSales;
                }

                public void setPubName(String pubName) {
                    this.pubName = pubName;
                }

                public void setPubType(int pubType) {
                    this.pubType = pubType;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setSaleNum(int saleNum) {
                    this.saleNum = saleNum;
                }

                public void setSearchNum(int searchNum) {
                    this.searchNum = searchNum;
                }

                public void setServerId(int serverId) {
                    this.serverId = serverId;
                }

                public void setServerName(String serverName) {
                    this.serverName = serverName;
                }

                public void setServerType(ServerTypesBean serverType) {
                    this.serverType = serverType;
                }

                public void setSettleCode(String settleCode) {
                    this.settleCode = settleCode;
                }

                public void setState(int state) {
                    this.state = state;
                }

                /**
                 * Accepts any List. Serialization later needs every element to be serializable.
                 */
                public void setStoreCode(List<?> storeCode) {
                    this.storeCode = storeCode;
                }

                public void setStoreServer(int storeServer) {
                    this.storeServer = storeServer;
                }

                /**
                 * Stores the list by reference; callers that keep their own reference can still
                 * change it afterwards.
                 */
                public void setStores(List<StoresBean> stores) {
                    this.stores = stores;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }

                public void setTimeMin(int timeMin) {
                    this.timeMin = timeMin;
                }

                public void setTotalScore(int totalScore) {
                    this.totalScore = totalScore;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setValidity(int validity) {
                    this.validity = validity;
                }

                public void setVerifyState(int verifyState) {
                    this.verifyState = verifyState;
                }

                public void setVerifyTime(String verifyTime) {
                    this.verifyTime = verifyTime;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }

                public void setVisitNum(int visitNum) {
                    this.visitNum = visitNum;
                }

                public void setVoiceContent(String voiceContent) {
                    this.voiceContent = voiceContent;
                }

                /**
                 * A five-String store summary inside a project. It shares field names with
                 * StoresBeanX (storeCode, storeName, tel and the two business times) but is
                 * unrelated by type, so converting means copying these five fields. It has no int
                 * copies of the business times.
                 */
                public static class StoresBean implements Serializable {

                    /**
                     * Business hours appear here only as Strings, so the int forms held on
                     * StoresBeanX must be derived separately if needed.
                     */
                    private String businessEndTime;
                    private String businessStartTime;
                    /**
                     * A String here, while the enclosing ProjectsBean.storeCode is a List<?>.
                     */
                    private String storeCode;
                    private String storeName;
                    private String tel;

                    public String getBusinessEndTime() {
                        return businessEndTime;
                    }

                    public String getBusinessStartTime() {
                        return businessStartTime;
                    }

                    public String getStoreCode() {
                        return storeCode;
                    }

                    public String getStoreName() {
                        return storeName;
                    }

                    public String getTel() {
                        return tel;
                    }

                    public void setBusinessEndTime(String businessEndTime) {
                        this.businessEndTime = businessEndTime;
                    }

                    public void setBusinessStartTime(String businessStartTime) {
                        this.businessStartTime = businessStartTime;
                    }

                    public void setStoreCode(String storeCode) {
                        this.storeCode = storeCode;
                    }

                    public void setStoreName(String storeName) {
                        this.storeName = storeName;
                    }

                    public void setTel(String tel) {
                        this.tel = tel;
                    }
                }
            }
        }
    }

    /**
     * Same seven String fields as BannerBean and NavBean in a separate class. A change to one of
     * the three shapes is not reflected in the others.
     */
    public static class ModuleABean implements Serializable {

        /**
         * As in BannerBean, action and value are stored with no fallback between the value fields.
         */
        private String action;
        private String androidValue;
        private String imageUrl;
        private String iosValue;
        private String miniValue;
        private String title;
        private String value;

        public String getAction() {
            return action;
        }

        public String getAndroidValue() {
            return androidValue;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIosValue() {
            return iosValue;
        }

        public String getMiniValue() {
            return miniValue;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns null if only a per-platform value was set.
         */
        public String getValue() {
            return value;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setAndroidValue(String androidValue) {
            this.androidValue = androidValue;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIosValue(String iosValue) {
            this.iosValue = iosValue;
        }

        public void setMiniValue(String miniValue) {
            this.miniValue = miniValue;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The third copy of the banner shape, used by the nav list. It has no subtype relation to
     * BannerBean or ModuleABean.
     */
    public static class NavBean implements Serializable {

        private String action;
        private String androidValue;
        private String imageUrl;
        private String iosValue;
        private String miniValue;
        private String title;
        private String value;

        public String getAction() {
            return action;
        }

        public String getAndroidValue() {
            return androidValue;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Returns only iosValue; it does not fall back to value or to another platform's value.
         */
        public String getIosValue() {
            return iosValue;
        }

        public String getMiniValue() {
            return miniValue;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setAndroidValue(String androidValue) {
            this.androidValue = androidValue;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIosValue(String iosValue) {
            this.iosValue = iosValue;
        }

        public void setMiniValue(String miniValue) {
            this.miniValue = miniValue;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Overwrites value alone; the three per-platform values keep whatever they held.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }

}
