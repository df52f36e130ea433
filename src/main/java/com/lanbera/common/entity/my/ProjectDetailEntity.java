/*
 * Describes one project in full: ids, prices, counters, descriptive text, an optional default
 * store, and lists of attached servers, comments and recommended projects. The class adds
 * behaviour only on reads. String getters turn null into an empty string, and five is-methods turn
 * int flags into booleans by testing for exactly 1. Numbers, lists and the default store are
 * returned raw, so they can be 0 or null. Setters only assign, so the null-to-empty mapping
 * happens on every read, not once on write.
 */
package com.lanbera.common.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every non-transient field value to be serializable when an instance is
 * written, list elements and defaultStore included.
 */
public class ProjectDetailEntity implements Serializable {

    /**
     * attachServers : []
     * beautBox : 0
     * brandId : 0
     * collect : 0
     * commentSum : 0
     * commentVo : []
     * createId : 0
     * defaultStore : {}
     * detailImage : string
     * details : string
     * doorServer : 0
     * fullGift : string
     * icon : string
     * id : 0
     * isDelete : 0
     * keyWord : string
     * labelType : 0
     * lastPrice : 1
     * name : string
     * originalPrice : 2
     * projectStores : 0
     * promoteSales : string
     * recommProject : []
     * remark : string
     * saleNum : 0
     * searchNum : 0
     * serverId : 0
     * serverName : string
     * settleCode : string
     * shelf : 0
     * state : 0
     * storeServer : 0
     * subTitle : string
     * subscribe : 0
     * timeMin : 0
     * validity : 0
     * verifyState : 0
     * video : string
     * visitNum : 0
     * voiceContent : string
     */

    private int beautBox;
    /**
     * Int fields default to 0, which the flag methods also read as false.
     */
    private int brandId;
    private int collect;
    private int commentSum;
    private int createId;
    private String createTime;
    /**
     * Null until setDefaultStore is called; its getter substitutes no default.
     */
    private StoreInfoBean defaultStore;
    private String detailImage;
    private String details;
    private int doorServer;
    private String fullGift;
    private String icon;
    private int id;
    private int isDelete;
    private String keyWord;
    private int labelType;
    /**
     * Prices are doubles and carry binary rounding, as in 0.1 + 0.2 giving 0.30000000000000004, so
     * round them before display or comparison.
     */
    private double lastPrice;
    private String name;
    private double originalPrice;
    private int projectStores;
    private String promoteSales;
    private String remark;
    private int saleNum;
    private int searchNum;
    private int serverId;
    private String serverName;
    private String settleCode;
    private int shelf;
    private int state;
    private int storeServer;
    private String subTitle;
    private int subscribe;
    private int timeMin;
    private int validity;
    private int verifyState;
    private String video;
    private int visitNum;
    private String voiceContent;
    /**
     * qrCode is one of the fields whose getter returns an empty string, so callers never get null
     * for it.
     */
    private String qrCode;
    /**
     * The three lists are stored by reference and may be null; nothing here creates empty lists.
     */
    private List<AttachServersBean> attachServers;
    private List<CommentBean> commentVo;
    private List<StoreProjectEntity> recommProject;

    /**
     * Returns the list itself or null, so check for null before iterating.
     */
    public List<AttachServersBean> getAttachServers() {
        return attachServers;
    }

    public int getBeautBox() {
        return beautBox;
    }

    public int getBrandId() {
        return brandId;
    }

    public int getCollect() {
        return collect;
    }

    public int getCommentSum() {
        return commentSum;
    }

    public List<CommentBean> getCommentVo() {
        return commentVo;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        // Null maps to the empty string, as in every String getter here: an unset createTime reads
        // as "", while a stored "abc" reads back unchanged.
        return createTime != null ? createTime : "";
    }

    /**
     * Returns the stored reference or null, unlike the String getters, which never return null.
     */
    public StoreInfoBean getDefaultStore() {
        return defaultStore;
    }

    public String getDetailImage() {
        return detailImage != null ? detailImage : "";
    }

    public String getDetails() {
        return details != null ? details : "";
    }

    public int getDoorServer() {
        return doorServer;
    }

    public String getFullGift() {
        return fullGift != null ? fullGift : "";
    }

    public String getIcon() {
        return icon != null ? icon : "";
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getKeyWord() {
        return keyWord != null ? keyWord : "";
    }

    public int getLabelType() {
        return labelType;
    }

    /**
     * Returns the stored double with no rounding; nothing ensures it is at or below originalPrice.
     */
    public double getLastPrice() {
        return lastPrice;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public int getProjectStores() {
        return projectStores;
    }

    public String getPromoteSales() {
        return promoteSales != null ? promoteSales : "";
    }

    public String getQrCode() {
        return qrCode != null ? qrCode : "";
    }

    public List<StoreProjectEntity> getRecommProject() {
        return recommProject;
    }

    public String getRemark() {
        return remark != null ? remark : "";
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
        return serverName != null ? serverName : "";
    }

    public String getSettleCode() {
        return settleCode != null ? settleCode : "";
    }

    public int getShelf() {
        return shelf;
    }

    public int getState() {
        return state;
    }

    public int getStoreServer() {
        return storeServer;
    }

    public String getSubTitle() {
        return subTitle != null ? subTitle : "";
    }

    public int getSubscribe() {
        return subscribe;
    }

    /**
     * Returned as stored; no unit conversion happens here.
     */
    public int getTimeMin() {
        return timeMin;
    }

    public int getValidity() {
        return validity;
    }

    public int getVerifyState() {
        return verifyState;
    }

    public String getVideo() {
        return video != null ? video : "";
    }

    public int getVisitNum() {
        return visitNum;
    }

    public String getVoiceContent() {
        return voiceContent != null ? voiceContent : "";
    }

    /**
     * True only when the stored value is exactly 1: 0 gives false, and so do 2 or -1, while
     * getBeautBox still returns the raw int.
     */
    public boolean isBeautBox() {
        return beautBox == 1;
    }

    /**
     * Same exactly-1 test as isBeautBox, so a collect value of 2 reads as false.
     */
    public boolean isCollect() {
        return collect == 1;
    }

    public boolean isDoorServer() {
        return doorServer == 1;
    }

    public boolean isStoreServer() {
        return storeServer == 1;
    }

    public boolean isSubscribe() {
        return subscribe == 1;
    }

    /**
     * Stores the given list reference without copying, so later changes by the caller show through
     * the getter.
     */
    public void setAttachServers(List<AttachServersBean> attachServers) {
        this.attachServers = attachServers;
    }

    public void setBeautBox(int beautBox) {
        this.beautBox = beautBox;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    /**
     * Any int is kept, but only 1 makes isCollect return true.
     */
    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setCommentSum(int commentSum) {
        this.commentSum = commentSum;
    }

    public void setCommentVo(List<CommentBean> commentVo) {
        this.commentVo = commentVo;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    /**
     * Accepts null; the getter hides it by returning an empty string instead.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultStore(StoreInfoBean defaultStore) {
        this.defaultStore = defaultStore;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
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

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    /**
     * No range check: negative prices or a lastPrice above originalPrice are stored as given.
     */
    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setProjectStores(int projectStores) {
        this.projectStores = projectStores;
    }

    public void setPromoteSales(String promoteSales) {
        this.promoteSales = promoteSales;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRecommProject(List<StoreProjectEntity> recommProject) {
        this.recommProject = recommProject;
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

    public void setSettleCode(String settleCode) {
        this.settleCode = settleCode;
    }

    public void setShelf(int shelf) {
        this.shelf = shelf;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStoreServer(int storeServer) {
        this.storeServer = storeServer;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Only 1 counts as true for isSubscribe; other values are stored but read as false.
     */
    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public void setTimeMin(int timeMin) {
        this.timeMin = timeMin;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public void setVoiceContent(String voiceContent) {
        this.voiceContent = voiceContent;
    }

}
