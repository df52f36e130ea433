/*
 * Generic holder for page-style counters (total, current, pages), three boolean flags, and two
 * payload slots whose type the caller picks through T.
 */
package com.lanbera.common.entity.my;

public class BaseModel2<T> {

    /**
     * total : 0
     * current : 0
     * pages : 0
     * optimizeCountSql : true
     * orders : string
     * hitCount : true
     * records : string
     * searchCount : true
     */

    private int total;
    /**
     * The ints default to 0, and nothing checks that current stays within pages or that pages
     * agrees with total.
     */
    private int current;
    private int pages;
    private boolean optimizeCountSql;
    private boolean hitCount;
    private boolean searchCount;
    /**
     * Orders and records share the one type parameter, so in BaseModel2<List<String>> both must be
     * List<String>.
     */
    private T orders;
    private T records;

    public int getCurrent() {
        return current;
    }

    public T getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public T getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    /**
     * Accepts any T, null included, and stores it without copying.
     */
    public void setOrders(T orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(T records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
