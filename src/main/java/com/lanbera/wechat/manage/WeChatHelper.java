/*
 * Wraps one IWXAPI for WeChat sign-in, web page and image sharing, and app payment. The singleton
 * builds and registers the API on the first getInstance. Every public request method first calls
 * checkInstalled, which toasts and stops when WeChat is absent. The sharing methods clip title and
 * description to the SDK limits and shrink the thumbnail, then send wraps the message in a
 * SendMessageToWX.Req with a per-call transaction id. getAccessTokenUrl only builds a string;
 * fetching it is up to the caller.
 */
package com.lanbera.wechat.manage;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.lanbera.wechat.entity.PayWeChatBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信登录、分享和支付的入口。单例，第一次 getInstance 时创建并注册 IWXAPI；
 * ModuleApplication 在启动时就调用一次，所以直接读 {@link #instance} 的地方拿到的不是 null。
 * <p>
 * 每个请求发出前都检查微信是否安装，未安装时只弹 toast，不发请求。结果由 wxapi 包下的
 * WXEntryActivity（登录、分享）和 WXPayEntryActivity（支付）收到。
 */
public class WeChatHelper {

    /**
     * 微信开放平台的 AppID，与 WXEntryActivity / WXPayEntryActivity 里的相同。
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * AppSecret，只用于拼换取 access token 的地址。
     */
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    private static final String ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
    private static final String SCOPE_USER_INFO = "snsapi_userinfo";
    private static final String NOT_INSTALLED_TIP = "您还未安装微信客户端";

    /**
     * 缩略图的最长边（像素）和字节上限。SDK 6.8 允许 64 KB，这里按老版本的 32 KB 取。
     */
    private static final int THUMB_SIZE = 150;
    private static final int THUMB_MAX_BYTES = 32 * 1024;

    /**
     * 单例；getInstance 之前为 null。
     */
    public static volatile WeChatHelper instance;

    /**
     * Registered with APP_ID once, in the constructor, and used for every request and every
     * install check.
     */
    private final IWXAPI api;

    private WeChatHelper(Context context) {
        // Falls back to the given context only when getApplicationContext returns null.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        api = WXAPIFactory.createWXAPI(appContext, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * 取单例，第一次调用时创建 IWXAPI 并注册 APP_ID。只保留 ApplicationContext。
     */
    public static WeChatHelper getInstance(Context context) {
        // Double-checked locking on the volatile field: the constructor runs at most once, and the
        // contexts of later calls are ignored.
        if (instance == null) {
            synchronized (WeChatHelper.class) {
                if (instance == null) {
                    instance = new WeChatHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 拼出用授权 code 换 access token 的完整地址，交给 ApiServer 的 @Url 方法请求。
     */
    public String getAccessTokenUrl(String code) {
        // code is appended without URL encoding, so it must already be valid inside a query
        // string.
        return ACCESS_TOKEN_URL
                + "?appid=" + APP_ID
                + "&secret=" + APP_SECRET
                + "&code=" + code
                + "&grant_type=authorization_code";
    }

    /**
     * 微信授权登录。state 原样带回到 WXEntryActivity 的 SendAuth.Resp 里。
     */
    public void sendAuthRequest(String state) {
        if (!checkInstalled()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        req.state = state;
        api.sendReq(req);
    }

    /**
     * 分享网页。thumb 可为 null；scene 取 SendMessageToWX.Req 的 WXScene* 常量（1 为朋友圈）。
     */
    public void shareWebpage(Context context, String url, String title, String description, Bitmap thumb, int scene) {
        if (!checkInstalled()) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        // clip cuts by char count: with limit n, a longer text keeps its first n chars, and null
        // stays null.
        message.title = clip(title, WXMediaMessage.TITLE_LENGTH_LIMIT);
        message.description = clip(description, WXMediaMessage.DESCRIPTION_LENGTH_LIMIT);
        // A null or recycled thumb yields null thumbData, and the message is still sent.
        message.thumbData = toThumbData(thumb);
        send(message, scene, "webpage");
    }

    /**
     * 分享图片。缩略图由同一张图缩小得到；title 可为 null。
     */
    public void shareImage(Bitmap bitmap, String title, int scene, String description) {
        if (!checkInstalled()) {
            return;
        }
        // Checked after the install check, so a missing WeChat still shows the toast; with WeChat
        // installed, a null bitmap sends nothing and shows nothing.
        if (bitmap == null) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.title = clip(title, WXMediaMessage.TITLE_LENGTH_LIMIT);
        message.description = clip(description, WXMediaMessage.DESCRIPTION_LENGTH_LIMIT);
        // The full bitmap goes into WXImageObject and a scaled copy becomes the thumbnail; the
        // caller keeps ownership of bitmap.
        message.thumbData = toThumbData(bitmap);
        send(message, scene, "img");
    }

    /**
     * 调起微信支付。bean 里没有 appid 时用 APP_ID。
     */
    public void pay(PayWeChatBean bean) {
        if (!checkInstalled()) {
            return;
        }
        if (bean == null) {
            return;
        }
        PayReq req = new PayReq();
        // Every other field is copied as is, even when null.
        req.appId = bean.getAppid() == null || bean.getAppid().isEmpty() ? APP_ID : bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }

    private boolean checkInstalled() {
        // Asked on every request, so installing WeChat while the app runs takes effect on the next
        // call.
        if (api.isWXAppInstalled()) {
            return true;
        }
        ToastUtils.showShort(NOT_INSTALLED_TIP);
        return false;
    }

    private void send(WXMediaMessage message, int scene, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Type prefix plus current millis, for example "webpage" at 1000 ms gives "webpage1000".
        // Two sends of the same type within one millisecond get the same id.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 等比缩到最长边 THUMB_SIZE，再降 JPEG 质量直到不超过 THUMB_MAX_BYTES。
     * 原图属于调用方，不回收。
     */
    private static byte[] toThumbData(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The scale is never above 1, so small images keep their size. For example, 600x300 gives
        // 150/600 = 0.25 and a 150x75 thumb, while 100x80 stays 100x80.
        float ratio = Math.min(1f, (float) THUMB_SIZE / Math.max(width, height));
        int thumbWidth = Math.max(1, Math.round(width * ratio));
        // Math.max(1, …) keeps thin images drawable: 3000x4 gives 4 * 0.05 = 0.2, which rounds to
        // 0 and is raised to 1.
        int thumbHeight = Math.max(1, Math.round(height * ratio));
        // Can return the source object itself when the size is unchanged, hence the identity check
        // before recycling.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, true);
        byte[] data;
        int quality = 90;
        // Quality steps through 90, 80, …, 10. The loop stops at the first result within
        // THUMB_MAX_BYTES or after quality 10, whose output is returned even if it is still too
        // large.
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            data = out.toByteArray();
            quality -= 10;
        } while (data.length > THUMB_MAX_BYTES && quality > 0);
        if (thumb != bitmap) {
            // Only the scaled copy is freed; recycling the caller's bitmap would break the
            // caller's later use of it.
            thumb.recycle();
        }
        return data;
    }

    private static String clip(String text, int limit) {
        // Length is counted in chars, not bytes.
        return text != null && text.length() > limit ? text.substring(0, limit) : text;
    }
}
