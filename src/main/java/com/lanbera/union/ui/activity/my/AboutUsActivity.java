/*
 * Shows the app's name and version and, below them, an info entry loaded by the presenter.
 * initView caches the title and content views and fills in the version at once. initData asks the
 * presenter for the entry. updateAppInfo puts its title in one view and renders its HTML content
 * into the other through RichText, which onDestroy releases.
 */
package com.lanbera.union.ui.activity.my;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.my.MySetttingBean;
import com.lanbera.union.R;
import com.lanbera.union.contract.my.AboutUsContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * 关于我们：应用名称和版本号，下方是按 sn 查询到的“关于我们”应用信息（标题 + 富文本内容）
 */
public class AboutUsActivity extends BaseTopActivity<AboutUsContract.View, AboutUsContract.Presenter> implements AboutUsContract.View {

    /**
     * “关于我们”应用信息的 sn（GET /sys/common/app/info/{sn}）
     */
    private static final String ABOUT_US_SN = "about_us";

    private TextView tvAboutTitle;
    private TextView tvAboutContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        initTitleBar(titleBar);
        tvAboutTitle = findViewById(R.id.tv_about_title);
        tvAboutContent = findViewById(R.id.tv_about_content);
        TextView tvAboutVersion = findViewById(R.id.tv_about_version);
        // The version comes from the installed package through AppUtils and is formatted into the
        // union_about_version string, so it needs no request.
        tvAboutVersion.setText(getString(R.string.union_about_version, AppUtils.getAppVersionName()));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getPresenter().getAppInfoById(ABOUT_US_SN);
    }

    @NonNull
    @Override
    public AboutUsContract.Presenter createPresenter() {
        return new AboutUsContract.Presenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RichText work bound to this activity in updateAppInfo, after the superclass
        // has run its own teardown.
        RichText.clear(this);
    }

    @Override
    public void updateAppInfo(MySetttingBean bean) {
        // A null body leaves the section empty.
        if (bean == null) {
            return;
        }
        tvAboutTitle.setText(bean.getTitle());
        // The HTML is rendered into tvAboutContent with borders turned off. Binding to this
        // activity links the rendering to it, so RichText.clear(this) in onDestroy can drop it.
        RichText.fromHtml(bean.getContent())
                .bind(this)
                .showBorder(false)
                .into(tvAboutContent);
    }

    /**
     * Only the settings list of getMySettings arrives here, and this screen does not ask for it.
     */
    @Override
    public void showContent(boolean pullToRefresh, List<MySetttingBean> content) {

    }

    @Override
    public void showEmpty(boolean pullToRefresh) {

    }

    @Override
    public void showError(boolean pullToRefresh, int errorCode, String errorMsg) {

    }
}
