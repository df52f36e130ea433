/*
 * Loads a society's introduction by its serial and shows it in the View. The Presenter keeps no
 * state, subscribePause ties the request to the view's lifecycle, and a failure becomes a message
 * from ExceptionUtil.
 */
package com.lanbera.union.contract.home;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.society.SocietyIntroBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;

/**
 * Describe: 社会简介信息
 */
public interface UnionIntroContract {
    // 显示View
    interface View extends BaseView {
        // 显示结果
        void showSocietyIntro(SocietyIntroBean introBean);
    }

    // 数据实现层
    class Presenter extends BasePresenter<View> {

        public Presenter(View baseView) {
            super(baseView);
        }

        // 获取社会简介信息
        public void getSocietyIntro(String sn) {
            subscribePause(HttpUtils.getInstance().getApiServer()
                            .getSocietyIntro(sn),
                    getView().getLifecycleProvider(), bizDefineBean -> {
                        // Unlike the apply screens, no null check is made before the result is
                        // shown.
                        getView().showSocietyIntro(bizDefineBean);
                    }, throwable -> {
                        getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                    });
        }
    }
}
