/*
 * Defines the view callbacks and the presenter for an event detail screen. The presenter checks,
 * adds and removes the user's follow ("wish") on an event, loads the event detail with its image
 * URLs resolved, and reports browse and share counts to the server. Most request methods first
 * dispose the previous subscription held in their own field, then subscribe again and add the new
 * one to the inherited compositeDisposable, so a repeated call replaces the earlier request.
 * Follow state reaches the view through updateWishStatus, whose third argument is false for the
 * status query and true after a successful add or cancel. The detail load turns image ids into
 * URLs with a second, blocking request on the io scheduler before the bean reaches showEventDetail
 * on the main thread.
 */
package com.lanbera.union.contract.event;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.internal.LinkedTreeMap;
import com.lanbera.common.entity.common.AppResultBean;
import com.lanbera.common.entity.union.event.EventDetailBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.union.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface EventDetailContract {

    /**
     * Extends the login view, so an event detail screen can also drive the inherited login flows
     * of its presenter.
     */
    interface View extends LoginContract.View {
        /**
         * collect tells whether the event is followed, collectId is the follow record id (null or
         * empty when not followed), and hasMessage separates user actions (true) from the initial
         * status query (false).
         */
        void updateWishStatus(boolean collect, String collectId, boolean hasMessage);
        void showEventDetail(EventDetailBean entity);
    }

    /**
     * Inherits compositeDisposable and the login methods from LoginContract.Presenter; every
     * subscription made here is added to that shared container.
     */
    class Presenter extends LoginContract.Presenter {
        /**
         * Each Disposable field holds the latest subscription for one request type, so the next
         * call of the same method can dispose it first.
         */
        private Disposable getWishDisable;
        private Disposable wishDisable;
        private Disposable cancelWishDisable;
        private Disposable activityDetailDisable;
        //添加活动统计
        private Disposable activityCount;
        //添加活动分享
        private Disposable activityShare;

        public Presenter(View mView) {
            super(mView);
        }

        public void getWishStatus(String wishnumber) {
            if (getWishDisable != null) {
                getWishDisable.dispose();
            }
            // Queries the follow relation of type "activities" for the given number; the id of the
            // returned follow record decides the followed state.
            getWishDisable = subscribePause(HttpUtils.getInstance().getApiServer()
                            .followAction("activities", wishnumber),
                    getView().getLifecycleProvider(), new Consumer<AppResultBean>() {
                        @Override
                        public void accept(AppResultBean responseBody) throws Exception {
                            // Starts empty so a missing body or missing follow record counts as
                            // not followed. For example, a follow record with id "abc" gives
                            // updateWishStatus(true, "abc", false), and no record gives (false,
                            // "", false).
                            String collectId = "";
                            if (responseBody != null && responseBody.getInstUserFollow() != null) {
                                collectId = responseBody.getInstUserFollow().getId();
                            }
                            ((View) getView()).updateWishStatus(!TextUtils.isEmpty(collectId), collectId, false);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ((View) getView()).updateWishStatus(false, null, false);
                        }
                    });
            compositeDisposable.add(getWishDisable);
        }

        public void addWishItem(String actionSn, String actionTile, String actionFrom) {
            // actionTile is sent as bodyTitle and actionFrom as source, under the fixed action
            // type "activities".
            Map<String, Object> params = new HashMap<>();
            params.put("actionType", "activities");
            params.put("actionSn", actionSn);
            params.put("bodyTitle", actionTile);
            params.put("source", actionFrom);
            if (wishDisable != null) {
                wishDisable.dispose();
            }
            wishDisable = subscribePause(HttpUtils.getInstance().getApiServer()
                            .followInst(HttpModel.toJsonBody(params)),
                    getView().getLifecycleProvider(), new Consumer<AppResultBean>() {
                        @Override
                        public void accept(AppResultBean responseBody) throws Exception {
                            // The view is switched to followed only when the response carries a
                            // follow record; otherwise it keeps its previous state and gets no
                            // message.
                            if (responseBody != null && responseBody.getInstUserFollow() != null) {
                                String collectId = responseBody.getInstUserFollow().getId();
                                ((View) getView()).updateWishStatus(true, collectId, true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the follow state is left unchanged and only the error
                            // text is shown.
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
            compositeDisposable.add(wishDisable);
        }

        public void cancelWishItem(String wishNumber) {
            if (cancelWishDisable != null) {
                cancelWishDisable.dispose();
            }
            cancelWishDisable = subscribePause(HttpUtils.getInstance().getApiServer().cancelFollow(wishNumber),
                    getView().getLifecycleProvider(), new Consumer<AppResultBean>() {
                        @Override
                        public void accept(AppResultBean responseBody) throws Exception {
                            // Only a response flagged as success switches the view to not
                            // followed; a non-success response changes nothing and shows no
                            // message.
                            if (responseBody != null && responseBody.isSuccess()) {
                                ((View) getView()).updateWishStatus(false, null, true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
            compositeDisposable.add(cancelWishDisable);
        }

        @SuppressLint("CheckResult")
        public void getEventDetail(String id) {
            // Bound to the lifecycle until ActivityEvent.PAUSE, so pausing the screen ends both
            // the detail request and the image lookup chained after it.
            activityDetailDisable = HttpUtils.getInstance().getApiServer().getActivityDetail(id)
                    .compose(getView().getLifecycleProvider().bindUntilEvent(ActivityEvent.PAUSE))
                    .map(new Function<EventDetailBean, EventDetailBean>() {
                        @Override
                        public EventDetailBean apply(EventDetailBean eventDetailBean) throws Exception {
                            if (eventDetailBean == null) return eventDetailBean;
                            // The recorded indexes decide where each resolved URL lands below:
                            // the event index goes to the event, the society index to the society,
                            // and every other index to the content image list.
                            List<String> seqList = new ArrayList<>();
                            // -1 never equals a loop index, so an event or society image that is
                            // absent claims no slot. For example, with an event image, no society
                            // image and two content images, seqList is [event, c1, c2], eventIndex
                            // is 0, societyIndex is -1, and indexes 1 and 2 go to the content
                            // list.
                            int eventIndex = -1;
                            int societyIndex = -1;
                            if (!TextUtils.isEmpty(eventDetailBean.getContentImageId())) {
                                eventIndex = seqList.size();
                                seqList.add(eventDetailBean.getContentImageId());
                            }
                            if (!TextUtils.isEmpty(eventDetailBean.getSociety().getContentImageId())) {
                                societyIndex = seqList.size();
                                seqList.add(eventDetailBean.getSociety().getContentImageId());
                            }
                            if (EmptyUtil.isNotEmpty(eventDetailBean.getContentImageIdList())) {
                                seqList.addAll(eventDetailBean.getContentImageIdList());
                            }
                            try {
                                // execute() blocks until the lookup answers; this is acceptable
                                // here because subscribeOn(Schedulers.io()) runs this map off the
                                // main thread.
                                JSONObject body = (JSONObject) HttpUtils.getInstance().getApiServer()
                                        .getOssListBySeqs(seqList).execute().body();
                                // Without a lookup body the bean is emitted with its image ids but
                                // no URLs.
                                if (body == null) return eventDetailBean;
                                List<String> contentImageUrlList = new ArrayList<>();
                                for (int i = 0; i < seqList.size(); i++) {
                                    // The body is keyed by each requested id, and each value is a
                                    // map with "url" and "seq" entries.
                                    LinkedTreeMap imageBean = (LinkedTreeMap) body.get(seqList.get(i));
                                    if (imageBean != null) {
                                        String url = (String) imageBean.get("url");
                                        String seq = (String) imageBean.get("seq");
                                        // A URL is used only when the returned seq echoes the
                                        // requested id; missing or mismatched entries are skipped,
                                        // so the content URL list can be shorter than the id list.
                                        if (seq.equals(seqList.get(i))) {
                                            if (i == eventIndex) {
                                                eventDetailBean.setContentImageUrl(url);
                                            } else if (i == societyIndex) {
                                                eventDetailBean.getSociety().setContentImageUrl(url);
                                            } else {
                                                contentImageUrlList.add(url);
                                            }
                                        }
                                    }
                                }
                                // The content URL list is replaced even when it is empty.
                                eventDetailBean.setContentImageUrlList(contentImageUrlList);
                            } catch (Exception e) {
                                // Any failure during the lookup is only logged; the bean is still
                                // emitted with whatever URLs were set before the failure.
                                e.printStackTrace();
                            }
                            return eventDetailBean;
                        }
                    }).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Consumer<EventDetailBean>() {
                        @Override
                        public void accept(EventDetailBean eventDetailBean) throws Exception {
                            ((View) getView()).showEventDetail(eventDetailBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Failures of the detail request itself, not of the image lookup,
                            // reach the view as an error message.
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
            compositeDisposable.add(activityDetailDisable);
        }

        /**
         * 活动统计
         *
         * @param bizMdActivityId
         */
        public void getActivityCount(String bizMdActivityId, String fromType) {
            // Reports one browse of the event with its source. Both callbacks are empty, so the
            // result and any failure are ignored.
            Map<String, Object> params = new HashMap<>();
            params.put("bizMdActivityId", bizMdActivityId);
            params.put("source", fromType);
            if (activityCount != null) {
                activityCount.dispose();
            }
            activityCount = subscribePause(HttpUtils.getInstance().getApiServer()
                            .addActivityBrowse(HttpModel.toJsonBody(params)),
                    getView().getLifecycleProvider(), new Consumer<AppResultBean>() {
                        @Override
                        public void accept(AppResultBean responseBody) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
            compositeDisposable.add(activityCount);
        }


        /**
         * 活动分享统计
         *
         * @param bizMdActivityId
         */
        public void getActivityShare(String bizMdActivityId) {
            if (activityShare != null) {
                activityShare.dispose();
            }
            Map<String, Object> params = new HashMap<>();
            params.put("bizMdActivityId", bizMdActivityId);
            // The share content comes from a string resource, and the channel is the fixed value
            // "wx_friend".
            params.put("content", ResourceUtil.getString2(R.string.share_activity_content));
            params.put("channel", "wx_friend");

            // As with the browse count, both outcomes are ignored, so the view is never told about
            // this request.
            activityShare = subscribePause(HttpUtils.getInstance().getApiServer()
                            .addActivityShare(HttpModel.toJsonBody(params)),
                    getView().getLifecycleProvider(), new Consumer<AppResultBean>() {
                        @Override
                        public void accept(AppResultBean responseBody) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
            compositeDisposable.add(activityShare);
        }
    }
}
