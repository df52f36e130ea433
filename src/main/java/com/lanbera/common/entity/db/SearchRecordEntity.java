/*
 * Pairs a nullable Long id with search text; either constructor or the setters may fill it.
 */
package com.lanbera.common.entity.db;

public class SearchRecordEntity {

    /**
     * Boxed Long, so it stays null when the text-only or no-argument constructor is used.
     */
    private Long id;

    private String searchContent;

    public SearchRecordEntity(Long id, String searchContent) {
        this.id = id;
        this.searchContent = searchContent;
    }

    public Long getId() {
        return this.id;
    }

    public String getSearchContent() {
        return this.searchContent;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public SearchRecordEntity() {
    }

    /**
     * Leaves id null, so a record can be made from the search text alone.
     */
    public SearchRecordEntity(String searchContent) {
        this.searchContent = searchContent;
    }
}
