/*
 * Pairs a title string with a list of TestBean items; both are plain fields read and written
 * through accessors that do no checking or copying.
 */
package com.lanbera.common.entity;

import java.util.List;

public class TestOneBean {
    private String title;
    private List<TestBean> testBeans;

    public String getTitle() {
        return title;
    }

    public List<TestBean> getTestBeans() {
        return testBeans;
    }

    public void setTestBeans(List<TestBean> testBeans) {
        this.testBeans = testBeans;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
