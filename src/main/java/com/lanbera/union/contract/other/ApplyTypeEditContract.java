/*
 * Sends an edit of a submission's contact name and phone to updateCompanyWay and returns the
 * server's ResultBean to the view. The two fields travel as a JSON body built by HttpModel, while
 * the id goes as a separate argument. A null result is ignored, and a failure is shown through
 * showMessage.
 */
package com.lanbera.union.contract.other;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.ResultBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface ApplyTypeEditContract {

  interface View extends BaseView {
    void showApplyTypeEdit(ResultBean bean);
  }

  class Presenter extends BasePresenter<ApplyTypeEditContract.View> {

    public Presenter(ApplyTypeEditContract.View view) {
      super(view);
    }

    /**
     * Neither contactMan nor contactPhone is checked before the body is built, so empty values go
     * into the request as given.
     */
    public void pudApplyTypeEdit(int orgEnterApplyId,String contactMan, String contactPhone) {
      // These keys become the JSON field names of the request body. orgEnterApplyId is not in the
      // body; it goes to updateCompanyWay as a separate argument.
      Map<String, Object> map=new HashMap<>();
      map.put("contactMan",contactMan);
      map.put("contactPhone",contactPhone);
      RequestBody body=HttpModel.toJsonBody(map);
      subscribePause(
          HttpUtils.getInstance().getApiServer().updateCompanyWay(orgEnterApplyId,body),
          getView().getLifecycleProvider(), bean -> {
            // The ResultBean is passed on unexamined, so the view has to read success or failure
            // from it itself.
            if (bean != null) {
              getView().showApplyTypeEdit(bean);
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
