/*
 * Holds a join flag and a list of ListBean entries; each entry carries a formatStr and an int
 * memberId.
 */
package com.lanbera.common.entity.union;

import java.util.List;

public class SocietyStatusEntity{

    /**
     * Read through isIsJoin; it defaults to false.
     */
    private boolean isJoin;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isIsJoin() {
        return isJoin;
    }

    public void setIsJoin(boolean isJoin) {
        this.isJoin = isJoin;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int memberId;
        /**
         * This is the only constructor, so every ListBean is built with a formatStr, which may be
         * null; memberId stays 0 until setMemberId is called.
         */
        public ListBean(String formatStr){
            this.formatStr=formatStr;
        }
        public int getMemberId() {
            return memberId;
        }
        private String formatStr;

        public String getFormatStr() {
            return formatStr;
        }

        public void setFormatStr(String formatStr) {
            this.formatStr = formatStr;
        }


        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }
    }
}
