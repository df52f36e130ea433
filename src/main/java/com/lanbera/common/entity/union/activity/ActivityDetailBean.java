/*
 * Holds the detail of one activity as a tree of plain beans. The outer object keeps a few display
 * values (content image id, state text, final image URL, an apply flag) and links one definition,
 * one place, one instance, one payment, one industry, one society and a list of place items, each
 * a nested static class extending BaseBean. No method computes or validates anything: every getter
 * returns one field and every setter stores one, so whatever fills the bean decides what is
 * present. Fields never set stay at Java defaults (null, 0, 0.0 or false), and no accessor needs
 * to be called in any order.
 */
package com.lanbera.common.entity.union.activity;

import com.lanbera.common.entity.BaseBean;

import java.util.List;

public class ActivityDetailBean extends BaseBean {

    /**
     * Two shared string values; no code in this class reads them, and because they are static and
     * not final, an assignment anywhere changes them for every user of the class.
     */
    public static String LIVE = "live";
    public static String MEETING = "meeting";
    /**
     * The nested beans here and below start as null and no getter creates a default, so callers
     * must null-check pay, industry, society, def, place, instance and placeItems before reaching
     * into them.
     */
    private PayBean pay;
    private String contentImageId;
    private String stateShow;
    private IndustryBean industry;
    /**
     * Defaults to false when never set; the getter uses the is-prefix, so bean-style tools see
     * this property as currApply.
     */
    private boolean currApply;
    private String finalImageUrl;
    /**
     * The setter stores the list reference as given and the getter returns that same reference, so
     * changes a caller makes to the list show through this bean.
     */
    private List<PlaceItemsBean> placeItems;
    private SocietyBean society;

    public String getContentImageId() {
        return contentImageId;
    }

    public void setContentImageId(String contentImageId) {
        this.contentImageId = contentImageId;
    }

    public boolean isCurrApply() {
        return currApply;
    }

    public void setCurrApply(boolean currApply) {
        this.currApply = currApply;
    }

    public String getFinalImageUrl() {
        return finalImageUrl;
    }

    public void setFinalImageUrl(String finalImageUrl) {
        this.finalImageUrl = finalImageUrl;
    }

    public DefBean getDef() {
        return def;
    }

    public void setDef(DefBean def) {
        this.def = def;
    }

    /**
     * Declared after its accessors; field position in the class does not change how the getter and
     * setter behave.
     */
    private DefBean def;

    private PlaceBean place;

    public PlaceBean getPlace() {
        return place;
    }

    public void setPlace(PlaceBean place) {
        this.place = place;
    }

    public InstanceBean getInstance() {
        return instance;
    }

    public void setInstance(InstanceBean instance) {
        this.instance = instance;
    }

    private InstanceBean instance;

    public PayBean getPay() {
        return pay;
    }

    public void setPay(PayBean pay) {
        this.pay = pay;
    }

    public String getStateShow() {
        return stateShow;
    }

    public void setStateShow(String stateShow) {
        this.stateShow = stateShow;
    }

    public IndustryBean getIndustry() {
        return industry;
    }

    public void setIndustry(IndustryBean industry) {
        this.industry = industry;
    }

    public List<PlaceItemsBean> getPlaceItems() {
        return placeItems;
    }

    public void setPlaceItems(List<PlaceItemsBean> placeItems) {
        this.placeItems = placeItems;
    }

    public SocietyBean getSociety() {
        return society;
    }

    public void setSociety(SocietyBean society) {
        this.society = society;
    }

    /**
     * Society linked to the activity; all seven fields are strings that stay null until set.
     */
    public static class SocietyBean extends BaseBean{

        private String level;
        private String sn;
        private String name;
        private String imageUrl;
        private String contentImageId;
        private String wechat;
        private String industryName;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getContentImageId() {
            return contentImageId;
        }

        public void setContentImageId(String contentImageId) {
            this.contentImageId = contentImageId;
        }

        public Object getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public Object getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }
    }


    /**
     * One dated place entry of the activity, carrying location text, codes, coordinates and a time
     * window; it shares the int field name bizMdActivityDefPlaceId with InstanceBean.
     */
    public static class PlaceItemsBean extends BaseBean{

        private int id;
        private int createBy;
        private String type;
        private String province;
        private String city;
        private String address;
        /**
         * The window is held as long, so it can take values above 2147483647, unlike the int times
         * in DefBean and PayBean.
         */
        private long startAt;
        private long endAt;
        /**
         * Coordinates are kept as text and nothing here parses them, so whatever number format the
         * source uses passes through unchanged; turning them into numbers is up to the caller.
         */
        private String x;
        private String y;
        private String cityCode;
        private String provinceCode;
        private int bizMdActivityDefPlaceId;

        public String getAddress() {
            return address;
        }

        public int getBizMdActivityDefPlaceId() {
            return bizMdActivityDefPlaceId;
        }

        public String getCity() {
            return city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public int getCreateBy() {
            return createBy;
        }

        public long getEndAt() {
            return endAt;
        }

        public int getId() {
            return id;
        }

        public Object getProvince() {
            return province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public long getStartAt() {
            return startAt;
        }

        public String getType() {
            return type;
        }

        public String getX() {
            return x;
        }

        public Object getY() {
            return y;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBizMdActivityDefPlaceId(int bizMdActivityDefPlaceId) {
            this.bizMdActivityDefPlaceId = bizMdActivityDefPlaceId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public void setEndAt(long endAt) {
            this.endAt = endAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setStartAt(long startAt) {
            this.startAt = startAt;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setX(String x) {
            this.x = x;
        }

        public void setY(String y) {
            this.y = y;
        }

        /**
         * Overload taking int: the value widens to long with no loss, so setEndAt(5) and
         * setEndAt(5L) store the same 5L. A call with an int argument picks this overload, a call
         * with a long picks the one above.
         */
        public void setEndAt(int endAt) {
            this.endAt = endAt;
        }

        /**
         * Same widening as the int setEndAt: setStartAt(100) stores 100L in the long field.
         */
        public void setStartAt(int startAt) {
            this.startAt = startAt;
        }
    }

    /**
     * A priced place of the activity with ticket counters and a version number; price is a double
     * and ticketsUsed is a String, while InstanceBean keeps its ticketsUsed as int.
     */
    public static class PlaceBean extends BaseBean{
        private int id;
        private int createBy;
        private String name;
        private double price;
        private int bizMdActivityDefId;
        private int ticketsCount;
        /**
         * Held as text, so comparing it with ticketsCount needs parsing first, and
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String ticketsUsed;
        private int ticketsLock;
        /**
         * Stored and returned as given; nothing in this class increments or compares it.
         */
        private int version;
        /**
         * Typed as Object, so any value can be stored; callers must check its runtime type before
         * casting, or a ClassCastException follows.
         */
        private Object items;

        public int getBizMdActivityDefId() {
            return bizMdActivityDefId;
        }

        public int getCreateBy() {
            return createBy;
        }

        public int getId() {
            return id;
        }

        public Object getItems() {
            return items;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public int getTicketsCount() {
            return ticketsCount;
        }

        public int getTicketsLock() {
            return ticketsLock;
        }

        public String getTicketsUsed() {
            return ticketsUsed;
        }

        public int getVersion() {
            return version;
        }

        public void setBizMdActivityDefId(int bizMdActivityDefId) {
            this.bizMdActivityDefId = bizMdActivityDefId;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItems(Object items) {
            this.items = items;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTicketsCount(int ticketsCount) {
            this.ticketsCount = ticketsCount;
        }

        public void setTicketsLock(int ticketsLock) {
            this.ticketsLock = ticketsLock;
        }

        public void setTicketsUsed(String ticketsUsed) {
            this.ticketsUsed = ticketsUsed;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

    /**
     * Definition of the activity; its id is a String, while the other id fields in this file are
     * int.
     */
    public static class DefBean extends BaseBean{

        private String id;
        private int createBy;
        private String sn;
        private String state;
        private String title;
        /**
         * Plain counter that starts at 0; no method here increments it.
         */
        private int browseCount;
        /**
         * Times are int, so the largest value they can hold is 2147483647; getters return them
         * unchanged with no unit conversion.
         */
        private int startAt;
        private int endAt;
        private int closeAt;
        private int bizMdInstId;
        private String headImgId;

        public int getBizMdInstId() {
            return bizMdInstId;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public int getCloseAt() {
            return closeAt;
        }

        public int getCreateBy() {
            return createBy;
        }

        public int getEndAt() {
            return endAt;
        }

        public String getHeadImgId() {
            return headImgId;
        }

        public String getId() {
            return id;
        }

        public String getSn() {
            return sn;
        }

        public int getStartAt() {
            return startAt;
        }

        public String getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public void setBizMdInstId(int bizMdInstId) {
            this.bizMdInstId = bizMdInstId;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        public void setCloseAt(int closeAt) {
            this.closeAt = closeAt;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public void setEndAt(int endAt) {
            this.endAt = endAt;
        }

        public void setHeadImgId(String headImgId) {
            this.headImgId = headImgId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStartAt(int startAt) {
            this.startAt = startAt;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Record with body, contact, ticket and payment fields; bizMdActivityDefId and
     * bizMdActivityDefPlaceId reuse field names from PlaceBean and PlaceItemsBean, but nothing
     * here copies values between them.
     */
    public static class InstanceBean extends BaseBean{

        private int bodyId;
        private String bodyName;
        private String bodyType;
        private String contactMan;
        private String contactPhone;
        private int ticketsCount;
        /**
         * Both ticket fields are int here, so they can be compared or subtracted directly: a count
         * of 10 with 3 used leaves 7.
         */
        private int ticketsUsed;
        private int bizMdActivityDefId;
        private int bizMdActivityDefPlaceId;
        /**
         * A double amount follows binary floating point, so 0.1 + 0.2 gives 0.30000000000000004;
         * round before showing or comparing amounts.
         */
        private double amount;
        private String payState;
        private String orderNo;
        /**
         * Held as int like the other time fields of this bean, with the same 2147483647 upper
         * limit.
         */
        private int expiredAt;
        private int createBy;

        public double getAmount() {
            return amount;
        }

        public int getBizMdActivityDefId() {
            return bizMdActivityDefId;
        }

        public int getBizMdActivityDefPlaceId() {
            return bizMdActivityDefPlaceId;
        }

        public int getBodyId() {
            return bodyId;
        }

        public String getBodyName() {
            return bodyName;
        }

        public String getBodyType() {
            return bodyType;
        }

        public String getContactMan() {
            return contactMan;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public int getCreateBy() {
            return createBy;
        }

        public int getExpiredAt() {
            return expiredAt;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayState() {
            return payState;
        }

        public int getTicketsCount() {
            return ticketsCount;
        }

        public int getTicketsUsed() {
            return ticketsUsed;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBizMdActivityDefId(int bizMdActivityDefId) {
            this.bizMdActivityDefId = bizMdActivityDefId;
        }

        public void setBizMdActivityDefPlaceId(int bizMdActivityDefPlaceId) {
            this.bizMdActivityDefPlaceId = bizMdActivityDefPlaceId;
        }

        public void setBodyId(int bodyId) {
            this.bodyId = bodyId;
        }

        public void setBodyName(String bodyName) {
            this.bodyName = bodyName;
        }

        public void setBodyType(String bodyType) {
            this.bodyType = bodyType;
        }

        public void setContactMan(String contactMan) {
            this.contactMan = contactMan;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public void setExpiredAt(int expiredAt) {
            this.expiredAt = expiredAt;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public void setTicketsCount(int ticketsCount) {
            this.ticketsCount = ticketsCount;
        }

        public void setTicketsUsed(int ticketsUsed) {
            this.ticketsUsed = ticketsUsed;
        }
    }

    /**
     * Payment details; amount, orderNo and expiredAt repeat names found in InstanceBean, yet each
     * bean keeps its own copy and nothing in this class syncs them.
     */
    public static class PayBean extends BaseBean{

        private double amount;
        /**
         * Both times are int and stay 0 until set, so 0 cannot be told apart from a value that was
         * never filled in.
         */
        private int completeAt;
        private int createBy;
        private int expiredAt;
        private String orderNo;
        private String payType;
        private String state;

        public double getAmount() {
            return amount;
        }

        public int getCompleteAt() {
            return completeAt;
        }

        public int getCreateBy() {
            return createBy;
        }

        public int getExpiredAt() {
            return expiredAt;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayType() {
            return payType;
        }

        public String getState() {
            return state;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCompleteAt(int completeAt) {
            this.completeAt = completeAt;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public void setExpiredAt(int expiredAt) {
            this.expiredAt = expiredAt;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    /**
     * Industry entry; parentId and sort are plain values, and no method here follows parentId or
     * orders entries by sort.
     */
    public static class IndustryBean extends BaseBean{

        private int createBy;
        private int parentId;
        private String sn;
        private String name;
        private int sort;
        private int bizMdIndustryDefId;

        public int getBizMdIndustryDefId() {
            return bizMdIndustryDefId;
        }

        public int getCreateBy() {
            return createBy;
        }

        public String getName() {
            return name;
        }

        public int getParentId() {
            return parentId;
        }

        public String getSn() {
            return sn;
        }

        public int getSort() {
            return sort;
        }

        public void setBizMdIndustryDefId(int bizMdIndustryDefId) {
            this.bizMdIndustryDefId = bizMdIndustryDefId;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
