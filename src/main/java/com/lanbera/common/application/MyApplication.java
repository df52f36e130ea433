/*
 * Application entry point that sets up crash reporting, then starts each module listed by class
 * name, then prepares the rich-text cache directory. onCreate stores the instance in a static
 * field that getInstance and getAppContext read. It reads the current process name from /proc to
 * decide whether this process uploads crash reports. It then calls initModules, which loads each
 * listed class by reflection and hands this application to it when the class implements
 * ApplicationImpl.
 */
package com.lanbera.common.application;

import android.content.Context;
import android.text.TextUtils;

import com.lanbera.appbase.application.BaseApplication;
import com.lanbera.common.BuildConfig;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.zzhoujay.richtext.RichText;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Application
 */
public class MyApplication extends BaseApplication {

    /**
     * Fully qualified names of module startup classes; each needs a public no-argument constructor
     * for reflection.
     */
    public static final String[] MODULE_APPLICATIONS = {
            "com.lanbera.login.application.ModuleApplication"
    };


    @Override
    public void onCreate() {
        super.onCreate();
        KLog.e("----->>>>com.lanbera.common.application.MyApplication");

        // Set before module initialisation so getInstance and getAppContext work inside it; until
        // then getInstance returns null.
        instance = this;
        final String packageName = this.instance.getPackageName();
        final String processName = this.readProcessName(android.os.Process.myPid());
        final CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(this.instance);
        // Only the main process, whose name equals the package name, uploads reports; a secondary
        // process such as "pkg:remote" does not. A failed read (null) also uploads.
        userStrategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(this.getApplicationContext(), BuildConfig.BUGLY_APP_ID, BuildConfig.LOG_ENABLED, userStrategy);
        CrashReport.setUserId(processName);
        /* *******************************************************************************************/
        // 模块初始化
        initModules();

        /* *******************************************************************************************/

        RichText.initCacheDir(this);
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }


    private String readProcessName(int pid) {
        String processName = null;
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // cmdline holds NUL-separated arguments with no newline, so readLine returns the whole
            // content; trim strips the trailing NUL characters because they fall below the space
            // character.
            processName = in.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return processName;
    }


    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return getInstance().getApplicationContext();
    }


    private void initModules() {
        for (final String applicationClass : MODULE_APPLICATIONS) {
            try {
                final Class<?> clazz = Class.forName(applicationClass);
                final Object object = clazz.newInstance();
                if (object instanceof ApplicationImpl) {
                    ((ApplicationImpl) object).initModule(this);
                }
            } catch (ClassNotFoundException
                    | IllegalAccessException | InstantiationException ignored) {
                // Logs and moves on to the next entry, so a missing module does not stop startup.
                KLog.d("err moduleImpl 没有找到，配置可能错误");
            }
        }
    }

}
