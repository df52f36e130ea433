package com.lanbera.login.application;

import android.app.Application;
import android.content.Context;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.lanbera.common.application.ApplicationImpl;
import com.socks.library.KLog;
import com.lanbera.wechat.manage.WeChatHelper;

public class ModuleApplication implements ApplicationImpl {

    /**
     * Static and null until initModule runs.
     */
    public static Context appContext;
    private void initWxApi() {
        KLog.e("----ModuleApplication>>>IWXAPI");
        // WeChatHelper creates the IWXAPI (signature checking on) and registers the app id once;
        // creating it here also sets WeChatHelper.instance for callers that read it directly.
        WeChatHelper.getInstance(appContext);
    }

    @Override
    public void initModule(final Application application) {
        // Set first, because both init methods below read appContext.
        appContext = application.getApplicationContext();
        // Called before init.
        OneKeyLoginManager.getInstance().setDebug(false);
        initOneKeyLogin();
        initWxApi();
    }

    private void initOneKeyLogin() {
        OneKeyLoginManager.getInstance().init(appContext, "YOUR_SHANYAN_APP_ID", new InitListener() {
            @Override
            public void getInitStatus(final int code, final String result) {
                KLog.e("----init>>>>getInitStatus"+code +"-->"+ result);
            }

        });
    }
}
