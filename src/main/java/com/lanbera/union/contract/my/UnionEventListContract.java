/*
 * Loads one activity's detail for a load-content-error view, and creates share invitations for
 * activities. getActivityDetail cancels any previous detail request and fetches the activity. It
 * resolves the image ids to urls with a second, synchronous call on an io thread, then shows the
 * result on the main thread. That request is bound to the view's lifecycle until pause and is also
 * added to compositeDisposable. inviteActivityMember posts a JSON body and hands the share result
 * to showInviteOrganization. Both paths report failures through showMessage and showError.
 */
package com.lanbera.union.contract.my;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.internal.LinkedTreeMap;
import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.common.entity.union.activity.ActitivityShareBean;
import com.lanbera.common.entity.union.activity.ActivityDetailBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

public interface UnionEventListContract {
    interface View extends BaseLceView<ActivityDetailBean> {

        void showInviteOrganization(ActitivityShareBean result);
    }

    class Presenter extends BasePresenter<View> {

        /**
         * Latest detail subscription, kept so that a new getActivityDetail call can cancel it.
         */
        Disposable fetchActivityDisposable;
        /**
         * Collects every detail subscription. Disposed subscriptions stay in it until the
         * composite is cleared or disposed.
         */
        public CompositeDisposable compositeDisposable = new CompositeDisposable();

        public Presenter(View view) {
            super(view);
        }

        public void getActivityDetail(String activityId) {
            // A null or empty id returns without a request or any change to the view.
            if (TextUtils.isEmpty(activityId)) {
                return;
            }
            // Cancels a previous detail request that is still running, so an older response cannot
            // overwrite a newer one.
            if (fetchActivityDisposable != null && !fetchActivityDisposable.isDisposed()) {
                fetchActivityDisposable.dispose();
            }

           // bindUntilEvent(PAUSE) ends the stream when the activity pauses, so a response
           // arriving after pause is not delivered. subscribeOn(io) runs the request and the map
           // off the main thread. observeOn(mainThread) delivers results where the view may be
           // touched.
           fetchActivityDisposable = HttpUtils.getInstance().getApiServer().getActivityInfo(activityId)
                   .compose(getView().getLifecycleProvider().<ActivityDetailBean>bindUntilEvent(ActivityEvent.PAUSE)).
                   map(new Function<ActivityDetailBean, ActivityDetailBean>() {
                        // resolves the image ids of the activity and its society to urls
                        @Override
                        public ActivityDetailBean apply(ActivityDetailBean activityDetailBeen) throws Exception {
                            if (activityDetailBeen == null) {
                                return activityDetailBeen;
                            }

                            // Collects up to two ids: the activity's content image first, then its
                            // society's.
                            List<String> list = new ArrayList<>();
                            if (activityDetailBeen != null && activityDetailBeen.getContentImageId() != null) {
                                list.add(activityDetailBeen.getContentImageId());
                            }
                            if (activityDetailBeen.getSociety() != null && activityDetailBeen.getSociety().getContentImageId() != null) {
                                list.add(activityDetailBeen.getSociety().getContentImageId());
                            }
                            try {
                                // execute() blocks until the response arrives. It runs on the io
                                // thread chosen by subscribeOn, so moving this map after observeOn
                                // would block the main thread.
                                Call<JSONObject> jsonCall = HttpUtils.getInstance().getApiServer().getOssListBySeqs(list);
                                Response<JSONObject> response = jsonCall.execute();
                                JSONObject jsonObject = response.body();
                                // A missing body still delivers the bean, only without image urls.
                                if (jsonObject == null) {
                                    return activityDetailBeen;
                                }
                                for (int i = 0; i < list.size(); i++) {
                                    // Each id is expected to map to an object with "url" and "seq"
                                    // entries. A value of another type fails the cast and is
                                    // caught below.
                                    LinkedTreeMap<String, String> linkMap = (LinkedTreeMap<String, String>) jsonObject.get(list.get(i));
                                    if (linkMap != null) {
                                        String url = linkMap.get("url");
                                        String seq = linkMap.get("seq");
                                        // An entry whose seq matches the society's image id sets
                                        // the society url; any other entry sets the activity's
                                        // final url. For example, ids ["a1","s1"] with society id
                                        // "s1" give the url of "a1" to the activity and the url of
                                        // "s1" to the society.
                                        if (activityDetailBeen.getSociety() != null && seq != null
                                                && seq.equals(activityDetailBeen.getSociety().getContentImageId())) {
                                            activityDetailBeen.getSociety().setImageUrl(url);
                                        } else {
                                            activityDetailBeen.setFinalImageUrl(url);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A failed lookup is only logged. The bean is still returned, with
                                // any urls set before the failure.
                                e.printStackTrace();
                            }
                            return activityDetailBeen;
                        }
                    })
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Consumer<ActivityDetailBean>() {
                @Override
                public void accept(ActivityDetailBean activityDetailBean) throws Exception {
                    getView().showContent(false, activityDetailBean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    String errMsg = ExceptionUtil.getErrorMessage(throwable);
                    // Errors both switch the view to its error state and show the same text as a
                    // message.
                    getView().showError(false, 1, errMsg);
                    getView().showMessage(errMsg);
                }
            });
            // Added after subscribe returns, so the composite also holds requests that were
            // cancelled or have finished.
            compositeDisposable.add(fetchActivityDisposable);
        }


        /**
         * name is sent as "orderNo" and msg as "type" in the JSON body.
         */
        public void inviteActivityMember(String name, String msg) {
            Map<String, Object> params = new HashMap<>();
            params.put("orderNo", name);
            params.put("type", msg);
            RequestBody requestBody = HttpModel.toJsonBody(params);
            subscribePause(HttpUtils.getInstance().getApiServer().shareActivityInvite(requestBody), getView().getLifecycleProvider(), new Consumer<ActitivityShareBean>() {
                @Override
                public void accept(ActitivityShareBean declareDetail) throws Exception {
                    getView().showInviteOrganization(declareDetail);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                    // The error sets the view's error state as well as showing the message.
                    getView().showError(false, 1, ExceptionUtil.getErrorMessage(throwable));
                }
            });
        }
    }
}
