/*
 * Shared behaviour for pages with a top title bar: a single tracked loading popup, a preconfigured
 * toast, clickable coloured spans in TextViews, and title bar click wiring. attachBaseContext sets
 * up the toast and wraps the context with MultiLanguageUtil before the page starts, so showMessage
 * and showToast work from the first callback. initTitleBar must be called before the title bar
 * listener setters, which do nothing while no bar is stored. By default a left-side click finishes
 * the page with a backward animation, and a right-side click calls initSwipeBack.
 */
package com.lanbera.common.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbera.appbase.base.BaseActivity;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.appbase.utils.MultiLanguageUtil;
import com.lanbera.common.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.socks.library.KLog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 有TopBar页面父类
 *
 */
public abstract class BaseTopActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {
    /**
     * Holds the most recent popup; closeLoading dismisses it but keeps the reference, and the next
     * showLoadingPopup replaces it.
     */
    public LoadingPopupView loadingPopup;

    /**
     * 创建loading框
     */
    public void showLoadingPopup(boolean canceledTouch, boolean touchable, String text){
        // Closing the previous popup first keeps at most one loading popup from this page on
        // screen.
        if(loadingPopup != null){
            closeLoading();
        }
        // canceledTouch decides whether the back key dismisses the popup, and touchable decides
        // whether a tap outside it does.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(getActivity2())
                .dismissOnBackPressed(canceledTouch)
                .dismissOnTouchOutside(touchable)
                .asLoading(text)
                .show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passing null builds the default toast style, and doing so before super makes the field
        // ready before any page code shows a message.
        setToastUtils((ToastUtils) null);
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    /**
     * A non-null argument is used as given; null builds a new toast with a dim gray background,
     * white text and centred placement.
     */
    public void setToastUtils(ToastUtils toastUtils) {
        if (toastUtils != null) {
            this.toastUtils = toastUtils;
        } else {
            this.toastUtils = ToastUtils.make();
            this.toastUtils.setBgColor(ColorUtils.getColor(R.color.dimgray));
            this.toastUtils.setGravity(Gravity.CENTER,0,0);
            this.toastUtils.setTextColor(ColorUtils.getColor(R.color.white));
        }
    }

    /**
     * Finishes the given activity with the swipe-back library's backward enter and exit
     * animations; the title bar's left click routes here.
     */
    public void hasNoMenuKey(Activity activity) {
        // 关闭页面并使用返回动画
        ActivityUtils.finishActivity(activity, cn.bingoogolapple.swipebacklayout.R.anim.bga_sbl_activity_backward_enter,
                cn.bingoogolapple.swipebacklayout.R.anim.bga_sbl_activity_backward_exit);
    }

    @Override
    public void showMessage(String message) {
        // Messages are dropped silently when no toast is configured.
        if (toastUtils != null) {
            toastUtils.show(message);
        }
    }

    public void showLoading() {
        // The back key dismisses this popup but outside taps do not, and its text comes from the
        // app_loading resource.
        showLoadingPopup(true, false, StringUtils.getString(R.string.app_loading));
    }

    @Override
    public void showToast(int s) {
        // Failures while resolving the string id, such as an unknown resource, are caught here
        // after the stack trace is printed.
        try {
            if (toastUtils != null) {
                toastUtils.show(StringUtils.getString(s));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeLoading() {
        // Checking isShow avoids dismissing a popup that is already gone; the field is not
        // cleared.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Offsets index characters of the resolved string with the end excluded, so start 2 and end 6
     * mark characters 2 to 5; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
     * span.
     */
    public void setLinkText(TextView textView, int stringId, int firstStartIndex, int firstEndIndex) {
        SpannableString spannableString = new SpannableString(StringUtils.getString(stringId));
        spannableString.setSpan(new ClickableSpan() {// 设置文字点击事件
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);  //设置文字是否显示下划线
            }
        }, firstStartIndex, firstEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置链接颜色
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.common_color_277EFE)),
                firstStartIndex, firstEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //使可点击文字响应点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod is what routes taps to a ClickableSpan, and the transparent highlight
        // hides the pressed background over the link.
        textView.setHighlightColor(ColorUtils.getColor(R.color.transparent));
        textView.setText(spannableString);
    }

    /**
     * 设置文字是否可以点击
     *
     */
    public void setClickableLinks(TextView textView, int stringId, int firstStartIndex, int firstEndIndex,
                                                                int secondStartIndex, int secondEndIndex, final AppClickListener appClickListener) {
        // Any exception, such as offsets past the string length, is printed and skipped; because
        // setText runs last, the TextView then keeps its old text.
        try {
            SpannableString spannableString = new SpannableString(StringUtils.getString(stringId));
            // Each of the two ranges gets its own span that passes a fixed address to the
            // listener; with a null listener, taps do nothing.
            spannableString.setSpan(new ClickableSpan() {// 设置文字点击事件
                @Override
                public void onClick(View widget) {
                    if (appClickListener != null) {
                        appClickListener.appLinkClick("https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html");
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);  //设置文字是否显示下划线
                }
            }, firstStartIndex, firstEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置链接颜色
            spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.common_color_277EFE)),
                    firstStartIndex, firstEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {// 设置文字点击事件
                @Override
                public void onClick(View widget) {
                    if (appClickListener != null) {
                        appClickListener.appLinkClick("https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html");
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);  //设置文字是否显示下划线
                }
            }, secondStartIndex, secondEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.common_color_277EFE)),
                    secondStartIndex, secondEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //使可点击文字响应点击
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(ColorUtils.getColor(R.color.transparent));
            textView.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 标题栏右侧点击时调用，子类可重写
     */
    public void initSwipeBack() {
    }

    /**
     * Set only by initTitleBar; every title bar setter below returns early while it is null.
     */
    private CommonTitleBar titleBar;//顶部标题栏
    protected ToastUtils toastUtils;

    /**
     * Every action is logged, and actions other than 1, 3 and 4 do nothing else;
     * setTitleBarListener later replaces this whole listener, and the default back and right-side
     * handling go with it.
     */
    protected void initTitleBar(CommonTitleBar titleBar) {
        this.titleBar = titleBar;
        this.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                KLog.e("--onClicked->>>>" + action);
                // 1：左侧点击；3、4：右侧点击
                if(action == 1)
                    hasNoMenuKey(getActivity2());
                else if (action == 3 || action == 4)
                    initSwipeBack();
            }
        });
    }

    protected void setLeftClickListener(View.OnClickListener leftClickListener){
        if(titleBar == null){
            return;
        }
        this.titleBar.getLeftCustomView().setOnClickListener(leftClickListener);
    }

    protected void setRightClickListener(View.OnClickListener rightClickListener){
        if(titleBar == null){
            return;
        }
        this.titleBar.getRightCustomView().setOnClickListener(rightClickListener);
    }

    protected void setCenterClickListener(View.OnClickListener centerClickListener){
        if(titleBar == null){
            return;
        }
        this.titleBar.getCenterCustomView().setOnClickListener(centerClickListener);
    }

    /**
     * The viewId variants search only inside the left, right or centre custom view, so the id must
     * belong to that view's layout.
     */
    protected void setLeftClickListener(int viewId, View.OnClickListener leftClickListener){
        if(titleBar == null){
            return;
        }
        this.titleBar.getLeftCustomView().findViewById(viewId).setOnClickListener(leftClickListener);
    }

    protected void setRightClickListener(int viewId, View.OnClickListener rightClickListener){
        if(titleBar == null){
            return;
        }
        this.titleBar.getRightCustomView().findViewById(viewId).setOnClickListener(rightClickListener);
    }

    protected void setCenterClickListener(int viewId, View.OnClickListener centerClickListener){
        if(titleBar == null){
            return;
        }
        this.titleBar.getCenterCustomView().findViewById(viewId).setOnClickListener(centerClickListener);
    }

    /**
     * Attaches the listener to the view with this id on the page; nothing happens when the page
     * has no such view.
     */
    protected void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Replaces the listener installed by initTitleBar rather than adding a second one.
     */
    protected void setTitleBarListener(CommonTitleBar.OnTitleBarListener listener){
        if(titleBar == null){
            return;
        }
        this.titleBar.setListener(listener);
    }

    protected void setTitleBarDoubleClickListener(CommonTitleBar.OnTitleBarDoubleClickListener listener){
        if(titleBar == null){
            return;
        }
        this.titleBar.setDoubleClickListener(listener);
    }

    /**
     * Empty here; BaseListActivity overrides it to build the list.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }

}
