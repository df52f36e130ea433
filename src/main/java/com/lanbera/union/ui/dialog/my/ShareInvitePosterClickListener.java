/*
 * Shares a poster image from the share invite popup once BaseClickHook lets the click through.
 * onClick wraps listener, view and a join point in a ClickClosure for filterClick, and the
 * closure's run calls onClickBody. onClickBody returns at once when the popup's bitmapUrl is
 * empty; otherwise it fetches the image through ImageHelper. Sharing and dismissing the popup both
 * happen in the fetch callback, not in the click itself.
 */
package com.lanbera.union.ui.dialog.my;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.lanbera.appbase.image.ImageHelper;
import com.lanbera.appbase.image.ImageRequestListener;
import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.union.R;
import com.lanbera.wechat.manage.WeChatHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles the poster item: fetches the image at bitmapUrl and shares it with shareContent as the
 * caption.
 */
class ShareInvitePosterClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * The popup whose context, bitmapUrl and shareContent are read at click time, not when the
     * listener is made.
     */
    final ShareInvitePop pop;

    static {
        clickMethodInitialize();
    }

    ShareInvitePosterClickListener(ShareInvitePop pop) {
        this.pop = pop;
    }

    private static void clickMethodInitialize() {
        Factory factory = new Factory("ShareInvitePop.java", ShareInvitePosterClickListener.class);
        // Describes onClick(View view) returning void, and every click's join point is built from
        // this one static part.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.dialog.my.ShareInvitePosterClickListener", android.view.View.class.getName(), "view", "", Void.TYPE.getName()), 89);
    }

    // Actual click work, run only when the click hook lets the click through.
    static final void onClickBody(ShareInvitePosterClickListener listener, View view, JoinPoint joinPoint) {
        // With an empty bitmapUrl nothing is fetched, nothing is shared and f() is not called.
        if (TextUtils.isEmpty(listener.pop.bitmapUrl)) {
            return;
        }
        ImageHelper.fetchBitmapAsync(listener.pop.context, listener.pop.bitmapUrl, new ImageRequestListener<Bitmap>() {

            @Override
            public void onImageRequestFinish(Bitmap bitmap) {
                // A null result falls back to the bundled share_logo, so a share still goes out
                // when the fetch yields nothing.
                if (bitmap == null) {
                    bitmap = ImageUtils.getBitmap(R.mipmap.share_logo);
                }
                // Only the image and shareContent are used here. shareTitle and webUrl play no
                // part in this item.
                WeChatHelper.getInstance(listener.pop.context).shareImage(bitmap, null, 1, listener.pop.shareContent);
                // dismiss is only reached here, after a share attempt, so an empty bitmapUrl
                // leaves the popup open.
                listener.pop.dismiss();
            }
        });
    }

    @Override

    public void onClick(View view) {
        // A fresh join point for each click, with this listener as this and target and the view as
        // its argument.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        BaseClickHook requireInstance = BaseClickHook.requireInstance();
        Object[] args = {this, view, joinPoint};
        // Same hook path as the WeChat item. A click the hook filters out never reaches
        // onClickBody.
        requireInstance.filterClick(new ShareInvitePosterClickListener$ClickClosure(args).linkClosureAndJoinPoint(69648));
    }


}
