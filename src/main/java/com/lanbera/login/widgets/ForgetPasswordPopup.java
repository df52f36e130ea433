/*
 * Bottom popup that offers ways to recover a forgotten password. ButterKnife binds its views in
 * onCreate, and onViewClicked reacts to the option rows and the close button.
 */
package com.lanbera.login.widgets;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanbera.login.R;
import com.lanbera.login.R2;
import com.lanbera.login.ui.activity.PhoneLoginTopActivity;
import com.lanbera.wechat.manage.WeChatHelper;
import com.lxj.xpopup.core.BottomPopupView;

public class ForgetPasswordPopup extends BottomPopupView {
  public ForgetPasswordPopup(@NonNull Context context) {
    super(context);
  }

  @BindView(R2.id.lin_BindPhone)
  LinearLayout linBindPhone;
  @BindView(R2.id.lin_BindToWeChat)
  LinearLayout linBindToWeChat;
  @BindView(R2.id.lin_Artificial)
  LinearLayout linArtificial;
  @BindView(R2.id.bt_Close)
  Button btClose;

  @Override
  protected int getImplLayoutId() {
    return R.layout.login_forget_password_item;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    // Binding runs after super.onCreate, and the click handler below depends on it, since the
    // listeners are attached only here.
    ButterKnife.bind(this);
  }

  @OnClick({R2.id.lin_BindPhone, R2.id.lin_BindToWeChat, R2.id.lin_Artificial, R2.id.bt_Close})
  public void onViewClicked(View view) {
    int id = view.getId();
    // The phone option opens PhoneLoginTopActivity. The WeChat option closes the popup before
    // sending the authorization request, and the close button only dismisses.
    if (id == R.id.lin_BindPhone) {
      ActivityUtils.startActivity(PhoneLoginTopActivity.class);
    } else if (id == R.id.lin_BindToWeChat) {
      dismiss();
      WeChatHelper.getInstance(getContext()).sendAuthRequest("PassWordLoginTopActivity");
    } else if (id == R.id.bt_Close) {
      dismiss();
    }
  }
}
