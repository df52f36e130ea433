/*
 * Mutable holder of an int type and its text with no checks, so type stays 0 and text stays null
 * until they are set.
 */
package com.lanbera.common.entity;

/**
 * Sample list item: a layout type and the text shown for it.
 */
public class TestBean {
    private int type;
    private String text;

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }
}
