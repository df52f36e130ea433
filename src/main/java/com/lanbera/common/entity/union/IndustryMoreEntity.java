/*
 * Page holder typed to IndustrySearchEntity.DataBean, so the same entry type renders here as in
 * the mixed search. totalElements counts across pages, not the size of this page's content.
 */
package com.lanbera.common.entity.union;

import java.util.List;

/**
 * One page of search results of a single type. The entries are the same as in
 * IndustrySearchEntity.
 */
public class IndustryMoreEntity {
    private List<IndustrySearchEntity.DataBean> content;
    private int totalElements;

    public List<IndustrySearchEntity.DataBean> getContent() {
        return content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setContent(List<IndustrySearchEntity.DataBean> content) {
        this.content = content;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
