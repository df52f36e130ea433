/*
 * Builds the layouts of a one-key phone login dialog and a one-key phone binding dialog for the
 * ShanYan SDK, and starts each flow through OneKeyLoginManager. Each start method installs its
 * theme (from getEConfig or getBindPhoneConfig), registers the action listener, then opens the
 * auth page with one listener for the open result and one for the login result. Results reach the
 * host through OneKeyLoginInterface as a token or an error description, and the agreement links in
 * the login dialog call back through the same interface. The login flow reads the saved agreement
 * state from UserLoginConfig. The WeChat button reads the state field that callers set through
 * setState.
 */
package com.lanbera.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.lanbera.appbase.utils.NotProguard;
import com.lanbera.common.R;
import com.lanbera.common.utils.hook.DoubleClick;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.wechat.manage.WeChatHelper;
import com.socks.library.KLog;

import org.json.JSONObject;

@NotProguard
public class ShanYanUtil {

    /**
     * Created eagerly when the class loads; init returns this one instance, so the counter and
     * state field below are shared by every caller.
     */
    private static final ShanYanUtil ourInstance = new ShanYanUtil();

    /**
     * Result code that both login listeners treat as success; any other code takes the failure
     * branch.
     */
    private int returnSuccessCode = 1000;
    /**
     * Counts login presses made while the agreement box is unchecked; it lives on the singleton
     * and is reset to 0 only when it closes the auth page.
     */
    private int oneKeyLoginNumber = 0;
    /**
     * Passed to WeChatHelper.sendAuthRequest when the WeChat icon is tapped; it is null until
     * setState is called, and a default is used in that case.
     */
    private String state;


    private ShanYanUtil() {
    }


    /**
     * Returns the shared instance; no setup happens here.
     */
    public static ShanYanUtil init() {
        return ourInstance;
    }

    /**
     * Shows the agree-to-policy prompt on the topmost activity, centred and shifted 130 pixels
     * down; nothing is shown when ActivityUtils finds no top activity.
     */
    private void oneKeyToast() {
        Activity currentActivity = ActivityUtils.getTopActivity();
        if (null != currentActivity) {
            Toast toast = Toast.makeText(currentActivity, ResourceUtil.getString2(R.string.agree_privacy_policy), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 130);
            toast.show();
        }
    }

    /**
     * Registers an action listener whose body is empty, so events the SDK reports through it are
     * ignored; both start methods call this after installing their theme.
     */
    private void setActionListener() {

        //设置监听事件
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int type, int code, String message) {
            }
        });
    }


    /**
     * Callbacks for the host screen: a token on success, the innerDesc text of a failure result,
     * and taps on the two agreement links of the login dialog.
     */
    public interface OneKeyLoginInterface {

        void returnOneKeyLoginSuccess(String token);

        void returnOneKeyLoginFailure(String message);

        void userAgreementClick();

        void userPrivateClick();
    }


    /**
     * 绑定手机号
     */
    public ShanYanUIConfig getBindPhoneConfig(Context context) {

        // Close icon used as the navigation return button; getEConfig loads the same three
        // drawables again.
        Drawable navBackImageDrawable = context.getResources().getDrawable(R.mipmap.shanyan_close);

        Drawable authBGImgDrawable = context.getResources().getDrawable(R.mipmap.login_img);

        Drawable dialogBGDrawable = context.getResources().getDrawable(R.drawable.shape_white_corn_20);

        // Bold 18sp title label, centred horizontally at the top of the dialog with zero margins.
        TextView gzsj = new TextView(context);
        gzsj.setText(StringUtils.getString(R.string.login_bind_mobile_phone_number1));
        gzsj.setTextColor(ColorUtils.getColor(R.color.common_color_111111));
        gzsj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        gzsj.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        RelativeLayout.LayoutParams gzsjLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gzsjLayoutParams.setMargins(0, 0, 0, 0);
        gzsjLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        gzsj.setLayoutParams(gzsjLayoutParams);


        // Full-width button 45dp tall, 30dp in from each side and 160dp from the top; its click
        // handler below only closes the auth page.
        TextView sbtn = new TextView(context);
        sbtn.setText(StringUtils.getString(R.string.login_verification_code_binding));
        sbtn.setTextColor(ColorUtils.getColor(R.color.common_color_333333));
        sbtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        sbtn.setBackground(context.getResources().getDrawable(R.drawable.login_verification_login_back));
        sbtn.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams sbtnLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AbScreenUtils.dipToPx(context, 45));
        sbtnLayoutParams.setMargins(AbScreenUtils.dipToPx(context, 30), AbScreenUtils.dipToPx(context, 160), AbScreenUtils.dipToPx(context, 30), 0);
        sbtnLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        sbtn.setLayoutParams(sbtnLayoutParams);

        // Dialog width is the screen's shorter side minus 60, and its height is 360. If
        // getScreenMinSide returns 360, the dialog is 300 wide and the login button (min side
        // minus 120) is 240 wide.
        return new ShanYanUIConfig.Builder()
                //设置授权界面是弹窗样式，下列参数请依据实际需求传值或不传
                .setDialogTheme(true, AbScreenUtils.getScreenMinSide(context, true) - 60, 360, 0, 0, false)//授权页弹窗宽/高、授权页弹窗在屏幕的位置、授权页弹窗是否隐藏底部导航栏
                .setDialogDimAmount(0.5f)//授权页弹窗出现时背景透明度0-1
                .setAuthBGImgPath(dialogBGDrawable)//授权界面弹窗背景图片


                //导航栏
                .setNavText("")//导航栏标题文字
                .setAuthNavHidden(false)//是否隐藏导航栏
                .setNavReturnImgPath(navBackImageDrawable)//导航栏返回按钮图片
                .setNavReturnBtnOffsetRightX(15)//导航栏返回按钮右偏移量
                .setNavReturnBtnWidth(15)//导航栏返回按钮图片长度
                .setNavReturnBtnHeight(15)//导航栏返回按钮图片高度

                .addCustomView(gzsj, false, false, null)
                .addCustomView(sbtn, true, false, new ShanYanCustomInterface() {
                    @Override
                    @DoubleClick
                    public void onClick(Context context, View view) {
                        // Only closes the auth page; no OneKeyLoginInterface method is called for
                        // this choice.
                        OneKeyLoginManager.getInstance().finishAuthActivity();

                    }
                })


                .setLogoHidden(true)//是否隐藏logo图标
                .setSloganHidden(true)//slogan隐藏
                .setNumFieldOffsetY(50)//手机号栏相对于屏幕顶部偏移
                .setNumberBold(false)//设置手机号码字体加粗
                .setNumberSize(23)//手机掩码字体大小
                .setSloganOffsetY(90)//设置slogan字体距屏幕顶部距离.
                .setSloganTextSize(13)//slogan字体的大小
                .setLogBtnOffsetY(100)//登录按钮相对于屏幕顶部偏移或登录按钮相对导航栏底部偏移
                .setLogBtnWidth(AbScreenUtils.getScreenMinSide(context, true) - 120)//登录按钮宽度
                .setLogBtnText(StringUtils.getString(R.string.login_one_click_binding))//登录按钮文字
                .setLogBtnTextSize(16)//登录按钮字体大小
                .setLogBtnImgPath(authBGImgDrawable)//登录按钮背景图片
                .setCheckBoxHidden(true)//是否隐藏checkbox，默认显示
                .setCheckBoxWH(20, 20)//单位dp
                .setPrivacyOffsetX(70)//隐私栏相对于屏幕左边x轴偏移
                .setcheckBoxOffsetXY(0, 0)
                .setPrivacyOffsetBottomY(10)//隐私栏相对于屏幕底部y偏移
                .setPrivacyOffsetGravityLeft(false)//隐私栏是否居左
                .setPrivacyTextSize(12)//隐私条款字体大小
                .setOperatorPrivacyAtLast(false)
                .setPrivacySmhHidden(true)
                .setPrivacyText(StringUtils.getString(R.string.login_account_merger), "", "", "", "")
                .build();
    }


    /**
     * 自定义登录样式
     */
    public ShanYanUIConfig getEConfig(Context context, OneKeyLoginInterface oneKeyLoginInterface) {
        // Top margin of the title label; at 0 the title sits flush with the top of the custom
        // area.
        int top = 0;

        Drawable navBackImageDrawable = context.getResources().getDrawable(R.mipmap.shanyan_close);

        Drawable authBGImgDrawable = context.getResources().getDrawable(R.mipmap.login_img);

        Drawable dialogBGDrawable = context.getResources().getDrawable(R.drawable.shape_white_corn_20);

        // Bold title at 21sp, larger than the binding dialog's, centred at the top margin given by
        // top.
        TextView gzsj = new TextView(context);
        gzsj.setText(StringUtils.getString(R.string.login_log_in_register));
        gzsj.setTextColor(ColorUtils.getColor(R.color.common_color_111111));
        gzsj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        gzsj.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        RelativeLayout.LayoutParams gzsjLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gzsjLayoutParams.setMargins(0, top, 0, 0);
        gzsjLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        gzsj.setLayoutParams(gzsjLayoutParams);

        // Label placed 250dp from the top, between the row of other login links at 190dp and the
        // WeChat icon at 280dp; its click handler below does nothing.
        TextView sbtn = new TextView(context);
        sbtn.setText(StringUtils.getString(R.string.login_other_ways_to_log_in));
        sbtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams sbtnLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sbtnLayoutParams.setMargins(0, AbScreenUtils.dipToPx(context, 250), 0, 0);
        sbtnLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        sbtn.setLayoutParams(sbtnLayoutParams);

        //其他登录方式
        LinearLayout other = new LinearLayout(context);
        // Horizontal row holding the code-login link, a separator and the password-login link,
        // centred and placed 190dp from the top.
        other.setOrientation(LinearLayout.HORIZONTAL);
        other.setGravity(Gravity.CENTER);
        //验证码登录
        TextView mTvVCLogin = new TextView(context);
        mTvVCLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvVCLogin.setText(context.getResources().getString(R.string.login_verification_code_login));
        mTvVCLogin.setTextColor(ColorUtils.getColor(R.color.common_color_4169BC));
        mTvVCLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the phone login screen with fromPage set to thirdLogin; only after
                // navigation starts is the auth page closed.
                ARouter.getInstance().build("/login/PhoneLoginTopActivity").withString("fromPage", "thirdLogin").navigation();
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });
        other.addView(mTvVCLogin);
        //分隔符
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setText("   |   ");
        tv.setTextColor(ColorUtils.getColor(R.color.common_color_4169BC));
        other.addView(tv);
        //账号密码登录
        TextView mTvAccountLogin = new TextView(context);
        mTvAccountLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvAccountLogin.setText(context.getResources().getString(R.string.login_account_password_login));
        mTvAccountLogin.setTextColor(ColorUtils.getColor(R.color.common_color_4169BC));
        mTvAccountLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            @DoubleClick
            public void onClick(View view) {
                // Navigates by path through CommonRouteUtil rather than ARouter directly, and
                // carries no fromPage extra, unlike the code-login link.
                CommonRouteUtil.getInstance().navigateToPath("/login/PassWordLoginTopActivity");
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });
        other.addView(mTvAccountLogin);
        //
        LinearLayout.LayoutParams otherLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        otherLayoutParams.setMargins(0, AbScreenUtils.dipToPx(context, 190), 0, 0);
        other.setLayoutParams(otherLayoutParams);


        //微信图标
        ImageView wx = new ImageView(context);
        // WeChat icon stretched with FIT_XY to a fixed 50dp square; the explicit width and height
        // below overwrite the MATCH_PARENT and WRAP_CONTENT given to the constructor.
        wx.setImageResource(R.mipmap.wechat_img);
        wx.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams wxLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wxLayoutParams.height = AbScreenUtils.dipToPx(context, 50);
        wxLayoutParams.width = AbScreenUtils.dipToPx(context, 50);
        wxLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        wxLayoutParams.setMargins(0, AbScreenUtils.dipToPx(context, 280), 0, 0);
        wx.setLayoutParams(wxLayoutParams);


        //已阅读并同意
        LinearLayout first1 = new LinearLayout(context);
        // Agreement row 350dp from the top and 20dp tall, holding the custom checkbox and the span
        // text. The SDK's own checkbox is hidden further down, so this row is what sets the
        // agreement state.
        first1.setGravity(Gravity.CENTER);

        CheckBox checkBox = new AppCompatCheckBox(context);

        // The box is 18dp wide (12 + 6) and 20dp tall, wider than the 14dp check drawable it
        // shows.
        RelativeLayout.LayoutParams qqlytParams1 = new RelativeLayout.LayoutParams(AbScreenUtils.dipToPx(context, 12 + 6), AbScreenUtils.dipToPx(context, 20));
        checkBox.setGravity(Gravity.CENTER);
        // Starts from the saved agreement state, so the tick carries over between openings of the
        // dialog.
        checkBox.setChecked(UserLoginConfig.getInstance().isAppCheckStatus());


        Drawable image = context.getResources().getDrawable(R.drawable.bg_check);
        // setCompoundDrawables draws the drawable at its current bounds, so the 14dp square must
        // be set first or the check image would have no size.
        image.setBounds(0, 0, AbScreenUtils.dipToPx(context, 14), AbScreenUtils.dipToPx(context, 14));

        checkBox.setCompoundDrawables(image, null, null, null);

        checkBox.setLayoutParams(qqlytParams1);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Each change is saved to UserLoginConfig at once; the WeChat button and the one-key
        // success branch read that saved value, not the box itself.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                //CheckBox状态发生改变时调用
                KLog.e("---onClick->>>>" + isChecked);
                UserLoginConfig.getInstance().setAppCheckStatus(isChecked);
            }
        });

        TextView tv2Login = new TextView(context);
        // Holds the agreement sentence; SpanUtils fills in its content below.
        tv2Login.setLineHeight(AbScreenUtils.dipToPx(context, 6));

        LinearLayout.LayoutParams twoLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbScreenUtils.dipToPx(context, 20));
        twoLayoutParams.setMargins(0, AbScreenUtils.dipToPx(context, 350), 0, 0);
        first1.setLayoutParams(twoLayoutParams);

        first1.addView(checkBox);
        first1.addView(tv2Login);

        // Builds the sentence from plain parts in grey and two clickable link parts in blue, all
        // at 12sp through setFontSize's true flag, then applies the result to tv2Login with
        // create.
        SpanUtils.with(tv2Login)
                .append("同意")
                .setForegroundColor(ColorUtils.getColor(R.color.common_color_919095))
                .setFontSize(12, true)
                .append("用户服务协议")
                .setForegroundColor(ColorUtils.getColor(R.color.common_color_4169BC))
                .setFontSize(12, true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // The interface may be null, in which case the tap is ignored.
                        if (null != oneKeyLoginInterface) {
                            oneKeyLoginInterface.userAgreementClick();
                        }
                    }

                    // Left empty so ClickableSpan's default underline and link colour are not
                    // applied, keeping the blue foreground colour set above.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                })
                .append(",")
                .setForegroundColor(ColorUtils.getColor(R.color.common_color_919095))
                .setFontSize(12, true)
                .append("隐私政策")
                .setForegroundColor(ColorUtils.getColor(R.color.common_color_4169BC))
                .setFontSize(12, true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        if (null != oneKeyLoginInterface) {
                            oneKeyLoginInterface.userPrivateClick();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                })
                .create();

        // Same dialog frame as the binding config, but 450 tall to fit custom views placed down to
        // 350dp.
        return new ShanYanUIConfig.Builder()
                //设置授权界面是弹窗样式，下列参数请依据实际需求传值或不传
                .setDialogTheme(true, AbScreenUtils.getScreenMinSide(context, true) - 60, 450, 0, 0, false)//授权页弹窗宽/高、授权页弹窗在屏幕的位置、授权页弹窗是否隐藏底部导航栏
                .setDialogDimAmount(0.5f)//授权页弹窗出现时背景透明度0-1
                .setAuthBGImgPath(dialogBGDrawable)//授权界面弹窗背景图片


                //导航栏
                .setNavText("")//导航栏标题文字
                .setAuthNavHidden(false)//是否隐藏导航栏
                .setNavReturnImgPath(navBackImageDrawable)//导航栏返回按钮图片
                .setNavReturnBtnOffsetRightX(15)//导航栏返回按钮右偏移量
                .setNavReturnBtnWidth(15)//导航栏返回按钮图片长度
                .setNavReturnBtnHeight(15)//导航栏返回按钮图片高度

                .addCustomView(gzsj, false, false, new ShanYanCustomInterface() {
                    // The click handler on the title is empty.
                    @Override
                    @DoubleClick
                    public void onClick(Context context, View view) {

                    }
                })

                .setLogoHidden(true)//是否隐藏logo图标
                .setSloganHidden(true)//slogan隐藏

                .setNumFieldOffsetY(70)//手机号栏相对于屏幕顶部偏移
                .setNumberBold(false)//设置手机号码字体加粗
                .setNumberSize(23)//手机掩码字体大小
                .setSloganOffsetY(90)//设置slogan字体距屏幕顶部距离.
                .setSloganTextSize(13)//slogan字体的大小
                .setLogBtnOffsetY(130)//登录按钮相对于屏幕顶部偏移或登录按钮相对导航栏底部偏移
                .setLogBtnWidth(AbScreenUtils.getScreenMinSide(context, true) - 120)//登录按钮宽度
                .setLogBtnText(StringUtils.getString(R.string.login_one_click_login))//登录按钮文字
                .setLogBtnTextSize(16)//登录按钮字体大小
                .setLogBtnImgPath(authBGImgDrawable)//登录按钮背景图片


                .addCustomView(wx, false, false, new ShanYanCustomInterface() {
                    @Override
                    @DoubleClick
                    public void onClick(Context context, View view) {
                        //未同意协议时只提示
                        if (!UserLoginConfig.getInstance().isAppCheckStatus()) {
                            // Without saved agreement, only the prompt is shown and the dialog
                            // stays open.
                            oneKeyToast();
                            return;
                        }


                        // If WeChat is not installed, the user is told to install it and the auth
                        // page closes.
                        if (!PhoneUtils.isWeChatAppInstalled(context)) {
                            ToastUtils.showShort(ResourceUtil.getString2(R.string.install_wx));
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            return;
                        }

                        // Falls back to PhoneLoginTopActivity when no state was set or it is
                        // empty; TextUtils.isEmpty covers both null and "".
                        String lastFragment = getState();

                        if (TextUtils.isEmpty(lastFragment)) {
                            lastFragment = "PhoneLoginTopActivity";
                        }

                        // Sends the WeChat auth request tagged with that value, then closes the
                        // auth page.
                        WeChatHelper.getInstance(context).sendAuthRequest(lastFragment);
                        OneKeyLoginManager.getInstance().finishAuthActivity();

                    }
                }).addCustomView(other, true, false, null).addCustomView(sbtn, true, false, new ShanYanCustomInterface() {
            @Override
            @DoubleClick
            public void onClick(Context context, View view) {

            }
        })

                .addCustomView(first1, false, false, null)
                .setCheckBoxHidden(true)//是否隐藏checkbox
                .setCheckBoxWH(20, 20)//单位dp
                .setPrivacyOffsetX(20)//隐私栏相对于屏幕左边x轴偏移
                .setcheckBoxOffsetXY(0, 0)
                .setPrivacyOffsetBottomY(20)//隐私栏相对于屏幕底部y偏移
                .setPrivacyOffsetGravityLeft(false)//隐私栏是否居左
                .setPrivacyTextSize(12)//隐私条款字体大小
                .setOperatorPrivacyAtLast(true)
                .setPrivacySmhHidden(true)
                .setAppPrivacyColor(ColorUtils.getColor(R.color.common_color_919095), ColorUtils.getColor(R.color.common_color_4169BC))
                .setPrivacyText("和", "", "", "", "")
                .setPrivacyOffsetX(45)//隐私栏相对于屏幕左边x轴偏移
                .setPrivacyGravityHorizontalCenter(true)//隐私栏是否相对父布局水平居中
                .build();
    }

    /**
     * 关闭授权界面
     */
    public void onDestroy() {
        // Closes the SDK auth page; hosts can call it from their own teardown.
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    /**
     * Last value given to setState, or null.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


    /**
     * Installs the login theme, built on the application context, then registers the action
     * listener, then calls openLoginAuth, so the page opens with that theme already set.
     */
    @DoubleClick
    public void startOneKey(Context context, OneKeyLoginInterface oneKeyLoginInterface) {

        //设置自定义UI
        OneKeyLoginManager.getInstance().setAuthThemeConfig(getEConfig(context.getApplicationContext(), oneKeyLoginInterface), null);


        //设置监听事件
        setActionListener();

        //拉起授权界面
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                KLog.d("----getOpenLoginAuthStatus>>>code>" + code + "-->>" + result);
                // Any open code other than the success code sends the user to the phone login
                // screen instead.
                if (code != returnSuccessCode) {
                    ARouter.getInstance().build("/login/PhoneLoginTopActivity").navigation();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // Parsing result as JSON can throw; any exception is printed and the callback ends
                // without reporting to the host.
                try {
                    if (code == returnSuccessCode) {
                        // A success code is not enough on its own: the saved agreement flag is
                        // checked before the token is used.
                        if (!UserLoginConfig.getInstance().isAppCheckStatus()) {
                            oneKeyToast();
                            // Hides the SDK loading indicator while the dialog stays open for
                            // another try.
                            OneKeyLoginManager.getInstance().setLoadingVisibility(false);

                            //未同意协议时多次点击登录则关闭授权页
                            if (oneKeyLoginNumber++ >= 3) {
                                // Reached when the post-increment saw 3. Presses made while the
                                // count is 0, 1 and 2 only show the prompt; the fourth unchecked
                                // press closes the auth page and starts the count again from 0.
                                oneKeyLoginNumber = 0;
                                OneKeyLoginManager.getInstance().finishAuthActivity();
                            }
                            return;

                        } else {
                            // optString gives an empty string when result has no token field, and
                            // that empty value is still passed to the host here.
                            String token = new JSONObject(result).optString("token");
                            if (null != oneKeyLoginInterface) {
                                oneKeyLoginInterface.returnOneKeyLoginSuccess(token);
                            }
                            KLog.e("-----getOneKeyLoginStatus>>>>>>" + code + "-->" + token);
                        }
                    } else {
                        if (null != oneKeyLoginInterface) {
                            // Phone info is requested only when a host interface exists, and its
                            // result is only logged.
                            OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                                @Override
                                public void getPhoneInfoStatus(int code, String result) {
                                    KLog.e("--IndustryHomeFragment--getPhoneInfoStatus>>>>code>" + code + "---->>>>" + result);
                                }
                            });
                            // The host receives innerDesc from the failure result, or an empty
                            // string when that field is absent.
                            oneKeyLoginInterface.returnOneKeyLoginFailure(new JSONObject(result).optString("innerDesc"));
                        }
                        // Runs for every failure code, whether or not a host interface was given.
                        CommonRouteUtil.getInstance().navigateToPath("/common/CommonTopActivity");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Follows the same sequence as startOneKey, but with the binding theme; open results are
     * ignored here and openLoginAuth gets true instead of false.
     */
    @DoubleClick
    public void startBindMobilePhoneNumberConfig(Context context, OneKeyLoginInterface oneKeyLoginInterface) {

        OneKeyLoginManager.getInstance().setAuthThemeConfig(getBindPhoneConfig(context.getApplicationContext()), null);

        //设置监听事件
        setActionListener();
        //拉起授权界面
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            @DoubleClick
            public void getOpenLoginAuthStatus(int code, String result) {
            }
        }, new OneKeyLoginListener() {
            @DoubleClick
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                try {
                    if (code == returnSuccessCode) {
                        // The token is handed on only when non-empty, so a success result without
                        // a token reaches neither host callback.
                        String token = new JSONObject(result).optString("token");
                        KLog.e("-----type>>>>>>" + code + "-->" + token);
                        if (null != oneKeyLoginInterface && !TextUtils.isEmpty(token)) {
                            oneKeyLoginInterface.returnOneKeyLoginSuccess(token);
                        }
                    } else {
                        if (null != oneKeyLoginInterface) {
                            // Failure reports innerDesc and, unlike the login flow, navigates
                            // nowhere.
                            oneKeyLoginInterface.returnOneKeyLoginFailure(new JSONObject(result).optString("innerDesc"));
                        }
                    }
                } catch (Exception e) {
                    // Parsing errors are printed and the host gets no callback.
                    e.printStackTrace();
                }
            }
        });
    }

}
