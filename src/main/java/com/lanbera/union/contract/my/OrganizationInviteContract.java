/*
 * Creates an organisation invitation. The presenter reads the stored organisation id, builds a
 * JSON request body, and calls the invitation API with that id, the body, and the name and message
 * arguments. It then passes the returned invitation to showInviteOrganization, or an error text to
 * showMessage.
 */
package com.lanbera.union.contract.my;

import com.alibaba.fastjson.JSON;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.my.OrganizationInviteBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public interface OrganizationInviteContract {


    interface View extends BaseView {

        void showInviteOrganization(OrganizationInviteBean result);
    }

     class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public void inviteOrganizationMember(String name, String msg) {

            int bizMdInstId = UserLoginConfig.getInstance().getBizMdInstId();

            // No entries are put into this map, so the body is an empty JSON object. name and msg
            // reach the API only as separate call arguments.
            Map<String, Object> params = new HashMap<>();
            String jsonString = JSON.toJSONString(params);
            // The media type is set here with a UTF-8 charset, rather than through
            // HttpModel.toJsonBody.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
            subscribePause(HttpUtils.getInstance().getApiServer().createOrganizationInvitation(
                    bizMdInstId, body, name, msg), getView().getLifecycleProvider(), new Consumer<OrganizationInviteBean>() {
                        @Override
                        public void accept(OrganizationInviteBean organizationInviteBean) throws Exception {
                            // The invitation is passed to the view without a null check.
                            getView().showInviteOrganization(organizationInviteBean);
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
