/*
 * Loads a page of activities and resolves each activity's content image id to a URL before handing
 * the page to the view. On the io thread the non-empty image ids are collected and sent in one
 * blocking batch lookup, whose JSON reply is keyed by image id. Each matched entry's url is stored
 * on its activity. Results and errors are delivered on the main thread through the presenter's
 * lifecycle transformer. The caller supplies the page number, so no paging state lives here.
 */
package com.lanbera.union.contract.my;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.internal.LinkedTreeMap;
import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.common.entity.union.BaseModel;
import com.lanbera.common.entity.union.activity.ActivityBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public interface MyEventContract {
    interface View extends BaseLceView<List<ActivityBean>> {

    }
    class Presenter extends BasePresenter<View>{
        Disposable fetchActivityDisposable;
        /**
         * Holds every activity subscription started by fetchActivityList.
         */
        public CompositeDisposable compositeDisposable = new CompositeDisposable();
        public Presenter(View view){
            super(view);
        }
        /**
         * Collects image ids in list order, skipping null activities and empty ids. Duplicates are
         * kept, so two activities that share an id add it twice.
         */
        private List<String> fetchImageUrl(List<ActivityBean> bean){
            List<String> bannerUrlList = new ArrayList<>();
            for (ActivityBean activityBean:bean) {
                if (null!=activityBean&&!TextUtils.isEmpty(activityBean.getContentImageId())){
                    bannerUrlList.add(activityBean.getContentImageId());
                }
            }
            return bannerUrlList;
        }
        private BaseModel<List<ActivityBean>> setBannerUrl(BaseModel<List<ActivityBean>> entity, List<String> urls){
            try {
                // With no ids there is nothing to look up, so the batch request is skipped.
                if (EmptyUtil.isEmpty(urls)){
                    return entity;
                }
                final JSONObject respone = (JSONObject) HttpUtils.getInstance().getApiServer().getOssListBySeqs(urls).execute().body();
                if (null==respone){
                    return entity;
                }
                // 按每个活动自己的图片id取地址，没有图片的活动跳过
                for (ActivityBean activityBean : entity.getContent()) {
                    if (null==activityBean||TextUtils.isEmpty(activityBean.getContentImageId())){
                        continue;
                    }
                     // Each reply value is read as a map with a url key. An id missing from the
                     // reply leaves that activity's finalImageUrl unset.
                     LinkedTreeMap items = (LinkedTreeMap) respone.get(activityBean.getContentImageId());
                    if (null!=items){
                        String url = (String) items.get("url");
                        activityBean.setFinalImageUrl(url);
                    }
                }
                return entity;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return entity;

        }

        public void fetchActivityList(int pageNumber,boolean isRefresh){
            // Page size is fixed at 20.
            fetchActivityDisposable = HttpUtils.getInstance().getApiServer().getActivityPage(pageNumber,20)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<BaseModel<List<ActivityBean>>, BaseModel<List<ActivityBean>>>() {
                        @Override
                        public BaseModel<List<ActivityBean>> apply(@NonNull BaseModel<List<ActivityBean>> listBaseModel) throws Exception {
                            // An empty page skips the image lookup entirely.
                            if (EmptyUtil.isEmpty(listBaseModel.getContent())){
                                return listBaseModel;
                            }
                            List<String> bannerUrl = fetchImageUrl(listBaseModel.getContent());
                            return setBannerUrl(listBaseModel,bannerUrl);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getLifecycleTransformer(getView().getLifecycleProvider()))
                    .subscribe(new Consumer<BaseModel<List<ActivityBean>>>() {
                        @Override
                        public void accept(BaseModel<List<ActivityBean>> listBaseModel) throws Exception {
                            getView().showContent(isRefresh,listBaseModel.getContent());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The error state gets the raw exception text, and the message gets
                            // the formatted text.
                            getView().showError(isRefresh,0,throwable.getMessage());
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
            compositeDisposable.add(fetchActivityDisposable);
        }
    }
}
