/*
 * Shows a titled page of HTML text, routed at /union/WebH5Activity, whose title, content and sn
 * arrive as intent extras. When content is present it is rendered at once. Otherwise a loading
 * state is shown and the presenter is asked for the app info with that sn, and updateAppInfo
 * renders the returned content. RichText output is released when the activity is destroyed.
 */
package com.lanbera.union.ui.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.my.MySetttingBean;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.my.AboutUsContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import javax.annotation.Nullable;

/**
 * @包名 com.lanbera.union.ui.activity.my
 */
@Route(path = "/union/WebH5Activity")
public class WebH5Activity extends
        BaseTopActivity<AboutUsContract.View, AboutUsContract.Presenter> implements
        AboutUsContract.View {

    //页面标题
    @Autowired
    String                    title;
    @Autowired
    String                    content;
    /**
     * Injected from the "sn" extra rather than one named serialNumber; loadData sends no request
     * when it is empty.
     */
    @Autowired
    String                    serialNumber;
    @BindView(R2.id.titleBar)
    CommonTitleBar            titleBar;
    @BindView(R2.id.text_rich)
    TextView                  texRich;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_rich;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RichText.clear(this);
    }

    /**
     * Runs either from initView or after a fetch, and calls initTitleBar each time before setting
     * the centre text. A null title leaves that text empty.
     */
    private void renderContent() {
        initTitleBar(titleBar);
        titleBar.getCenterTextView().setText(title);
        RichText.fromHtml(content)
                .bind(this)
                .showBorder(false)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .into(texRich);
    }

    @Override
    public void initView(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // A non-empty injected content skips the presenter request entirely.
        if (!TextUtils.isEmpty(content)) {
            renderContent();
        } else {
            showLoading();
            loadData(true);
        }

        // The back button's listener is set after either branch, so it is in place even while
        // content is loading.
        titleBar.getLeftImageButton().setOnClickListener(new WebH5BackClickListener(this));
    }

    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    public AboutUsContract.Presenter createPresenter() {
        return new AboutUsContract.Presenter(this);
    }

    @Override
    public void showError(boolean isRefresh, int statusCode, String message) {
        // Only ends the loading state; no error text is shown.
        closeLoading();
    }

    @Override
    public void showEmpty(boolean isRefresh) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        if (TextUtils.isEmpty(serialNumber)) {
            return;
        }
        presenter.getAppInfoById(serialNumber);
    }

    @Override
    public void showContent(boolean isRefresh, List<MySetttingBean> list) {

    }

    /**
     * Receives the getAppInfoById result. A null result only closes loading; otherwise the fetched
     * content replaces the field and is rendered.
     */
    @Override
    public void updateAppInfo(MySetttingBean data) {
        closeLoading();
        if (null != data) {
            content = data.getContent();
            renderContent();
        }
    }
}
