/*
 * Maps one page of home menu data from the API. The page holds content, a list of ContentBean
 * categories, each with ItemsBean entries and their DataBean image ids, plus page counters, a
 * PageableBean and a SortBeanX. All classes are plain holders with no logic. Nothing here checks
 * that the counters agree with the list, for instance that numberOfElements equals content.size().
 * The outer page and ContentBean store primitives behind boxed getters and setters, while
 * PageableBean and the sort beans store boxed values that may be null.
 */
package com.lanbera.common.entity.union.home;

import com.lanbera.common.entity.BaseBean;

import java.util.List;

public class HomeMenuList extends BaseBean {

    /**
     * Null when the response omits it; an empty page is not turned into an empty list here.
     */
    private List<ContentBean> content;
    /**
     * Because these are primitives, the flags default to false and the counters to 0 when never
     * set.
     */
    private boolean empty;
    private boolean first;
    private boolean last;
    private int number;
    private int numberOfElements;
    private PageableBean pageable;
    private int size;
    private SortBeanX sort;
    /**
     * Held as int. totalPages is not computed from totalElements and size: 25 elements at size 10
     * gives 3 pages only if the response says so.
     */
    private int totalElements;
    private int totalPages;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Boxes the primitive, so the result is never null; a number that was never set returns 0.
     */
    public Integer getNumber() {
        return number;
    }

    public Integer getNumberOfElements() {
        return numberOfElements;
    }

    public PageableBean getPageable() {
        return pageable;
    }

    public Integer getSize() {
        return size;
    }

    public SortBeanX getSort() {
        return sort;
    }

    public Integer getTotalElements() {
        return totalElements;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    /**
     * Returns the primitive flag boxed, so it is false rather than null when no value was set.
     */
    public Boolean isEmpty() {
        return empty;
    }

    public Boolean isFirst() {
        return first;
    }

    public Boolean isLast() {
        return last;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Unboxes its argument, so setEmpty(null) throws NullPointerException before the field
     * changes. The same holds for every Boolean and Integer setter of this class and of
     * ContentBean.
     */
    public void setEmpty(Boolean empty) {
        this.empty = empty;
    }

    public void setFirst(Boolean first) {
        this.first = first;
    }

    public void setLast(Boolean last) {
        this.last = last;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setNumberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setPageable(PageableBean pageable) {
        this.pageable = pageable;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSort(SortBeanX sort) {
        this.sort = sort;
    }

    public void setTotalElements(Integer totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One menu category. Its items list carries the entries under it, and top and sort are kept as
     * received, with no ordering done here.
     */
    public static class ContentBean extends BaseBean {
        //分类id
        private int bizMdInfoFlowDefCategoryId;
        //分类名称
        private String categoryName;
        //分类编号
        private String categorySn;
        private int createBy;
        private String description;
        private int id;
        private String industryName;
        private String industrySn;
        private List<ItemsBean> items;
        private String name;
        private int num;
        private String sn;
        private int sort;
        private int top;
        private String type;
        private String userName;

        /**
         * As in the outer page, these getters box int fields and never return null; an id never
         * set reads as 0.
         */
        public Integer getBizMdInfoFlowDefCategoryId() {
            return bizMdInfoFlowDefCategoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategorySn() {
            return categorySn;
        }

        public Integer getCreateBy() {
            return createBy;
        }

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getIndustrySn() {
            return industrySn;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getName() {
            return name;
        }

        public Integer getNum() {
            return num;
        }

        public String getSn() {
            return sn;
        }

        public Integer getSort() {
            return sort;
        }

        public Integer getTop() {
            return top;
        }

        public String getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }

        public void setBizMdInfoFlowDefCategoryId(Integer bizMdInfoFlowDefCategoryId) {
            this.bizMdInfoFlowDefCategoryId = bizMdInfoFlowDefCategoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategorySn(String categorySn) {
            this.categorySn = categorySn;
        }

        public void setCreateBy(Integer createBy) {
            this.createBy = createBy;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public void setIndustrySn(String industrySn) {
            this.industrySn = industrySn;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public void setTop(Integer top) {
            this.top = top;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * One entry under a category. It has both int and Integer setters for
         * bizMdInfoFlowInstanceId, id and sort. Both overloads write the same primitive field, and
         * the Integer ones throw NullPointerException on null.
         */
        public static class ItemsBean extends BaseBean {
            private String actionName;
            private String actionSn;
            private String actionType;
            private int bizMdInfoFlowInstanceId;
            private DataBean data;
            private int id;
            private String imageUrl;
            private String sn;
            private int sort;

            public String getActionName() {
                return actionName;
            }

            public String getActionSn() {
                return actionSn;
            }

            public String getActionType() {
                return actionType;
            }

            public Integer getBizMdInfoFlowInstanceId() {
                return bizMdInfoFlowInstanceId;
            }

            public DataBean getData() {
                return data;
            }

            public Integer getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getSn() {
                return sn;
            }

            public Integer getSort() {
                return sort;
            }

            public void setActionName(String actionName) {
                this.actionName = actionName;
            }

            public void setActionSn(String actionSn) {
                this.actionSn = actionSn;
            }

            public void setActionType(String actionType) {
                this.actionType = actionType;
            }

            /**
             * Overloaded by the Integer setter below: a call with an int value picks this one, and
             * a call with an Integer object picks the other.
             */
            public void setBizMdInfoFlowInstanceId(int bizMdInfoFlowInstanceId) {
                this.bizMdInfoFlowInstanceId = bizMdInfoFlowInstanceId;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setBizMdInfoFlowInstanceId(Integer bizMdInfoFlowInstanceId) {
                this.bizMdInfoFlowInstanceId = bizMdInfoFlowInstanceId;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            /**
             * Wraps only the list of image id strings; the setter stores the given list reference
             * without copying it.
             */
            public static class DataBean extends BaseBean {
                private List<String> contentImageId;

                public List<String> getContentImageId() {
                    return contentImageId;
                }

                public void setContentImageId(List<String> contentImageId) {
                    this.contentImageId = contentImageId;
                }
            }
        }
    }

    /**
     * Sort state of the whole page; PageableBean.SortBean repeats the same three flags as a
     * separate class.
     */
    public static class SortBeanX extends BaseBean {
        /**
         * Boxed, so unlike the page's own flags these stay null when unset.
         */
        private Boolean empty;
        private Boolean sorted;
        private Boolean unsorted;

        public Boolean isEmpty() {
            return empty;
        }

        public Boolean isSorted() {
            return sorted;
        }

        public Boolean isUnsorted() {
            return unsorted;
        }

        public void setEmpty(Boolean empty) {
            this.empty = empty;
        }

        public void setSorted(Boolean sorted) {
            this.sorted = sorted;
        }

        public void setUnsorted(Boolean unsorted) {
            this.unsorted = unsorted;
        }
    }

    /**
     * Paging details for the page: offset, page number, page size and sort. Its fields are boxed
     * and may be null, unlike the outer number and size.
     */
    public static class PageableBean extends BaseBean {
        /**
         * Stored as received. Nothing derives offset from pageNumber and pageSize, so page 2 of
         * size 10 is never checked against an offset of 20.
         */
        private Integer offset;
        private Integer pageNumber;
        private Integer pageSize;
        private Boolean paged;
        private SortBean sort;
        private Boolean unpaged;

        public Integer getOffset() {
            return offset;
        }

        public Integer getPageNumber() {
            return pageNumber;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public SortBean getSort() {
            return sort;
        }

        public Boolean isPaged() {
            return paged;
        }

        public Boolean isUnpaged() {
            return unpaged;
        }

        public void setOffset(Integer offset) {
            this.offset = offset;
        }

        public void setPageNumber(Integer pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setPaged(Boolean paged) {
            this.paged = paged;
        }

        public void setSort(SortBean sort) {
            this.sort = sort;
        }

        public void setUnpaged(Boolean unpaged) {
            this.unpaged = unpaged;
        }

        /**
         * Same shape as SortBeanX, nested under PageableBean.
         */
        public static class SortBean extends BaseBean {
            private Boolean empty;
            private Boolean sorted;
            private Boolean unsorted;

            public Boolean isEmpty() {
                return empty;
            }

            public Boolean isSorted() {
                return sorted;
            }

            public Boolean isUnsorted() {
                return unsorted;
            }

            public void setEmpty(Boolean empty) {
                this.empty = empty;
            }

            public void setSorted(Boolean sorted) {
                this.sorted = sorted;
            }

            public void setUnsorted(Boolean unsorted) {
                this.unsorted = unsorted;
            }
        }
    }
}
