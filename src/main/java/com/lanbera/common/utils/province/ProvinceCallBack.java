/*
 * Callback that receives loaded province data as a LocalBean list plus two nested string lists,
 * the second nested one level deeper.
 */
package com.lanbera.common.utils.province;

import com.lanbera.common.entity.LocalBean;

import java.util.ArrayList;
import java.util.List;

public interface ProvinceCallBack {
    /**
     * 获取省市数据完成的回调
     */
    void onProvincesLoaded(List<LocalBean> localBeanList,
                           ArrayList<List<String>> citiesList,
                           ArrayList<List<List<String>>> regionsList);
}
