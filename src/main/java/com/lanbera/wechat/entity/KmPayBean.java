/*
 * Payment reply bean holding a success flag, a pay flag and the parameters for either the WeChat
 * or the Alipay channel, all reached through plain accessors.
 */
package com.lanbera.wechat.entity;

import com.lanbera.common.entity.BaseBean;

/**
 * Reply to an order payment request. When pay is false nothing is left to pay and no payment SDK
 * is started; otherwise the parameters of the chosen channel are filled.
 */
public class KmPayBean extends BaseBean {
    /**
     * Whether the request itself succeeded, kept apart from pay.
     */
    private boolean success;
    private boolean pay;
    /**
     * Same type that WeChatHelper.pay takes; pay returns without a request when it is null.
     */
    private PayWeChatBean weChatPayParam;
    /**
     * Signed order string handed to the Alipay SDK as it is.
     */
    private String aliPayParam;

    public boolean isSuccess() {
        return success;
    }

    public boolean isPay() {
        return pay;
    }

    public PayWeChatBean getWeChatPayParam() {
        return weChatPayParam;
    }

    public String getAliPayParam() {
        return aliPayParam;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setWeChatPayParam(PayWeChatBean weChatPayParam) {
        this.weChatPayParam = weChatPayParam;
    }

    public void setAliPayParam(String aliPayParam) {
        this.aliPayParam = aliPayParam;
    }
}
