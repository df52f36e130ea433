/*
 * Loads the detail of one society of the stored organisation and shows it. The detail request
 * passes each result through unchanged, drops null results and sends errors to showMessage. A
 * private helper can replace the society's head and content image ids with the values that
 * PictureUrlHelp returns for them.
 */
package com.lanbera.union.contract.my;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.society.MySocietyBean;
import com.lanbera.common.utils.PictureUrlHelp;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public interface SocietyDetailContract {

    interface View extends BaseView {
        void showMySocietyDetail(MySocietyBean societyBean);
    }

    class Presenter extends BasePresenter<View> {

        /**
         * One helper instance per presenter, used for the image lookup.
         */
        private final PictureUrlHelp pictureUrlHelp = new PictureUrlHelp();

        public Presenter(View view) {
            super(view);
        }

        /**
         * Precondition: getSociety() must not return null, because it is dereferenced straight
         * away.
         */
        private void setImageUrl(MySocietyBean societyBean) {
            MySocietyBean.SocietyBean societyBeanEntity = societyBean.getSociety();

            // Only non-empty ids are collected, so the lookup receives zero, one or two ids.
            List<String> fetchSeq = new ArrayList<>();

            String headSeq = societyBeanEntity.getHeadImageId();
            String seq = societyBeanEntity.getContentImageId();
            if(!TextUtils.isEmpty(headSeq)) {
                fetchSeq.add(headSeq);
            }

            if(!TextUtils.isEmpty(seq)) {
                fetchSeq.add(seq);
            }

            JSONObject object = pictureUrlHelp.fetchPictureInfo(fetchSeq);
            // When a result object comes back, each id field is overwritten with the value stored
            // under that id. When it is null, both fields keep their ids.
            if(object != null) {
                societyBeanEntity.setHeadImageId(object.getString(headSeq));
                societyBeanEntity.setContentImageId(object.getString(seq));
            }
        }

        public void getMySocietyDetail(String socialId) {
            // The organisation id is read on every call.
            final int bizMdInst = UserLoginConfig.getInstance().getBizMdInstId();
            subscribePause(HttpUtils.getInstance().getApiServer().getMySociety(bizMdInst,
                    socialId).map(new Function<MySocietyBean, MySocietyBean>() {

                @Override
                public MySocietyBean apply(MySocietyBean societyBean) throws Exception {
                    // Returns the bean unchanged, so the subscriber receives the response as it
                    // came.
                    return societyBean;
                }
            }), getView().getLifecycleProvider(), new Consumer<MySocietyBean>() {
                        @Override
                        public void accept(MySocietyBean societyBean) throws Exception {
                            // A null detail is ignored, and the view gets no callback.
                            if(societyBean != null) {
                                getView().showMySocietyDetail(societyBean);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
            });
        }
    }
}
