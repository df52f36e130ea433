package com.lanbera.shop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private String tag = WXPayEntryActivity.class.getSimpleName();
    private IWXAPI api;
    private int errCode = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the newest callback before the intent goes to the SDK.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(tag, "onResp baseReq=" + baseReq.toString());
    }

    /**
     * Only pay responses are posted and close the activity; a response of any other type leaves it
     * open.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(tag, "onResp baseResp=" + baseResp.toString());
        errCode = baseResp.errCode;
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The code is sent as a string, so ERR_OK arrives as "0" and subscribers must compare
            // the text or parse it.
            RxBus.get().post("BUS_TAG_WECHAT_PAY_RESULT", String.valueOf(baseResp.errCode));
            finish();
        }
    }
}
