/*
 * Runs the in-app update check and the APK download through the XUpdate library, as one lazily
 * created singleton. init registers a global failure listener and an IUpdateHttpService that gets
 * version data from the app's API and downloads files with OkGo. checkUpdateDelayed schedules
 * startUpdate. startUpdate builds a request: its parser turns the version JSON into an
 * UpdateEntity, and its checker decides whether to prompt, report an error code or show a toast.
 * The parser also records in newVersion that a newer version was seen. Download progress is
 * broadcast on RxBus under DOWNLOAD_APP_KEY.
 */
package com.lanbera.common.contract;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.lanbera.appbase.application.BaseApplication;
import com.lanbera.common.R;
import com.lanbera.common.entity.VersionModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.socks.library.KLog;
import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.service.DownloadService;
import com.xuexiang.xupdate.utils.UpdateUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UpAppHelpUtil {
    /**
     * RxBus tag used by download: each progress step posts the fraction as a string, and both
     * success and error post "0", so after a finished or failed download the last value on this
     * tag is always "0".
     */
    public static final String DOWNLOAD_APP_KEY = "key_download_app";
    public static final String PROGRESS_KEY = "key_progress";
    public static final String SUCCESS_KEY = "key_success";
    public static final String ERROR_KEY = "key_error";
    /**
     * Read once when the singleton is created and copied into every UpdateEntity the parser
     * builds; if it is empty, processCheckResult reports 2008 instead of showing the prompt.
     */
    private String apkCacheDir = SDCardUtils.getSDCardPathByEnvironment();
    /**
     * Written only by the parser and only ever set to true, so once a check has seen a new version
     * it stays true for the life of the process.
     */
    private boolean newVersion = false;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization makes that happen once even with concurrent callers.
     */
    private static class UpAppHelpHolder {
        private static final UpAppHelpUtil UP_APP_HELP_UTIL = new UpAppHelpUtil();
    }

    private UpAppHelpUtil() {
    }

    public static UpAppHelpUtil getInstance() {
        return UpAppHelpHolder.UP_APP_HELP_UTIL;
    }

    /**
     * isAuto separates a background check from one the user asked for. A manual check clears the
     * saved ignored version first and shows a toast when nothing is new, while an automatic check
     * sends that case to the failure listener.
     */
    private void startUpdate(boolean isAuto) {
        Context context = BaseApplication.getContext();
        if (!isAuto) {
            UpdateUtils.saveIgnoreVersion(context, "");  //非自动检查时清空上次的更新记录
        }
        UpdateManager.Builder builder = XUpdate.newBuild(context);
        XUpdate.get().supportSilentInstall(false);

        builder
                .updateUrl(AppUtils.getAppVersionName())
                .promptThemeColor(ColorUtils.getColor(R.color.common_color_45A9EF))
                .promptTopResId(R.mipmap.up_versions_img)
                .promptButtonTextColor(ColorUtils.getColor(R.color.white))
                .promptWidthRatio(0.80f)
                .promptHeightRatio(0.68f)
                .supportBackgroundUpdate(true).updateChecker(new DefaultUpdateChecker() {
            @Override
            public void processCheckResult(@NonNull String json, @NonNull IUpdateProxy updateProxy) {
                try {
                    UpdateEntity updateEntity = updateProxy.parseJson(json);
                    if (updateEntity != null) {
                        if (updateEntity.isHasUpdate()) {
                            // The ignored-version test runs before the cache-directory test; the
                            // init listener drops 2007 without a toast, so skipping an ignored
                            // version is silent to the user.
                            if (UpdateUtils.isIgnoreVersion(updateProxy.getContext(), updateEntity.getVersionName())) {
                                _XUpdate.onUpdateError(2007);
                            } else if (TextUtils.isEmpty(updateEntity.getApkCacheDir())) {
                                _XUpdate.onUpdateError(2008);
                            } else {
                                //通知用户更新
                                updateProxy.findNewVersion(updateEntity, updateProxy);
                            }
                        } else {
                            // With no update, an automatic check hands 2004 to the failure
                            // listener, which only logs it, while a manual check shows the
                            // UpdateError text as a toast straight away.
                            if (isAuto) {
                                _XUpdate.onUpdateError(2004);
                            } else {
                                ToastUtils.showShort(new UpdateError(2004).toString());
                            }
                        }
                    } else {
                        // Reached when the parser returned null, which it does only when fastjson
                        // yields no VersionModel; the raw JSON is attached to the error.
                        _XUpdate.onUpdateError(2006, "json:" + json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    _XUpdate.onUpdateError(2006, e.getMessage());
                }
            }
        }).updateParser(new IUpdateParser() {
            @Override
            public UpdateEntity parseJson(String json) throws Exception {
                // The JSON comes from asyncPost, which serialized a VersionModel with fastjson, so
                // this is a round trip back to the same type.
                VersionModel versionModel = JSON.parseObject(json, VersionModel.class);
                if (versionModel != null) {
                    VersionModel.Body body = versionModel.getBody();
                    // An update needs both the new-version flag and a non-null body; otherwise a
                    // plain entity with hasUpdate false is returned and the checker takes its
                    // no-update path.
                    if (versionModel.isNewVersion() && body != null) {
                        setNewVersion(versionModel.isNewVersion());
                        return new UpdateEntity()
                                .setHasUpdate(versionModel.isNewVersion())
                                .setForce(body.isForce())
                                .setVersionCode(body.getVersionCode())
                                .setVersionName(body.getVersion())
                                .setUpdateContent(body.getSummary())
                                .setDownloadUrl(body.getResourceUrl())
                                .setIsIgnorable(!body.isForce()) //可忽略,force 是true 则强制执行
                                .setApkCacheDir(apkCacheDir)
                                .setSize(0);
                    } else {
                        UpdateEntity updateEntity = new UpdateEntity();
                        updateEntity.setHasUpdate(false);
                        return updateEntity;
                    }
                }
                return null;
            }

            @Override
            public void parseJson(String json, IUpdateParseCallback callback) throws Exception {

            }

            @Override
            public boolean isAsyncParser() {
                return false;
            }
        }).update();
    }

    /**
     * 初始化App升级
     *
     * @param application 全局Application
     */
    public void init(Application application, boolean isUpdateInBackground) {
        // Call this before checkUpdateDelayed: it installs the failure listener and the HTTP
        // service that startUpdate's request relies on. isGet(false) sends the version check
        // through asyncPost.
        XUpdate.get()
                .debug(isUpdateInBackground)
                .isWifiOnly(false)
                .isGet(false)
                .isAutoMode(false)
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                        LogUtils.e(error.getCode() + ">>>" + error.toString());
                        // Every error is logged above. 2007 is dropped, 2003 is shown as its own
                        // text, 4001 shows the permission string, and every other code stays
                        // log-only.
                        if (error.getCode() != 2007) {                  //对不同错误进行处理
                            if (error.getCode() == 2003) {
                                ToastUtils.showShort(error.toString());
                            } else if (error.getCode() == 4001) {
                                ToastUtils.showShort(StringUtils.getString(R.string.permission_not_allowed));
                            }
                        }
                    }
                })
                .setIUpdateHttpService(new UpdateHttpServiceImpl())
                .init(application);
    }

    /**
     * Adapter from XUpdate's HTTP calls to the app's networking: the version check ignores the
     * given url and params and sends the installed version code instead, and downloads go through
     * OkGo.
     */
    public static class UpdateHttpServiceImpl implements IUpdateHttpService {

        @Override
        public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        }

        @SuppressLint("CheckResult")
        @Override
        public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
            KLog.e("-asyncPost-->>>>" + Thread.currentThread().getName());
            int versionCode = AppUtils.getAppVersionCode();
            // No scheduler is set here, so the callbacks run wherever checkAppVersion delivers.
            // The model is turned back into a JSON string because XUpdate's callback takes text
            // and the parser reads it again.
            HttpUtils.getInstance().getApiServer().checkAppVersion(versionCode).subscribe(new Consumer<VersionModel>() {
                @Override
                public void accept(VersionModel model) throws Exception {
                    callBack.onSuccess(JSON.toJSONString(model));
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    callBack.onError(throwable);
                }
            });
        }

        @Override
        public void download(@NonNull String url, @NonNull String destDir, @NonNull String fileName, @NonNull final DownloadCallback callback) {
            OkGo.<File>get(url).execute(new FileCallback(destDir, fileName) {

                @Override
                public void downloadProgress(Progress progress) {
                    super.downloadProgress(progress);
                    // fraction runs from 0 to 1; for example, half done posts "0.5" to RxBus and
                    // passes 0.5 with totalSize to XUpdate.
                    RxBus.get().post(DOWNLOAD_APP_KEY, String.valueOf(progress.fraction));
                    callback.onProgress(progress.fraction, progress.totalSize);
                }

                @Override
                public void onStart(Request<File, ? extends Request> request) {
                    super.onStart(request);
                    callback.onStart();
                }

                @Override
                public void onSuccess(Response<File> response) {
                    RxBus.get().post(DOWNLOAD_APP_KEY, "0");
                    callback.onSuccess(response.body());
                }

                @Override
                public void onError(Response<File> response) {
                    super.onError(response);
                    RxBus.get().post(DOWNLOAD_APP_KEY, "0");
                    Throwable throwable = response.getException();
                    callback.onError(throwable);
                }
            });
        }

        @Override
        public void cancelDownload(@NonNull String url) {
        }
    }

    /**
     * False until a check parses a response that reports a new version; never reset afterwards.
     */
    public boolean isNewVersion() {
        return newVersion;
    }

    private void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
    }

    /**
     * Does not schedule anything while DownloadService is running; this is tested only once, at
     * scheduling time. Otherwise it waits delayed milliseconds, so 3000 gives one run about three
     * seconds later. Observable.timer emits on RxJava's computation scheduler by default, so
     * startUpdate runs there and subscribeOn(io) does not move it.
     */
    @SuppressLint("CheckResult")
    public void checkUpdateDelayed(long delayed, final boolean isAuto) {
        //先判断下载没有
        if (DownloadService.isRunning()) {
            return;
        }
        Observable.timer(delayed, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        startUpdate(isAuto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
