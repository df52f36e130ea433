/*
 * Stand-in for XUpdate's UpdateManager and its Builder (com.github.xuexiangjys:XUpdate 2.1.4, not
 * served here). update() checks the network, then lets the checker ask the app's network service;
 * a new version is offered in a plain dialog on the top activity (themed from the prompt settings),
 * whose "升级" downloads through the same service and opens the system installer (DownloadService).
 */
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.service.DownloadService;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.Map;
import java.util.TreeMap;

public class UpdateManager implements IUpdateProxy {

    private final Builder builder;

    private UpdateManager(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Context getContext() {
        return builder.context;
    }

    @Override
    public IUpdateHttpService getIUpdateHttpService() {
        return builder.updateHttpService;
    }

    public void update() {
        _XUpdate.log("XUpdate.update(): " + builder.updateUrl);
        if (builder.updateHttpService == null) {
            throw new NullPointerException("[UpdateManager.Builder] : updateHttpService == null");
        }
        if (TextUtils.isEmpty(builder.updateUrl)) {
            throw new NullPointerException("[UpdateManager] : mUpdateUrl 不能为空");
        }
        ConnectivityManager connectivity = (ConnectivityManager) builder.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            _XUpdate.onUpdateError(builder.isWifiOnly ? UpdateError.ERROR.CHECK_NO_WIFI : UpdateError.ERROR.CHECK_NO_NETWORK);
        } else if (builder.isWifiOnly && network.getType() != ConnectivityManager.TYPE_WIFI) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NO_WIFI);
        } else {
            builder.updateChecker.checkVersion(builder.isGet, builder.updateUrl, builder.params, this);
        }
    }

    @Override
    public UpdateEntity parseJson(@NonNull String json) throws Exception {
        _XUpdate.log("服务端返回的最新版本信息: " + json);
        return builder.updateParser.parseJson(json);
    }

    @Override
    public void findNewVersion(@NonNull final UpdateEntity updateEntity, @NonNull IUpdateProxy updateProxy) {
        _XUpdate.log("发现新版本: " + updateEntity.getVersionName());
        if (builder.isAutoMode) {
            DownloadService.download(this, updateEntity);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showPrompt(updateEntity);
                }
            });
        }
    }

    /**
     * A force update can't be dismissed; an ignorable one can be skipped for good ("忽略此版本").
     * The download always runs on after the dialog closes, as with supportBackgroundUpdate(true);
     * promptHeightRatio is kept, the dialog wraps its content.
     */
    private void showPrompt(final UpdateEntity entity) {
        final Activity activity = builder.context instanceof Activity ? (Activity) builder.context : ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            _XUpdate.onUpdateError(UpdateError.ERROR.PROMPT_ACTIVITY_DESTROY);
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.topResId != 0) {
            ImageView top = new ImageView(activity);
            top.setImageResource(builder.topResId);
            top.setAdjustViewBounds(true);
            content.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        TextView title = new TextView(activity);
        title.setText("是否升级到" + entity.getVersionName() + "版本？");
        title.setTextSize(16);
        title.setPadding(padding, padding, padding, 0);
        content.addView(title);
        TextView message = new TextView(activity);
        message.setText(entity.getUpdateContent());
        message.setPadding(padding, padding / 2, padding, 0);
        content.addView(message);

        // This stub builds a plain AlertDialog. XUpdate's default prompter shows its own update
        // dialog, which also has a download progress bar.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setView(content)
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", (d, which) -> DownloadService.download(this, entity));
        if (!entity.isForce()) {
            dialog.setNegativeButton(entity.isIgnorable() ? "忽略此版本" : "取消", (d, which) -> {
                if (entity.isIgnorable()) {
                    UpdateUtils.saveIgnoreVersion(activity, entity.getVersionName());
                }
            });
        }
        AlertDialog shown = dialog.show();
        Button update = shown.getButton(AlertDialog.BUTTON_POSITIVE);
        if (builder.themeColor != 0) {
            update.setBackgroundColor(builder.themeColor);
        }
        if (builder.buttonTextColor != 0) {
            update.setTextColor(builder.buttonTextColor);
        }
        if (builder.widthRatio > 0 && shown.getWindow() != null) {
            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * builder.widthRatio);
            shown.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        final Context context;
        final Map<String, Object> params = new TreeMap<>();
        String updateUrl;
        IUpdateHttpService updateHttpService;
        IUpdateChecker updateChecker = new DefaultUpdateChecker();
        /**
         * Unless updateParser() is called, updateParser stays null here and parseJson throws a
         * NullPointerException. In XUpdate, the builder instead falls back to the default parser
         * set globally.
         */
        IUpdateParser updateParser;
        boolean isGet;
        boolean isWifiOnly;
        boolean isAutoMode;
        boolean supportBackgroundUpdate;
        int themeColor;
        int topResId;
        int buttonTextColor;
        float widthRatio;
        float heightRatio;

        Builder(@NonNull Context context) {
            this.context = context;
            XUpdate global = XUpdate.get();
            updateHttpService = global.mUpdateHttpService;
            isGet = global.mIsGet;
            isWifiOnly = global.mIsWifiOnly;
            isAutoMode = global.mIsAutoMode;
        }

        public Builder updateUrl(@NonNull String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder promptThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder promptTopResId(int topResId) {
            this.topResId = topResId;
            return this;
        }

        public Builder promptButtonTextColor(int buttonTextColor) {
            this.buttonTextColor = buttonTextColor;
            return this;
        }

        public Builder promptWidthRatio(float widthRatio) {
            this.widthRatio = widthRatio;
            return this;
        }

        public Builder promptHeightRatio(float heightRatio) {
            this.heightRatio = heightRatio;
            return this;
        }

        public Builder supportBackgroundUpdate(boolean supportBackgroundUpdate) {
            this.supportBackgroundUpdate = supportBackgroundUpdate;
            return this;
        }

        public Builder updateChecker(@NonNull IUpdateChecker updateChecker) {
            this.updateChecker = updateChecker;
            return this;
        }

        public Builder updateParser(@NonNull IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
