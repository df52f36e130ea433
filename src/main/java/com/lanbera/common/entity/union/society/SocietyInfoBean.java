/*
 * Holds the header data for one society: identifying fields (id, sn, name, creditCode),
 * classification (industry, industryName, level), link and contact fields, and image ids. Parsed
 * fields are read-only; the three setters cover only values added after parsing, namely the two
 * image urls and the feed list.
 */
package com.lanbera.common.entity.union.society;

import com.lanbera.common.entity.BaseBean;
import com.lanbera.common.entity.union.home.IndustryHomeBean;

import java.util.List;

/**
 * Basic information of a society (home page header). Passed between screens as a Serializable
 * extra. headImageUrl, contentImageUrl and infoFlowBean are filled in locally by
 * UnionHomeContract.
 */
public class SocietyInfoBean extends BaseBean {
    private String contentImageId;
    private String contentImageUrl;
    private String creditCode;
    private String downloadUrl;
    /**
     * An id only; getHeadImageUrl() returns nothing useful until setHeadImageUrl() has been
     * called.
     */
    private String headImageId;
    private String headImageUrl;
    /**
     * Parsed with the int adapter from HttpUtils, so a missing or blank id becomes 0 instead of
     * failing the whole parse; treat 0 as no id.
     */
    private int id;
    private String industry;
    private String industryName;
    /**
     * The setter stores the caller's list by reference, so later changes to that list show through
     * this bean.
     */
    private List<IndustryHomeBean.InfoFlowBean> infoFlowBean;
    private String level;
    private String name;
    private String sn;
    private String wechat;

    public String getContentImageId() {
        return contentImageId;
    }

    public String getContentImageUrl() {
        return contentImageUrl;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getHeadImageId() {
        return headImageId;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public int getId() {
        return id;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIndustryName() {
        return industryName;
    }

    public List<IndustryHomeBean.InfoFlowBean> getInfoFlowBean() {
        return infoFlowBean;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getWechat() {
        return wechat;
    }

    public void setContentImageUrl(String contentImageUrl) {
        this.contentImageUrl = contentImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public void setInfoFlowBean(List<IndustryHomeBean.InfoFlowBean> infoFlowBean) {
        this.infoFlowBean = infoFlowBean;
    }
}
