/*
 * Fetches the list from getCompanyWayList for one organization and shows it. The presenter reads
 * the institution id from the login config, sends it with the caller's bizMdOrgId, and hands a
 * non-null result to showApplyType; any error becomes text for showMessage.
 */
package com.lanbera.union.contract.other;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.other.ApplyTypeBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;

import io.reactivex.functions.Consumer;

public interface ApplyTypeContract {

  interface View extends BaseView {
    void showApplyType(ApplyTypeBean applyTypeBean);
  }

  class Presenter extends BasePresenter<ApplyTypeContract.View> {

    public Presenter(ApplyTypeContract.View view) {
      super(view);
    }

    public void getApplyType(String bizMdOrgId) {
      // The id is read on each call, so every request uses whatever the login config holds at that
      // moment.
      int bizMdInstId = UserLoginConfig.getInstance().getBizMdInstId();
      subscribePause(
          HttpUtils.getInstance().getApiServer().getCompanyWayList(bizMdInstId, bizMdOrgId),
          getView().getLifecycleProvider(), new Consumer<ApplyTypeBean>() {
            @Override
            public void accept(ApplyTypeBean bean) throws Exception {
              // A null bean is dropped: the view gets neither showApplyType nor a message.
              if (bean != null) {
                getView().showApplyType(bean);
              }
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              // ExceptionUtil turns the throwable into display text; no other view state is
              // changed on failure.
              getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
            }
          });
    }
  }

}
