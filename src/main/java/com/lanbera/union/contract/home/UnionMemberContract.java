/*
 * Fetches a society's member categories by its serial and passes the list to the View. No state is
 * kept: the request runs through subscribePause, bound to the view's lifecycle, and errors are
 * reported as a message.
 */
package com.lanbera.union.contract.home;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.society.MemberCategoryBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;

import java.util.List;

/**
 * Describe: 成员信息
 */
public interface UnionMemberContract {

    // 显示View
    interface View extends BaseView {
        // 显示分类列表
        void showSocietyMemberCategoryList(List<MemberCategoryBean> bizDefineBean);
    }

    // 数据实现层
    class Presenter extends BasePresenter<View> {

        public Presenter(View baseView) {
            super(baseView);
        }

        // 获取成员分类列表
        public void getSocietyMemberCategory(String sn) {
            subscribePause(HttpUtils.getInstance().getApiServer()
                            .getMemberCategories(sn),
                    getView().getLifecycleProvider(), bizDefineBean -> {
                        // The list is handed over with no empty check, so the View decides how to
                        // show zero categories.
                        getView().showSocietyMemberCategoryList(bizDefineBean);
                    }, throwable -> {
                        getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                    });
        }
    }
}
