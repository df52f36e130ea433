/*
 * Mutable holder for four share strings, title, description, image URL and link, each with a plain
 * getter and setter. Nothing is checked or defaulted, so any field never set reads back as null.
 * Setters store null or empty values unchanged.
 */
package com.lanbera.union.ui.activity.base;

/**
 * Share data that the H5 page hands to AndroidInterfaceWeb.goShare as JSON, e.g.
 * {"title":"...","desc":"...","imgUrl":"...","link":"..."}; Gson fills the fields by these names.
 */
public class ShareBean {

    //分享标题
    private String title;
    //分享描述
    private String desc;
    //分享图片地址
    private String imgUrl;
    //分享链接
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
