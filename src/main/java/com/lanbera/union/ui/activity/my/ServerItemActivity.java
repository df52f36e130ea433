/*
 * Shows the activity_my_server_item layout with a UnionStatusContract presenter. It supplies only
 * the layout id and the presenter to BaseTopActivity and does no view or data setup of its own.
 */
package com.lanbera.union.ui.activity.my;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.union.R;
import com.lanbera.union.contract.my.UnionStatusContract;

public class ServerItemActivity extends BaseTopActivity<UnionStatusContract.View, UnionStatusContract.Presenter> implements UnionStatusContract.View {

    @NonNull
    @Override
    public UnionStatusContract.Presenter createPresenter() {
        return new UnionStatusContract.Presenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_server_item;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
