/*
 * Requests payment data for an order and passes it to the view together with the pay type string
 * that was sent. Errors go to showMessage. The presenter also stores a platform number and an int
 * pay type, which are set through their own setters.
 */
package com.lanbera.union.contract.other;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.wechat.entity.KmPayBean;

import io.reactivex.functions.Consumer;

public interface OrderPayContract {

  interface View extends BaseView {
    void showOrderPay(String type, Object object);
  }

  class Presenter extends BasePresenter<OrderPayContract.View> {
    private String mPlatformNo;
    private int mPayType;

    public Presenter(OrderPayContract.View view) {
      super(view);
    }

    /**
     * payType is sent to payOrder and handed back unchanged as showOrderPay's first argument. The
     * KmPayBean arrives typed as Object, so the view has to cast it. Unlike the other presenters
     * here, the result is not checked for null first.
     */
    public void postOrderPay(String orderNo, final String payType) {
      subscribePause(HttpUtils.getInstance().getApiServer().payOrder(orderNo,payType),getView().getLifecycleProvider(), new Consumer<KmPayBean>() {
        @Override
        public void accept(KmPayBean bean) throws Exception {
          getView().showOrderPay(payType,bean);
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
        }
      });
    }



    public void setPlatformNo(String platformNo) {
      mPlatformNo = platformNo;
    }

    public void setPayType(int type) {
      mPayType = type;
    }
  }
}
