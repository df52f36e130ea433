/*
 * Holds one service project as a mutable, serializable bean: pricing, scores and counters, text
 * and media fields, service-mode flags, and the stores that offer it through a nested StoresBean
 * list. Each member is a plain field with a getter and setter. Most String getters return an empty
 * string in place of null, but distance and doorBeautician do not. Three int fields back boolean
 * views that treat only 1 as true. List getters and setters pass the stored reference through
 * without copying, so callers share the list with the bean.
 */
package com.lanbera.common.entity.my;

import java.io.Serializable;
import java.util.List;

public class StoreProjectEntity implements Serializable {
    /**
     * actualScore and totalScore are two independent ints, and no ratio or average is computed
     * from them in this class.
     */
    private int actualScore;
    /**
     * attachIds and attachServers are stored independently, so setting the id list does not fill
     * or update the server list, or the other way round.
     */
    private List<Integer> attachIds;
    private List<AttachServersBean> attachServers;
    /**
     * Kept as an int so isBeautBox can test it: 1 gives true, and 0, 2 or any other value gives
     * false.
     */
    private int beautBox;
    private int brandId;
    private int buyersNum;
    private int collect;
    private int createId;
    private String createTime;
    private String details;
    /**
     * distance and doorBeautician are the two String fields whose getters return null as-is, so
     * callers must null-check them, unlike the other text fields.
     */
    private String distance;
    private String doorBeautician;
    private int doorServer;
    private String fullGift;
    private String icon;
    private int id;
    private String imageUrl;
    /**
     * A raw int with no meaning enforced here, and an unset value reads as 0.
     */
    private int isDelete;
    private String keyWord;
    private int labelType;

    /**
     * One store that offers the project, with its own coordinates and a single String storeCode.
     * It is Serializable so that a project carrying a non-empty stores list can be serialized.
     */
    public static class StoresBean implements Serializable {
        private double latitude;

        public double getLatitude() {
            return this.latitude;
        }

        public double getLongitude() {
            return this.longitude;
        }

        public String getStoreCode() {
            return this.storeCode;
        }

        public String getStoreName() {
            return this.storeName;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        private double longitude;
        private String storeCode;
        private String storeName;
    }

    /**
     * Both prices are doubles kept exactly as set, and no discount, difference or rounding is
     * computed in this class.
     */
    private double lastPrice;
    private String name;
    private double originalPrice;
    private String promoteSales;
    private String remark;
    private int saleNum;
    private int searchNum;
    /**
     * Three separate service ids with no link between them enforced here, and each reads 0 when
     * unset.
     */
    private int serverId;
    private int serverId1;
    private int serverId2;
    private String settleCode;
    private int state;
    /**
     * A list of store codes, while each StoresBean carries one storeCode of its own. The two are
     * set separately and nothing here checks that they match.
     */
    private List<String> storeCode;
    private int storeServer;

    /**
     * Returns the stored list, or null when never set, so an empty list and an unset one are
     * different results.
     */
    public List<StoresBean> getStores() {
        return this.stores;
    }

    private List<StoresBean> stores;
    private String subTitle;
    /**
     * timeMin and validity are plain ints stored as given. No unit conversion or range check
     * happens here, and both read 0 when unset.
     */
    private int timeMin;
    private int totalScore;
    private int validity;
    private String verifyTime;
    private String videoUrl;
    private int visitNum;
    private String voiceContent;

    public int getActualScore() {
        return this.actualScore;
    }

    public List<Integer> getAttachIds() {
        return this.attachIds;
    }

    public List<AttachServersBean> getAttachServers() {
        return this.attachServers;
    }

    public int getBeautBox() {
        return this.beautBox;
    }

    public int getBrandId() {
        return this.brandId;
    }

    public int getBuyersNum() {
        return this.buyersNum;
    }

    /**
     * Unlike StoreInfoBean, this class offers no boolean view of collect, only the raw int.
     */
    public int getCollect() {
        return this.collect;
    }

    public int getCreateId() {
        return this.createId;
    }

    public String getCreateTime() {
        // Null becomes an empty string. The same guard repeats in the other String getters below,
        // except getDistance and getDoorBeautician, so a bean built with no createTime returns ""
        // here.
        if (this.createTime == null) {
            return "";
        }
        return this.createTime;
    }

    public String getDetails() {
        if (this.details == null) {
            return "";
        }
        return this.details;
    }

    public String getDistance() {
        return this.distance;
    }

    public String getDoorBeautician() {
        return this.doorBeautician;
    }

    public int getDoorServer() {
        return this.doorServer;
    }

    public String getFullGift() {
        if (this.fullGift == null) {
            return "";
        }
        return this.fullGift;
    }

    public String getIcon() {
        if (this.icon == null) {
            return "";
        }
        return this.icon;
    }

    public int getId() {
        return this.id;
    }

    public String getImageUrl() {
        if (this.imageUrl == null) {
            return "";
        }
        return this.imageUrl;
    }

    public int getIsDelete() {
        return this.isDelete;
    }

    public String getKeyWord() {
        if (this.keyWord == null) {
            return "";
        }
        return this.keyWord;
    }

    public int getLabelType() {
        return this.labelType;
    }

    public double getLastPrice() {
        return this.lastPrice;
    }

    public String getName() {
        if (this.name == null) {
            return "";
        }
        return this.name;
    }

    public double getOriginalPrice() {
        return this.originalPrice;
    }

    public String getPromoteSales() {
        if (this.promoteSales == null) {
            return "";
        }
        return this.promoteSales;
    }

    public String getRemark() {
        if (this.remark == null) {
            return "";
        }
        return this.remark;
    }

    public int getSaleNum() {
        return this.saleNum;
    }

    public int getSearchNum() {
        return this.searchNum;
    }

    public int getServerId() {
        return this.serverId;
    }

    public int getServerId1() {
        return this.serverId1;
    }

    public int getServerId2() {
        return this.serverId2;
    }

    public String getSettleCode() {
        if (this.settleCode == null) {
            return "";
        }
        return this.settleCode;
    }

    public int getState() {
        return this.state;
    }

    public List<String> getStoreCode() {
        return this.storeCode;
    }

    public int getStoreServer() {
        return this.storeServer;
    }

    public String getSubTitle() {
        if (this.subTitle == null) {
            return "";
        }
        return this.subTitle;
    }

    public int getTimeMin() {
        return this.timeMin;
    }

    public int getTotalScore() {
        return this.totalScore;
    }

    public int getValidity() {
        return this.validity;
    }

    public int getVerifyState() {
        return this.verifyState;
    }

    public String getVerifyTime() {
        if (this.verifyTime == null) {
            return "";
        }
        return this.verifyTime;
    }

    public String getVideoUrl() {
        if (this.videoUrl == null) {
            return "";
        }
        return this.videoUrl;
    }

    public int getVisitNum() {
        return this.visitNum;
    }

    public String getVoiceContent() {
        if (this.voiceContent == null) {
            return "";
        }
        return this.voiceContent;
    }

    public boolean isBeautBox() {
        // Worked case: beautBox set to 1 returns true, set to 0 or left unset it returns false,
        // and set to 2 it also returns false, since only an exact 1 passes.
        return this.beautBox == 1;
    }

    public boolean isDoorServer() {
        // Same exact-1 rule as isBeautBox, applied to doorServer, while getDoorServer still
        // exposes the raw number.
        return this.doorServer == 1;
    }

    public boolean isStoreServer() {
        // Same exact-1 test on storeServer. A project can have doorServer and storeServer both
        // equal to 1, since nothing here makes them exclusive.
        return this.storeServer == 1;
    }

    public void setActualScore(int actualScore) {
        this.actualScore = actualScore;
    }

    public void setAttachIds(List<Integer> attachIds) {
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

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDoorBeautician(String doorBeautician) {
        this.doorBeautician = doorBeautician;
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

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPromoteSales(String promoteSales) {
        this.promoteSales = promoteSales;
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

    public void setServerId1(int serverId1) {
        this.serverId1 = serverId1;
    }

    public void setServerId2(int serverId2) {
        this.serverId2 = serverId2;
    }

    public void setSettleCode(String settleCode) {
        this.settleCode = settleCode;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getStoreCode.
     */
    public void setStoreCode(List<String> storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreServer(int storeServer) {
        this.storeServer = storeServer;
    }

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
     * Declared after the methods but behaves like any other field, and it reads 0 until
     * setVerifyState is called.
     */
    private int verifyState;       //审核状态
}
