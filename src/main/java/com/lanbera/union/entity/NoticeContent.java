/*
 * Carries one notice: a title, content and url as strings, plus level, sort and priority as ints.
 * Every field has a plain getter and setter with no checks. The ints read 0 until they are set.
 */
package com.lanbera.union.entity;

public class NoticeContent {

    private String title;
    private String content;
    private String url;
    /**
     * level, sort and priority are independent values; nothing in this class compares or combines
     * them.
     */
    private int level;
    private int sort;
    private int priority;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getLevel() {
        return level;
    }

    public String getUrl() {
        return url;
    }

    public int getSort() {
        return sort;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
