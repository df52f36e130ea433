/*
 * Pages through the members of the stored organisation by a search key, and applies member
 * actions. getOrganizationMemberOld fetches pages of 20 and tracks the page index in the
 * presenter. deleteOrganizationMember and setOrganizationAdmin each send one request and report
 * its ResultBean to showActionResult. All three report failures through showMessage. The page
 * counter is changed before each request and rolled back on failure, so overlapping refresh and
 * load-more calls see each other's changes.
 */
package com.lanbera.union.contract.my;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.BaseModel;
import com.lanbera.common.entity.union.ResultBean;
import com.lanbera.common.entity.union.my.OrganizationMemberOldBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface OrganizationMemberSearchContract {

    interface View extends BaseView {
        /**
         * data carries the isRefresh value of the call that produced resultList.
         */
        void showOrganizationMemberOld(boolean data, List<OrganizationMemberOldBean> resultList);
        void showActionResult(ResultBean resultBean);
    }

    class Presenter extends BasePresenter<View> {

        /**
         * Zero-based index of the last page requested; a refresh resets it and each load-more
         * advances it.
         */
        private int page = 0;
        /**
         * Captured once when the presenter is built, unlike getOrganizationMemberOld, which
         * rereads the id on every call.
         */
        private final int mBizMdInstId = UserLoginConfig.getInstance().getBizMdInstId();

        public Presenter(View view) {
            super(view);
        }

        public void getOrganizationMemberOld(final boolean isRefresh, String key) {

            // For example, after pages 0 and 1 have loaded, a refresh asks for page 0 again, while
            // a load-more asks for page 2.
            if(isRefresh) {
                page = 0;
            } else {
                page ++;
            }

            int bizMdInstId = UserLoginConfig.getInstance().getBizMdInstId();

            Map<String, Object> map = new HashMap<>();
            map.put("key", key);

            // The page size is fixed at 20; HttpModel.withPageParams combines it with the page
            // index and the key map.
            Map<String, Object> params = HttpModel.withPageParams(map, page, 20);
            subscribePause(HttpUtils.getInstance().getApiServer().getInstUserSelectList(bizMdInstId, params),
                    getView().getLifecycleProvider(), new Consumer<BaseModel<List<OrganizationMemberOldBean>>>() {
                        @Override
                        public void accept(BaseModel<List<OrganizationMemberOldBean>> listBaseModel) throws Exception {
                            getView().showOrganizationMemberOld(isRefresh, listBaseModel.getContent());
                           }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                            // Rolls back the increment of a failed load-more, so a retry asks for
                            // the same page. If page 2 fails, the counter returns to 1 and the
                            // next load-more asks for 2 again. A failed first page stays at 0.
                            if(page > 0) {
                                page --;
                            }
                        }
                    });
        }

        public void deleteOrganizationMember(String memberName) {
            // Uses the id captured at construction. The ResultBean is forwarded unchecked, so the
            // view decides how to read the outcome.
            subscribePause(HttpUtils.getInstance().getApiServer().deleteInstUser(
                    mBizMdInstId, memberName), getView().getLifecycleProvider(), new Consumer<ResultBean>() {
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

        public void setOrganizationAdmin(String memberName, boolean isAdmin) {

            // isAdmin is sent as given, together with the member name and the captured
            // organisation id. The result and errors are reported the same way as for deletion.
            subscribePause(HttpUtils.getInstance().getApiServer().updateInstUserManager(mBizMdInstId,
                    memberName, isAdmin), getView().getLifecycleProvider(), new Consumer<ResultBean>() {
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
