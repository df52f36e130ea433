/*
 * Wraps one header row for a list, where type tells which of the four lists to read. Every field
 * has a setter, so rows can be assembled in code from other beans, such as IndustryHomeBean's
 * banners and info flows.
 */
package com.lanbera.common.entity.union.home;

import com.lanbera.common.entity.BaseBean;

import java.util.List;

/**
 * One header row of the industry home page. type selects the holder; only the list that belongs
 * to that type is set.
 */
public class HomeHeadEntity extends BaseBean {
    private List<BannerBean> banner;
    private List<HomeMessage> content;
    private List<IndustryHomeBean.InfoFlowBean> infoFlowBeans;
    private List<SocietySearchBean> societySearchBeans;
    /**
     * Reading a list that belongs to a different type returns null, so switch on type before
     * reading.
     */
    private String type;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<HomeMessage> getContent() {
        return content;
    }

    public List<IndustryHomeBean.InfoFlowBean> getInfoFlowBeans() {
        return infoFlowBeans;
    }

    public List<SocietySearchBean> getSocietySearchBeans() {
        return societySearchBeans;
    }

    public String getType() {
        return type;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setContent(List<HomeMessage> content) {
        this.content = content;
    }

    public void setInfoFlowBeans(List<IndustryHomeBean.InfoFlowBean> infoFlowBeans) {
        this.infoFlowBeans = infoFlowBeans;
    }

    public void setSocietySearchBeans(List<SocietySearchBean> societySearchBeans) {
        this.societySearchBeans = societySearchBeans;
    }

    public void setType(String type) {
        this.type = type;
    }
}
