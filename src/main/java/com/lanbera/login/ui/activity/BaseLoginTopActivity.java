/*
 * Shared base for the login screens, all backed by a LoginContract presenter. Its view callbacks
 * are empty defaults that subclasses override. onCreate darkens the status bar. If either cached
 * settings object in AppConstants is null, it asks for two privacy documents. Each resume requests
 * phone info from OneKeyLoginManager and only logs the result. On destroy it clears the
 * presenter's disposables. Helpers start activities with a login tag and pass WeChat auth codes to
 * the presenter.
 */
package com.lanbera.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.constants.AppConstants;
import com.lanbera.common.entity.login.SucceededEntity;
import com.lanbera.common.entity.login.UserInfoEntity;
import com.lanbera.common.entity.my.MySetttingBean;
import com.lanbera.common.utils.CMForwardHelp;
import com.lanbera.login.R;
import com.lanbera.login.contract.LoginContract;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.Objects;

public abstract class BaseLoginTopActivity extends BaseTopActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {
    public boolean loginFlag;
    /**
     * Back icon that subclasses put on their title bar's left button, e.g.
     * AccountSecurityTopActivity.
     */
    public int backIconRes = R.mipmap.b_back_black;

    /**
     * Empty defaults let each subclass override only the callbacks it uses.
     */
    @Override
    public void updateUserInformation(UserInfoEntity userInfoEntity) {

    }

    @Override
    public void updateVerificationCodeTextView(String countDown) {

    }

    @Override
    public void bindMobilePhoneNumber() {

    }

    @Override
    public void bindSuccessfully(SucceededEntity succeededEntity) {

    }

    /**
     * Opens an H5 page titled by the bean with the bean's content.
     */
    public void forwardSetting(MySetttingBean bean) {
        CMForwardHelp.openH5Page(bean.getTitle(),
                bean.getContent());
    }

    public void setDarkStatusBar() {
        StatusBarUtils.setDarkMode(Objects.requireNonNull(getWindow()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDarkStatusBar();
        // When either setting is missing, both documents are requested again, each by its own
        // fixed ID.
        if (AppConstants.mySettings == null || AppConstants.defaultSettings == null) {
            getPresenter().getUserPrivacy("5efb08d9809844548dbd93106ce8aa05");
            getPresenter().getUserPrivacy("cbd82263410c4ebaa20022679469887d");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes pending requests while leaving the container usable, so late results do
        // not reach the destroyed views.
        if ( getPresenter().compositeDisposable != null) {
            getPresenter().compositeDisposable.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; the status code and result are only logged.
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                KLog.e("----getPhoneInfoStatus>>>>code>" + code + "---->>>" + ">" + result);
            }
        });
    }

    /**
     * Passes loginTag to the started activity under the "login_tag" extra.
     */
    public void startActivityWithTag(String loginTag, Class activityClass) {
        Intent intent = new Intent(BaseLoginTopActivity.this, activityClass);
        intent.putExtra("login_tag", loginTag);
        ActivityUtils.startActivity(intent);
    }


    /**
     * A null response is ignored; otherwise its code goes to the presenter.
     */
    protected void handleWeChatAuth(SendAuth.Resp response) {
        if (response != null) {
            String code = response.code;
            getPresenter().getWeChatRelatedInformation(code);
        }
    }
}
