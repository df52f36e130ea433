/*
 * Runs member-management actions for one organization: answering join applications, removing
 * members, changing admin status, and listing pending applicants and existing members. Every
 * request carries the institution id read from UserLoginConfig once, when the presenter is
 * created. The three actions all report through showActionResult and leave the view to judge
 * success. Pending applicants come as a single first page of 10, while existing members are paged
 * 20 at a time using the page counter.
 */
package com.lanbera.union.contract.my;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.BaseModel;
import com.lanbera.common.entity.union.ResultBean;
import com.lanbera.common.entity.union.my.OrganizationMemberNewBean;
import com.lanbera.common.entity.union.my.OrganizationMemberOldBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public interface MyOrganizationMemberContract {

    interface View extends BaseView {
        void showActionResult(ResultBean result);
        void showOrganizationMemberNew(List<OrganizationMemberNewBean> result);
        void showOrganizationMemberOld(boolean isRefresh, List<OrganizationMemberOldBean> result);
    }

    class Presenter extends BasePresenter<MyOrganizationMemberContract.View> {

        /**
         * Read once at construction. A later change in UserLoginConfig does not reach this
         * presenter.
         */
        private final int mBizMdInstId = UserLoginConfig.getInstance().getBizMdInstId();

        /**
         * Zero-based page of the existing-member list. Only getOrganizationMemberOld moves it.
         */
        private int page = 0;

        public Presenter(MyOrganizationMemberContract.View view) {
            super(view);
        }

        /**
         * 回复成员加入团体申请
         * @param action 是否同意
         */
        public void agreeOrganizationMember(String id, boolean action) {
            // The id and the action flag go to the request unchanged, together with mBizMdInstId.
            // The ResultBean reaches showActionResult whatever its success flag.
            subscribePause(HttpUtils.getInstance().getApiServer().updateInstUserStatus(mBizMdInstId, id, action), getView().getLifecycleProvider(), new Consumer<ResultBean>() {
                @Override
                public void accept(ResultBean bean) throws Exception {
                    getView().showActionResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                }
            });

        }

        public void deleteOrganizationMember(String id) {
            subscribePause(HttpUtils.getInstance().getApiServer().deleteInstUser(mBizMdInstId, id), getView().getLifecycleProvider(), new Consumer<ResultBean>() {
                @Override
                public void accept(ResultBean bean) throws Exception {
                    getView().showActionResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                }
            });
        }

        public void getOrganizationMemberNew() {
            // Always requests page 0 with 10 items, so only the first 10 pending applications are
            // loaded and there is no load-more.
            Map<String,Object> map= HttpModel.pageParams(0,10);
            subscribePause(HttpUtils.getInstance().getApiServer().getInstUserApplyPage(mBizMdInstId,map), getView().getLifecycleProvider(), new Consumer<BaseModel<List<OrganizationMemberNewBean>>>() {
                @Override
                public void accept(BaseModel<List<OrganizationMemberNewBean>> bean) throws Exception {
                    getView().showOrganizationMemberNew(bean.getContent());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                }
            });
        }

        public void getOrganizationMemberOld(final boolean isRefresh) {
            // A refresh restarts at page 0. Otherwise the next page is requested, for example 0,
            // then 1, then 2 as more are loaded.
            if (isRefresh)
                page=0;
            else page++;

            Map<String,Object> map= HttpModel.pageParams(page,20);
            subscribePause(HttpUtils.getInstance().getApiServer().getInstUserSelectList(mBizMdInstId,map), getView().getLifecycleProvider(), new Consumer<BaseModel<List<OrganizationMemberOldBean>>>() {
                @Override
                public void accept(BaseModel<List<OrganizationMemberOldBean>> bean) throws Exception {
                    getView().showOrganizationMemberOld(isRefresh,bean.getContent());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                    // Steps back the advance made before the request so the next load-more retries
                    // the failed page. page never goes below 0.
                    if (page>0)
                        page--;
                }
            });
        }

        public void setOrganizationAdmin(String id, boolean action) {
            // action is passed to the admin update unchanged. As with the other actions, the raw
            // ResultBean goes to the view.
            subscribePause(HttpUtils.getInstance().getApiServer().updateInstUserManager(mBizMdInstId, id, action), getView().getLifecycleProvider(), new Consumer<ResultBean>() {
                @Override
                public void accept(ResultBean bean) throws Exception {
                    getView().showActionResult(bean);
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
