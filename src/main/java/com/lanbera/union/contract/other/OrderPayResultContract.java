/*
 * Asks the server for share data for an activity order and shows it. inviteActivityMember wraps
 * the order number and a type in a JSON body and posts it to shareActivityInvite. It then passes
 * the returned ActitivityShareBean to showActivityShare, or the error text to showMessage.
 */
package com.lanbera.union.contract.other;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.activity.ActitivityShareBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface OrderPayResultContract {
  interface View extends BaseView {
    void showActivityShare(ActitivityShareBean bean);
  }

  class Presenter extends BasePresenter<OrderPayResultContract.View> {

    public Presenter(OrderPayResultContract.View view) {
      super(view);
    }

    public void inviteActivityMember(String orgActivityOrderNo,String type) {
        // The map keys become the JSON field names. orgActivityOrderNo is sent under "orderNo",
        // and type is sent as given.
        Map<String, Object> map=new HashMap<>();
        map.put("orderNo",orgActivityOrderNo);
        map.put("type",type);
        RequestBody body=HttpModel.toJsonBody(map);
      subscribePause(
          HttpUtils.getInstance().getApiServer().shareActivityInvite(body),
          getView().getLifecycleProvider(), new Consumer<ActitivityShareBean>() {
            @Override
            public void accept(ActitivityShareBean bean) throws Exception {
              // Unlike ApplyTypeContract, the result reaches the view with no null check.
              getView().showActivityShare(bean);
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
