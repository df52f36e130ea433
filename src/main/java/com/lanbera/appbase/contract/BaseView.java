package com.lanbera.appbase.contract;

import android.app.Activity;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * 所有 MVP 视图的基础接口，由 BaseActivity 和 BaseFragment 实现。presenter 通过它拿到生命周期、
 * 宿主页面并显示提示。
 */
public interface BaseView extends MvpView {

    /**
     * 视图自己的生命周期，Activity 发出 ActivityEvent，Fragment 发出 FragmentEvent。返回原始类型，
     * 这样 presenter 可以直接调用 bindUntilEvent(ActivityEvent.PAUSE) 或 bindToLifecycle()。
     */
    LifecycleProvider getLifecycleProvider();

    /**
     * 宿主 Activity；Fragment 未附着时为 null
     */
    Activity getActivity2();

    /**
     * 用于放置子页面的 FragmentManager
     */
    FragmentManager getFragmentManager2();

    /**
     * 显示一条提示文字
     */
    void showMessage(String message);

    /**
     * 显示一条提示，参数为字符串资源 id
     */
    void showToast(@StringRes int resId);
}
