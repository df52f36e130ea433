/*
 * Click listener for the WeChat item of a ShareInvitePop. Each tap builds a join point from the
 * static part prepared at class load, packs listener, view and join point into a ClickClosure, and
 * hands it to BaseClickHook.filterClick. When the hook proceeds, onClickBody reads the share
 * fields of the captured pop and fetches the bitmap at its bitmapUrl. In the fetch callback it
 * shares the web page through WeChatHelper and dismisses the pop. The pop is shared state: its
 * fields are read when the callback fires, not when the tap happens.
 */
package com.lanbera.union.ui.dialog.my;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.lanbera.appbase.image.ImageHelper;
import com.lanbera.appbase.image.ImageRequestListener;
import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.wechat.manage.WeChatHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles the WeChat item. Each tap goes through BaseClickHook, which decides whether onClickBody
 * runs.
 */
class ShareInviteWeChatClickListener implements View.OnClickListener {
    /**
     * Set once by clickMethodInitialize in the static block, so it is ready before any instance
     * can receive a click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Owning pop. Its context, URLs, title and content are read only inside onClickBody and its
     * image callback.
     */
    final ShareInvitePop pop;

    static {
        // The static part is built once per class load and shared by every join point this
        // listener makes.
        clickMethodInitialize();
    }

    ShareInviteWeChatClickListener(ShareInvitePop pop) {
        this.pop = pop;
    }

    private static void clickMethodInitialize() {
        Factory factory = new Factory("ShareInvitePop.java", ShareInviteWeChatClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.dialog.my.ShareInviteWeChatClickListener", android.view.View.class.getName(), "view", "", Void.TYPE.getName()), 75);
    }

    // Actual click work, run only when the click hook lets the click through.
    static final void onClickBody(ShareInviteWeChatClickListener listener, View view, JoinPoint joinPoint) {
        // With an empty title the tap does nothing, and f() is not called either.
        if (!TextUtils.isEmpty(listener.pop.shareTitle)) {
            // Sharing and f() happen only in the callback, after the image request finishes.
            ImageHelper.fetchBitmap(listener.pop.context, listener.pop.bitmapUrl, new ImageRequestListener<Bitmap>() {

                @Override
                public void onImageRequestFinish(Bitmap bitmap) {
                    // The fetched bitmap becomes the thumbnail, scaled and compressed by
                    // WeChatHelper; a null bitmap just leaves the thumbnail empty. If WeChat is
                    // missing, shareWebpage only shows a toast, yet the next line still dismisses
                    // the pop.
                    WeChatHelper.getInstance(listener.pop.context).shareWebpage(listener.pop.context, listener.pop.webUrl, listener.pop.shareTitle, listener.pop.shareContent, bitmap, 1);
                    listener.pop.dismiss();
                }
            });
        }
    }

    @Override

    public void onClick(View view) {
        // A fresh join point per click, carrying this listener and the clicked view.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        BaseClickHook requireInstance = BaseClickHook.requireInstance();
        Object[] args = {this, view, joinPoint};
        // The closure state is {listener, view, joinPoint} in this order; run() casts by position.
        requireInstance.filterClick(new ShareInviteWeChatClickListener$ClickClosure(args).linkClosureAndJoinPoint(69648));
    }


}
