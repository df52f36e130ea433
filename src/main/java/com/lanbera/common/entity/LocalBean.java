/*
 * Models one top-level region for a picker as a name plus a list of CityBean, each holding its own
 * name and a list of area strings, which gives three levels of choices. Only the outer class
 * implements IPickerViewData, and its picker text is the name field.
 */
package com.lanbera.common.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class LocalBean implements IPickerViewData {

    /**
     * name : 北京市
     * city : [{"name":"北京市","area":["东城区","西城区","崇文区","宣武区","朝阳区","丰台区","石景山区","海淀区","门头沟区","房山区","通州区","顺义区","昌平区","大兴区","平谷区","怀柔区","密云县","延庆县"]}]
     */

    private String name;
    /**
     * Exposed as cityList through getCityList and setCityList rather than under the field's own
     * name.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean {
        /**
         * name : 北京市
         * area : ["东城区","西城区","崇文区","宣武区","朝阳区","丰台区","石景山区","海淀区","门头沟区","房山区","通州区","顺义区","昌平区","大兴区","平谷区","怀柔区","密云县","延庆县"]
         */

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }

    /**
     * Returns name unchanged, so a null name gives null picker text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
