/*
 * Base fragment that adds a title bar, a loading popup and a styled toast on top of BaseFragment.
 * setTitleBar stores the bar and installs a default listener that finishes the host activity with
 * a backward slide animation. The other title-bar setters attach handlers to its left, center or
 * right custom views and return silently while no bar is stored. showLoading and showLoading3 keep
 * one XPopup loading dialog in loadingPopup. showMessage and showToast go through the toast that
 * setToast prepares, which initView builds.
 */
package com.lanbera.common.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbera.appbase.base.BaseFragment;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.socks.library.KLog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class BaseTopFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment<V, P> {
    /**
     * Set only by setToast; showMessage uses it directly, so setToast must have run first.
     */
    private ToastUtils toast2;
    public LoadingPopupView loadingPopup;

    private CommonTitleBar titleBar;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToast((ToastUtils) null);
    }

    protected void setLeftClickListener(View.OnClickListener listener) {
        if (titleBar == null) return;
        titleBar.getLeftCustomView().setOnClickListener(listener);
    }

    /**
     * The id is looked up inside the left custom view, not in the whole title bar.
     */
    protected void setLeftClickListener(int id, View.OnClickListener listener) {
        if (titleBar == null) return;
        titleBar.getLeftCustomView().findViewById(id).setOnClickListener(listener);
    }

    protected void setRightClickListener(View.OnClickListener listener) {
        if (titleBar == null) return;
        titleBar.getRightCustomView().setOnClickListener(listener);
    }

    protected void setRightClickListener(int id, View.OnClickListener listener) {
        if (titleBar == null) return;
        titleBar.getRightCustomView().findViewById(id).setOnClickListener(listener);
    }

    /**
     * Overwrites any listener set earlier through setTitleBarListener; call setTitleBarListener
     * afterwards to replace this default.
     */
    protected void setTitleBar(CommonTitleBar commonTitleBar) {
        titleBar = commonTitleBar;
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                KLog.e("--onClicked->>>>" + action);
                // Only action 1 finishes the activity; every other action is only logged.
                if (action == 1) {
                    applyBackTransition(getActivity2());
                }
            }
        });
    }

    /**
     * @Desc 后退动画
     */
    public void applyBackTransition(Activity activity) {
        ActivityUtils.finishActivity(activity, cn.bingoogolapple.swipebacklayout.R.anim.bga_sbl_activity_backward_enter,
                cn.bingoogolapple.swipebacklayout.R.anim.bga_sbl_activity_backward_exit);
    }

    protected void setTitleBarListener(CommonTitleBar.OnTitleBarListener listener) {
        if (titleBar == null) return;
        titleBar.setListener(listener);
    }

    protected void setTitleBarDoubleClickListener(CommonTitleBar.OnTitleBarDoubleClickListener listener) {
        if (titleBar == null) return;
        titleBar.setDoubleClickListener(listener);
    }

    protected void setCenterClickListener(View.OnClickListener listener) {
        if (titleBar == null) return;
        titleBar.getCenterCustomView().setOnClickListener(listener);
    }

    protected void setCenterClickListener(int id, View.OnClickListener listener) {
        if (titleBar == null) return;
        titleBar.getCenterCustomView().findViewById(id).setOnClickListener(listener);
    }

    public void showLoading() {
        showLoading3(true, false, StringUtils.getString(R.string.app_loading));
    }

    /**
     * A popup that is still referenced is dismissed first, so repeated calls leave at most one
     * loading dialog on screen. Example: showLoading() passes isCanBack true and isCanTouch false,
     * so the back key closes the dialog but a tap outside it does not.
     */
    public void showLoading3(boolean isCanBack, boolean isCanTouch, String content) {
        if (loadingPopup != null) closeLoading();
        loadingPopup = (LoadingPopupView) new XPopup.Builder(getActivity2())
                // 是否可以通过返回键关闭
                .dismissOnBackPressed(isCanBack)
                // 是否通过触摸外部关闭
                .dismissOnTouchOutside(isCanTouch)
                // 设置加载文字
                .asLoading(content).show();
    }


    /**
     * Only dismisses; loadingPopup keeps pointing at the dismissed popup, so the next showLoading3
     * call checks it again.
     */
    public void closeLoading() {
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }


    @Override
    public void showMessage(String message) {
        toast2.show((CharSequence) message);
    }

    @Override
    public void showToast(@StringRes int resId) {
        showMessage(StringUtils.getString(resId));
    }


    /**
     * A non-null toast is kept as given, with no styling applied; null builds a default centered
     * toast with a dimgray background and white text.
     */
    @Override
    public void setToast(ToastUtils toast) {
        if (toast != null) {
            toast2 = toast;
            return;
        }
        toast2 = ToastUtils.make();
        toast2.setBgColor(ColorUtils.getColor(R.color.dimgray));
        toast2.setGravity(Gravity.CENTER, 0, 0);
        toast2.setTextColor(ColorUtils.getColor(R.color.white));
    }


}
