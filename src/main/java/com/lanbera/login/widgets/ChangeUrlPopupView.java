/*
 * Centred XPopup dialog offering two backend environments, with ButterKnife binding its two text
 * views in onCreate. A click on either one stores that environment's API and web addresses in
 * SharedPreferences under currentUrl and webUrl. It then points HttpUtils at the new API base and
 * closes the dialog.
 */
package com.lanbera.login.widgets;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.lanbera.common.utils.hook.DoubleClick;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.login.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ChangeUrlPopupView extends CenterPopupView {

    @BindView(R.id.text_release)
    TextView text_release;

    @BindView(R.id.text_debug)
    TextView text_debug;


    public ChangeUrlPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.login_chang_url_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Creates the generated binding, which fills both fields and attaches the click listeners
        // that call onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.text_release, R.id.text_debug})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.text_release) {
            // Both addresses are saved, but only the API base is applied to HttpUtils right away;
            // webUrl is just stored.
            SPUtils.getInstance().put("currentUrl", "https://api.app.example");
            SPUtils.getInstance().put("webUrl", "https://h5.app.example/");
            updateUrl("https://api.app.example");
        } else if (i == R.id.text_debug) {
            SPUtils.getInstance().put("currentUrl", "https://api-dev.app.example");
            SPUtils.getInstance().put("webUrl", "https://h5-dev.app.example/");
            updateUrl("https://api-dev.app.example");
        }
        // Dismissal follows either branch, so one tap both switches the environment and closes the
        // dialog.
        dialog.dismiss();
    }

    @DoubleClick
    private void updateUrl(String url) {
        HttpUtils.getInstance().updateBaseUrl(url);
    }
}
