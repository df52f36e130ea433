/*
 * Defines the view and presenter for applying to an event: loading the application types of the
 * user's institution and submitting an application that returns an order. The institution id is
 * read from UserLoginConfig. The isFree flag given when applying is copied onto the returned order
 * before showEventOrder. Both requests report failures through showMessage.
 */
package com.lanbera.union.contract.event;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.event.OrderBean;
import com.lanbera.common.entity.union.other.ApplyTypeBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.wechat.entity.PayWeChatBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public interface EventPayContract {

    interface View extends BaseView {
        /**
         * Receives the available application types for the current institution.
         */
        void getApplyList(ApplyTypeBean applyTypeBean);
        void showEventPay(PayWeChatBean payWeChatBean);
        void showEventOrder(OrderBean orderBean);

    }

    class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public void getApplyType() {
            // -1 means no institution is stored. In that case no request is made and the view is
            // not notified.
            int bizMdInstId = UserLoginConfig.getInstance().getBizMdInstId();
            if (bizMdInstId == -1) {

                return;
            }
            // Asks for the application types of the stored institution, for the fixed business
            // type "activities".
            subscribePause(HttpUtils.getInstance().getApiServer()
                            .getCompanyWayList(bizMdInstId, "activities"),
                    getView().getLifecycleProvider(), new Consumer<ApplyTypeBean>() {
                        @Override
                        public void accept(ApplyTypeBean applyTypeBean) throws Exception {
                            // A null result is dropped silently, so the view keeps whatever list
                            // it already had.
                            if (applyTypeBean != null) {
                                getView().getApplyList(applyTypeBean);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
        }

        /**
         * typeNumber is sent as bizMdActivityDefPlaceId, id as bizMdActivityDefId, personNum as
         * ticketsCount, userId as bodyId, and the contact name and phone as contactMan and
         * contactPhone.
         */
        public void postEventApply(String typeNumber, String id, int personNum,
                                   int userId, String bodyType, String realName,
                                   String phoneNumber, final boolean isFree) {

            Map<String, Object> params = new HashMap<>();
            params.put("bizMdActivityDefPlaceId", typeNumber);
            params.put("bizMdActivityDefId", id);
            params.put("ticketsCount", personNum);
            params.put("bodyId", userId);
            params.put("bodyType", bodyType);
            params.put("contactMan", realName);
            params.put("contactPhone", phoneNumber);

            subscribePause(HttpUtils.getInstance().getApiServer()
                            .applyActivity(HttpModel.toJsonBody(params)),
                    getView().getLifecycleProvider(), new Consumer<OrderBean>() {
                        @Override
                        public void accept(final OrderBean orderBean) throws Exception {
                            // isFree is final so this callback can capture it. The flag is set
                            // only on the local order object before the view gets it.
                            orderBean.setFree(isFree);
                            getView().showEventOrder(orderBean);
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
