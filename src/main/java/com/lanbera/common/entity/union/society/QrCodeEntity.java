/*
 * Only qrcodeImageId comes from parsing; url has a setter so a caller can store a resolved address
 * next to the id, and it stays null until then.
 */
package com.lanbera.common.entity.union.society;

import com.lanbera.common.entity.BaseBean;

/**
 * A society's QR code. url is filled in locally from qrcodeImageId.
 */
public class QrCodeEntity extends BaseBean {
    private String qrcodeImageId;
    private String url;

    public String getQrcodeImageId() {
        return qrcodeImageId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
