/*
 * Holds one province record with its cities and their counties, a three-level tree made of plain
 * getters and setters. The province, each CitiesBean and each CountiesBean carry an id, a name, a
 * matchValue string and a public index field. Nothing in this class reads or sets index, so its
 * meaning comes from the code that uses these objects.
 */
package com.lanbera.common.utils.province;

import java.util.List;

public class City {

    private String provinceId;
    private String provinceName;
    private String matchValue;

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * The province's matchValue uses the suffixed accessor names setMatchValue2 and
     * getMatchValue2, which differ from the plain getMatchValue of the nested classes.
     */
    public void setMatchValue2(String matchValue) {
        this.matchValue = matchValue;
    }


    public String getMatchValue2() {
        return matchValue;
    }
    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Each entry is one city with its own counties list; the field stays null until setCities is
     * called.
     */
    private List<CitiesBean> cities;

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    public static class CitiesBean {

        private String areaId;
        private String areaName;
        /**
         * Third level of the tree; null until setCounties runs.
         */
        private List<CountiesBean> counties;
        public int index;
        private String matchValue;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<CountiesBean> getCounties() {
            return counties;
        }

        public String getMatchValue() {
            return matchValue;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCounties(List<CountiesBean> counties) {
            this.counties = counties;
        }

        public static class CountiesBean {

            private String areaId;
            private String areaName;
            public int index;
            private String matchValue;

            public String getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getMatchValue() {
                return matchValue;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setMatchValue(String matchValue) {
                this.matchValue = matchValue;
            }
        }
    }

    public int index;

}
