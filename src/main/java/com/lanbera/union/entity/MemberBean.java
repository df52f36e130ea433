/*
 * Holds a member's name, phone, email and address as plain strings, each with a getter and setter.
 * Nothing is validated or formatted, so any value, including null, is stored and returned exactly
 * as set.
 */
package com.lanbera.union.entity;

public class MemberBean {

    private String name;
    private String phone;
    private String email;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
