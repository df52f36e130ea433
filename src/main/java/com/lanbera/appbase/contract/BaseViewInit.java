package com.lanbera.appbase.contract;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * 页面初始化的三个步骤。BaseActivity 在 onCreate 中依次调用；BaseFragment 在第一次创建视图时调用
 * initView，在第一次对用户可见时调用 initData。
 */
public interface BaseViewInit {

    /**
     * 页面布局；返回 0 表示不设置布局
     */
    @LayoutRes
    int getLayoutId();

    /**
     * 初始化视图，在布局绑定之后调用
     */
    void initView(@Nullable Bundle savedInstanceState);

    /**
     * 加载数据，在 initView 之后调用
     */
    void initData(@Nullable Bundle savedInstanceState);
}
