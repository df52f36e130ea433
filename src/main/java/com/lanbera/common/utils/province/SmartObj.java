/*
 * Holds one parseAddress result: the province, city and county names with their ids, plus the
 * leftover address, name and phone. ProvinceUtils also builds short-lived instances as match
 * candidates and ranks them by matchText and count.
 */
package com.lanbera.common.utils.province;

/**
 * 地址识别结果
 */
public class SmartObj {
    private String province;
    /**
     * Set alongside province and holds the province id, taken from City.getProvinceId.
     */
    private String city;
    private String cityName;//市
    private String cityId;//市
    private String countyName;//区
    private String countyId;//区
    private String address;
    private String name;
    private String phone;
    /**
     * The text matched for a candidate, removed from the address once that candidate wins.
     */
    private String matchText;
    /**
     * Public so the ranking loops can reset and increment it directly; it counts candidates that
     * share a city name.
     */
    public int count;

    public String getAddress() {
        return address;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getMatchText() {
        return matchText;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setMatchText(String matchText) {
        this.matchText = matchText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
