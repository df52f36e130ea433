/*
 * Fills image URLs into home-page beans in three steps. First, the collect methods gather image
 * IDs from banners, instance-page content items, and "button" info-flow entries into one
 * caller-owned list. Next, fetchPictureInfo sends that list in a blocking Retrofit call and
 * returns a JSONObject keyed by image ID. Finally, the fill methods look each ID up and copy the
 * entry's "url" into the bean only when its "seq" field equals the ID. Most methods catch and
 * print exceptions per element, so one malformed entry is skipped without stopping the rest.
 */
package com.lanbera.common.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lanbera.common.entity.union.home.BannerBean;
import com.lanbera.common.entity.union.home.HomeContent;
import com.lanbera.common.entity.union.home.IndustryHomeBean;
import com.lanbera.common.utils.https.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * @Description: Home图片ID转换URL地址帮助类
 * @describe: 维护图片ID到URL的映射关系，支持批量获取和填充URL
 */

public class PictureUrlHelp {

    /**
     * JSON返回值解析表示：序号
     */
    public String seqKey = "seq";

    /**
     * JSON返回值解析表示：URL
     */
    public String urlKey = "url";

    /**
     * 根据ID列表网络获取图片信息（返回JSONObject对象）
     *
     * @param imageIdList 图片ID列表
     * @return 图片信息JSONObject
     */
    public JSONObject fetchPictureInfo(List<String> imageIdList) {
        // Null and empty ID lists both return null without a network call, so callers must treat
        // null as "no data".
        if (imageIdList == null) {
            return null;
        }

        if (imageIdList.size() == 0) {
            return null;
        }

        try {
            // execute() is synchronous and blocks the calling thread. Android throws
            // NetworkOnMainThreadException if this runs on the main thread, and that exception is
            // swallowed by the catch below, so the method just returns null.
            Response<JSONObject> response = HttpUtils.getInstance().getApiServer().getOssListBySeqs(imageIdList).execute();
            if (response == null || response.body() == null) {
                return null;
            }
            return response.body();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 收集BANNER中图片ID
     *
     * @param homeBannerBean Home页面数据
     * @param imageIdList    图片ID列表
     */
    public void collectBannerIds(IndustryHomeBean homeBannerBean, List<String> imageIdList) {
        // There is no null check or catch for homeBannerBean here, so it must not be null. Banner
        // IDs are appended as-is, including nulls.
        List<BannerBean> banner = homeBannerBean.getBanner();
        if (banner != null && banner.size() > 0) {
            for (int i = 0; i < banner.size(); i++) {
                imageIdList.add(banner.get(i).getContentImageId());
            }
        }
    }

    /**
     * 填充实例页面中的图片URL
     *
     * @param homeBannerBean Home页面信息
     * @param jsonObject     图片JSONObject
     */
    public void fillInstancePageUrls(IndustryHomeBean homeBannerBean, JSONObject jsonObject) {
        try {
            List<IndustryHomeBean.InfoFlowBean> infoFlow = homeBannerBean.getInfoFlow();
            // Null or empty info flow ends the method quietly. The nested try lets one bad entry
            // be skipped while later entries are still filled.
            if (infoFlow == null || infoFlow.size() <= 0) {
                return;
            }

            for (int i = 0; i < infoFlow.size(); i++) {
                try {
                    IndustryHomeBean.InfoFlowBean infoFlowBean = infoFlow.get(i);
                    if (infoFlowBean == null) {
                        continue;
                    }

                    IndustryHomeBean.InfoFlowBean.InstancePageBean instancePage = infoFlowBean.getInstancePage();
                    if (instancePage == null) {
                        continue;
                    }

                    List<HomeContent> homeContentList = instancePage.getContent();
                    // This walks the same content lists that collectInstancePageImageIds reads, so
                    // the IDs it looks up match the ones that were fetched.
                    fillContentUrls(homeContentList, jsonObject);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收集实例页面中的图片ID
     *
     * @param infoFlow    信息流
     * @param imageIdList 图片ID列表
     */
    public void collectInstancePageImageIds(List<IndustryHomeBean.InfoFlowBean> infoFlow, List<String> imageIdList) {
        try {
            if (infoFlow == null || infoFlow.size() <= 0) {
                return;
            }

            for (int i = 0; i < infoFlow.size(); i++) {
                try {
                    IndustryHomeBean.InfoFlowBean infoFlowBean = infoFlow.get(i);
                    if (infoFlowBean == null) {
                        continue;
                    }

                    IndustryHomeBean.InfoFlowBean.InstancePageBean instancePage = infoFlowBean.getInstancePage();
                    if (instancePage == null) {
                        continue;
                    }

                    List<HomeContent> homeContentList = instancePage.getContent();
                    // IDs are appended to the shared list without de-duplication, so an image used
                    // twice appears twice in the request.
                    collectItemImageIds(homeContentList, imageIdList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收集内容项中的图片ID
     *
     * @param homeContents Home页面的内容列表
     * @param imageIdList  图片ID列表
     */
    public void collectItemImageIds(List<HomeContent> homeContents, List<String> imageIdList) {
        try {
            if (homeContents == null) {
                return;
            }

            for (int i = 0; i < homeContents.size(); i++) {
                HomeContent homeContent = homeContents.get(i);
                // Contents with no items are skipped. A null item or data is skipped inside the
                // inner loop, and only non-empty ID lists are added.
                if (homeContent == null || homeContent.getItems() == null) {
                    continue;
                }

                List<HomeContent.ItemsBean> items = homeContent.getItems();
                for (int j = 0; j < items.size(); j++) {
                    try {
                        HomeContent.ItemsBean itemsBean = items.get(j);
                        if (itemsBean == null) {
                            continue;
                        }
                        HomeContent.ItemsBean.DataBean data = itemsBean.getData();
                        if (data == null) {
                            continue;
                        }
                        List<String> contentImageIdList = data.getContentImageIdList();
                        if (contentImageIdList != null && contentImageIdList.size() > 0) {
                            imageIdList.addAll(contentImageIdList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 填充BANNER图片URL
     *
     * @param homeBannerBean Home页面数据
     * @param jsonObject     图片JSONObject
     */
    public void fillBannerUrls(IndustryHomeBean homeBannerBean, JSONObject jsonObject) {
        // As in collectBannerIds, homeBannerBean must not be null here. A null jsonObject throws
        // inside the per-banner try and only that banner is skipped.
        List<BannerBean> banner = homeBannerBean.getBanner();
        if (banner == null || banner.size() == 0) {
            return;
        }

        for (int i = 0; i < banner.size(); i++) {
            try {
                BannerBean bannerBean = banner.get(i);
                String contentImageId = bannerBean.getContentImageId();
                // The response is keyed by image ID. A missing key gives null, and the banner
                // keeps its existing URL.
                JSONObject pictureInfo = jsonObject.getJSONObject(contentImageId);
                if (pictureInfo == null) {
                    continue;
                }

                // getPictureUrl returns null when seq does not match, and that null is still
                // written to the banner.
                String url = getPictureUrl(pictureInfo, contentImageId);
                bannerBean.setUrl(url);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 填充内容项中的图片URL
     *
     * @param homeContents Home页面内容列表
     * @param jsonObject   图片JSONObject
     */
    public void fillContentUrls(List<HomeContent> homeContents, JSONObject jsonObject) {
        try {
            if (homeContents == null || homeContents.size() <= 0) {
                return;
            }

            for (int i = 0; i < homeContents.size(); i++) {
                HomeContent homeContent = homeContents.get(i);
                if (homeContent == null || homeContent.getItems() == null) {
                    continue;
                }

                List<HomeContent.ItemsBean> items = homeContent.getItems();
                for (int j = 0; j < items.size(); j++) {
                    // The list and index are passed rather than the item, and fillItemUrls catches
                    // its own errors, so one failing item does not stop the loop.
                    fillItemUrls(items, homeContent, jsonObject, j);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 填充Button图标URL
     *
     * @param homeDataBean Home页面数据
     * @param jsonObject   图片JSONObject
     */
    public void fillButtonIconUrls(IndustryHomeBean homeDataBean, JSONObject jsonObject) {
        try {
            List<IndustryHomeBean.InfoFlowBean> infoFlow = homeDataBean.getInfoFlow();
            // A null jsonObject would otherwise throw on every entry, so it is checked once up
            // front.
            if (EmptyUtil.isEmpty(infoFlow)) {
                return;
            }

            if (jsonObject == null) {
                return;
            }

            for (IndustryHomeBean.InfoFlowBean infoFlowBean : infoFlow) {
                if (infoFlowBean == null) {
                    continue;
                }

                String type = infoFlowBean.getCategoryType();
                //从Button中获取图标信息
                if ("button".equals(type)) {
                    String categoryIcon = infoFlowBean.getCategoryIcon();
                    JSONObject pictureInfo = jsonObject.getJSONObject(categoryIcon);
                    if (pictureInfo == null) {
                        continue;
                    }
                    String url = getPictureUrl(pictureInfo, categoryIcon);
                    infoFlowBean.setCategoryIconImageUrl(url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收集Button ICON图标中的图片ID
     *
     * @param infoFlow    信息流
     * @param imageIdList 图片ID列表
     */
    public void collectButtonIconIds(List<IndustryHomeBean.InfoFlowBean> infoFlow, List<String> imageIdList) {
        try {
            if (infoFlow == null || infoFlow.size() <= 0) {
                return;
            }

            for (int i = 0; i < infoFlow.size(); i++) {
                try {
                    IndustryHomeBean.InfoFlowBean infoFlowBean = infoFlow.get(i);
                    if (infoFlowBean == null) {
                        continue;
                    }

                    String type = infoFlowBean.getCategoryType();
                    //从Button中获取图标信息
                    if ("button".equals(type)) {
                        String categoryIcon = infoFlowBean.getCategoryIcon();
                        // Empty or null icon IDs are skipped so they are never sent in the
                        // request.
                        if (TextUtils.isEmpty(categoryIcon)) {
                            continue;
                        }
                        imageIdList.add(categoryIcon);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据图片ID从图片列表中获取URL地址
     *
     * @param urlPicture 图片列表
     * @param key        图片ID
     * @return 图片URL地址
     */
    public String getPictureUrlByKey(JSONObject urlPicture, String key) {
        // urlPicture must not be null. The seq value is compared with the requested key, and the
        // URL is returned only on an exact match.
        JSONObject pictureInfo = urlPicture.getJSONObject(key);
        if (pictureInfo == null) {
            return null;
        }

        String kk = pictureInfo.getString(seqKey);
        // The check here is on key, not on the seq value kk. An empty key returns null before the
        // comparison.
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        if (key.equals(kk)) {
            return pictureInfo.getString(urlKey);
        }

        return null;
    }

    /**
     * 填充内容项图片URL
     *
     * @param items        Home页面内容项
     * @param homeContent  Home页面内容
     * @param jsonObject   图片JSONObject
     * @param index        内容项索引
     */
    private void fillItemUrls(List<HomeContent.ItemsBean> items, HomeContent homeContent, JSONObject jsonObject, int index) {
        try {
            HomeContent.ItemsBean itemsBean = items.get(index);
            if (itemsBean == null) {
                return;
            }

            HomeContent.ItemsBean.DataBean data = itemsBean.getData();
            if (data == null) {
                return;
            }
            List<String> contentImageIdList = data.getContentImageIdList();
            if (contentImageIdList == null || contentImageIdList.size() <= 0) {
                return;
            }
            // IDs with no entry are skipped, so the URL list can be shorter than the ID list and
            // its positions may not line up with it.
            List<String> url = new ArrayList<>();
            for (int k = 0; k < contentImageIdList.size(); k++) {
                String imageId = contentImageIdList.get(k);
                JSONObject pictureInfo = jsonObject.getJSONObject(imageId);
                if (pictureInfo == null) {
                    continue;
                }

                String s = getPictureUrl(pictureInfo, imageId);
                url.add(s);
            }
            // The URL list is stored on the parent HomeContent rather than on the item. Each item
            // with image IDs replaces it, so the last such item in the loop decides the stored
            // list.
            homeContent.setmUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据图片ID从图片信息中获取URL地址
     *
     * @param pictureInfo 图片信息
     * @param s           图片ID
     * @return 图片URL地址
     */
    public String getPictureUrl(JSONObject pictureInfo, String s) {
        // The "seq" value acts as a check that the entry belongs to the requested ID. A missing or
        // empty seq, or a different one, yields null. A null s with a non-empty seq throws.
        String seq = pictureInfo.getString(seqKey);

        if (TextUtils.isEmpty(seq)) {
            return null;
        }

        if (s.equals(seq)) {
            return pictureInfo.getString(urlKey);
        }

        return null;
    }
}
