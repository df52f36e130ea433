/*
 * Receives the SmartObj that ProvinceUtils.parseAddress fills from free-form address text.
 */
package com.lanbera.common.utils.province;

/**
 * 地址智能识别回调
 */
public interface SmartDistinguishAddressCallBack {
    void onResult(SmartObj smartObj);
}
