/*
 * Describes a union with name, intro, cover, region, code and notice strings, an int level, and a
 * nested AddressBean holding country, city and street. Every field has a plain accessor with no
 * validation. level reads 0 until it is set. address stays null until setAddress is called, so a
 * caller reading city or street must check for that first.
 */
package com.lanbera.union.entity;

public class UnionBean {

    private String name;
    private String intro;
    private String cover;
    private String region;
    private int level;
    private String code;
    private String notice;
    /**
     * Held by reference: getAddress returns the same AddressBean, so changing that object changes
     * this union's address.
     */
    private AddressBean address;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getRegion() {
        return region;
    }

    public String getCover() {
        return cover;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getLevel() {
        return level;
    }

    public String getCode() {
        return code;
    }

    public String getNotice() {
        return notice;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    /**
     * Because the class is static, an AddressBean can be built and filled without a UnionBean and
     * then attached through setAddress.
     */
    public static class AddressBean {

        private String country;
        private String city;
        private String street;

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getStreet() {
            return street;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }
}
