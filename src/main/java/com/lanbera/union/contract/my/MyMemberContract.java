/*
 * Manages an activity's member list: loading it by activity id and status, creating an invite
 * share, and removing selected members. Load and delete store their subscriptions in the same
 * fetchMemberDisposable field, and both are added to the shared CompositeDisposable. The invite
 * subscription is not stored. Failures become a readable message, and a failed load also puts the
 * view in its error state.
 */
package com.lanbera.union.contract.my;

import android.text.TextUtils;

import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.common.entity.union.BaseModel;
import com.lanbera.common.entity.union.ResultBean;
import com.lanbera.common.entity.union.activity.ActitivityShareBean;
import com.lanbera.common.entity.union.activity.ActivityMemberBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface MyMemberContract {

    interface View extends BaseLceView<List<ActivityMemberBean>> {
        void showInviteOrganization(ActitivityShareBean result);
        void deleteItemResult();
    }

    class Presenter extends BasePresenter<MyMemberContract.View> {
        Disposable fetchMemberDisposable;
        /**
         * Collects the load and delete subscriptions.
         */
        public CompositeDisposable compositeDisposable = new CompositeDisposable();

        public Presenter(MyMemberContract.View view) {
            super(view);
        }

        /**
         * No page number is sent. isRefresh is only passed through to the view in both the success
         * and the error path.
         */
        public void fetchMemberList(boolean isRefresh, String id, String status) {
            fetchMemberDisposable = subscribePause(HttpUtils.getInstance().getApiServer().getActivityMembers(id, status),
                    getView().getLifecycleProvider(), new Consumer<BaseModel<List<ActivityMemberBean>>>() {
                        @Override
                        public void accept(BaseModel<List<ActivityMemberBean>> listBaseModel) throws Exception {
                            getView().showContent(isRefresh, listBaseModel.getContent());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showError(isRefresh, 0, throwable.getMessage());
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
            compositeDisposable.add(fetchMemberDisposable);
        }

        public void inviteActivityMember(String order, String id) {
            Map<String, Object> params = new HashMap<>();
            // The order argument is sent as orderNo and the id argument as type, in a JSON body.
            params.put("orderNo", order);
            params.put("type", id);
            RequestBody body = HttpModel.toJsonBody(params);
            subscribePause(HttpUtils.getInstance().getApiServer().shareActivityInvite(body),
                    getView().getLifecycleProvider(), new Consumer<ActitivityShareBean>() {
                        @Override
                        public void accept(ActitivityShareBean bean) throws Exception {
                            getView().showInviteOrganization(bean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
        }

        public void deleteMemberList(String orderNo, List<String> id) {
            // Without an order number or any member ids, no request is sent and the view is not
            // told.
            if (TextUtils.isEmpty(orderNo) || EmptyUtil.isEmpty(id)) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            int size = id.size();
            // Joins ids with commas and no trailing comma. For example, [a, b, c] becomes "a,b,c",
            // and a single id is sent as it is.
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    builder.append(id.get(i));
                } else {
                    builder.append(id.get(i));
                    builder.append(",");
                }
            }
            // Overwrites the field that held the load subscription. The earlier handle is still
            // held by compositeDisposable.
            fetchMemberDisposable = subscribePause(HttpUtils.getInstance().getApiServer().removeActivityMembers(orderNo, builder.toString()), getView().getLifecycleProvider(), new Consumer<ResultBean>() {
                @Override
                public void accept(ResultBean resultBean) throws Exception {
                    // Only a successful result notifies the view. An unsuccessful ResultBean
                    // produces no message at all.
                    if (resultBean.isSuccess()) {
                        getView().deleteItemResult();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                }
            });
            compositeDisposable.add(fetchMemberDisposable);
        }
    }
}
