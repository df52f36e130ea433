/*
 * Loads the info-flow content for one category and enriches it on an IO thread before the View
 * renders it. The first map resolves the item image ids to URLs through PictureUrlHelp. The second
 * map collects the action sns of the "activities" sections. It then makes a blocking request for
 * their definitions and copies the showLiveTag and stateShow flags onto the matching items. The
 * result goes to getHomeContentSuccessfully; a failure shows a message and the error state.
 * onDestroy clears the collected subscriptions.
 */
package com.lanbera.union.contract;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.internal.LinkedTreeMap;
import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.common.entity.union.home.HomeContent;
import com.lanbera.common.entity.union.home.IndustryHomeBean;
import com.lanbera.common.entity.union.home.ModelContent;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.PictureUrlHelp;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：模型合约类
 */

public class ModelContract {

    public static class Presenter extends BasePresenter<ModelContract.View> {

        /**
         * Holds model-data subscriptions so that onDestroy can dispose them.
         */
        private CompositeDisposable compositeDisposable = new CompositeDisposable();
        /**
         * Latest request, disposed when a new getModelData call starts so that an older response
         * cannot replace newer content.
         */
        private Disposable modelDataDisposable;
        private final PictureUrlHelp pictureUrlHelp;

        public Presenter(View view) {
            super(view);
            this.pictureUrlHelp = new PictureUrlHelp();
        }

        /**
         * 统一处理错误
         *
         * @param throwable 错误异常
         */
        private void processThrowable(Throwable throwable) {
            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
        }

        /**
         * 获取模型数据
         *
         * @param bean
         * @param action
         * @param containerId
         * @param custId
         */
        @SuppressLint("CheckResult")
        public void getModelData(IndustryHomeBean.InfoFlowBean bean, int action, String containerId, String custId) {
            // A null bean returns at once, with no request and no View callback.
            if (bean == null) return;
            if (modelDataDisposable != null && !modelDataDisposable.isDisposed()) {
                modelDataDisposable.dispose();
            }
            // The category sn comes from the bean, and the body carries action, containerId and
            // custId.
            modelDataDisposable = HttpUtils.getInstance().getApiServer().getInfoFlowByCategory(bean.getSn(), HttpModel.modelContentBody(action, containerId, custId))
                    .map(new Function<ModelContent, ModelContent>() {
                        @Override
                        public ModelContent apply(ModelContent modelContent) throws Exception {
                            //进行图片转化
                            List<String> imgIds = new ArrayList<>();
                            // Null content skips the image lookup, and the content is passed on
                            // unchanged.
                            List<HomeContent> list1 = modelContent.getContent();
                            if (list1 != null) {
                                // The ids are collected into imgIds, resolved in one fetch, and
                                // then written back into the same content list.
                                pictureUrlHelp.collectItemImageIds(list1, imgIds);
                                JSONObject pictureJsonObject = pictureUrlHelp.fetchPictureInfo(imgIds);
                                pictureUrlHelp.fillContentUrls(list1, pictureJsonObject);
                            }
                            return modelContent;
                        }
                    }).map(new Function<ModelContent, ModelContent>() {
                        @Override
                        public ModelContent apply(ModelContent modelContent) throws Exception {
                            List<HomeContent> homeContent = modelContent.getContent();
                            // getSnList never returns null, so the size check is what skips the
                            // second request when there are no activity items.
                            List<String> snList = getSnList(homeContent);
                            if (homeContent != null && snList != null && snList.size() > 0) {
                                try {
                                    // execute() makes a blocking call, which is acceptable here
                                    // because this map runs on the IO scheduler.
                                    JSONObject jsonObject = (JSONObject) HttpUtils.getInstance().getApiServer().getActivitySnsDefs(snList).execute().body();
                                    // A null body leaves the items without live flags but still
                                    // returns the content.
                                    if (jsonObject == null) return modelContent;

                                    for (int i = 0; i < homeContent.size(); i++) {
                                        HomeContent homeContent1 = homeContent.get(i);
                                        if (homeContent1 != null && "activities".equals(homeContent1.getType())) {
                                            List<HomeContent.ItemsBean> itemsBeanList = homeContent1.getItems();
                                            if (EmptyUtil.isNotEmpty(itemsBeanList)) {
                                                for (int j = 0; j < itemsBeanList.size(); j++) {
                                                    HomeContent.ItemsBean itemsBean = itemsBeanList.get(j);
                                                    if (itemsBean != null) {
                                                        // Each item is looked up by its actionSn. A value of
                                                        // another type causes a ClassCastException, which is
                                                        // caught below; the items already updated keep their
                                                        // flags.
                                                        LinkedTreeMap linkedTreeMap = (LinkedTreeMap) jsonObject.get(itemsBean.getActionSn());
                                                        if (linkedTreeMap != null) {
                                                            // showLiveTag may be null if the key is missing, and
                                                            // null is set on the item as it is.
                                                            Boolean showLiveTag = (Boolean) linkedTreeMap.get("showLiveTag");
                                                            String stateShow = (String) linkedTreeMap.get("stateShow");
                                                            itemsBean.setShowLiveTag(showLiveTag);
                                                            itemsBean.setStateShow(stateShow);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    return modelContent;
                                } catch (Exception e) {
                                    // A failed flag lookup is logged, and the content is still
                                    // returned, so the page loads without the flags instead of
                                    // failing.
                                    e.printStackTrace();
                                    return modelContent;
                                }
                            } else {
                                return modelContent;
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new Consumer<ModelContent>() {
                        @Override
                        public void accept(ModelContent modelContent) throws Exception {
                            getView().getHomeContentSuccessfully(modelContent);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            processThrowable(throwable);
                            // The error state is reported with true, code 0 and no message, after
                            // processThrowable has shown the readable text.
                            getView().showError(true, 0, null);
                        }
                    });
            compositeDisposable.add(modelDataDisposable);
        }

        /**
         * 获取hom页面的所有活动sn
         *
         * @param homeContentList
         * @return
         */
        public List<String> getSnList(List<HomeContent> homeContentList) {
            // The order follows the sections and then their items. Null items are skipped, and
            // duplicate or null action sns are kept as they come.
            List<String> strings = new ArrayList<>();
            if (homeContentList != null) {
                for (int i = 0; i < homeContentList.size(); i++) {
                    HomeContent homeContent1 = homeContentList.get(i);
                    if (homeContent1 != null && "activities".equals(homeContent1.getType())) {
                        List<HomeContent.ItemsBean> list = homeContent1.getItems();
                        for (int j = 0; list != null && j < list.size(); j++) {
                            try {
                                HomeContent.ItemsBean item = list.get(j);
                                if (item != null) {
                                    strings.add(item.getActionSn());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            return strings;
        }

        /**
         * 释放事件
         */
        public void onDestroy() {
            // clear disposes the collected subscriptions but keeps the composite usable for later
            // requests.
            compositeDisposable.clear();
        }
    }

    /**
     * The View parameterizes BaseLceView with String.
     */
    public interface View extends BaseLceView<String> {
        /**
         * 加载完成，关闭页面
         */
        void finishRefresh();

        /**
         * 显示加载条
         */
        void showLoading();

        /**
         * 关闭加载动画
         */
        void closeLoading();

        /**
         * 更新UI布局
         *
         * @param modelContent
         */
        void getHomeContentSuccessfully(ModelContent modelContent);
    }
}
