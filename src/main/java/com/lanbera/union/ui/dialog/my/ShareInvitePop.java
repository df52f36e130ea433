/*
 * Shows a bottom popup from the same share layout, with the poster row hidden and separate
 * listener objects attached to the WeChat, poster and close rows. Each listener is built with this
 * popup instance. Callers supply the share title, content, image URL, web URL and action type
 * through setters, which only store them in fields. The size, animator and destroy overrides only
 * defer to BottomPopupView.
 */
package com.lanbera.union.ui.dialog.my;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanbera.union.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 邀请好友
 */
public class ShareInvitePop extends BottomPopupView {
    /**
     * These fields have no access modifier, so other code in this package can read them directly.
     */
    Context context;
    String shareTitle;
    String shareContent;
    String bitmapUrl;
    String webUrl;
    private String actionType;

    public ShareInvitePop(@NonNull Context context) {
        super(context);
        // This stored context can be replaced later through setContext.
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_invite;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tvPoster = findViewById(R.id.tv_share_invite_poster);
        // INVISIBLE keeps the row's space in the layout, so the other rows don't move. An
        // invisible view also gets no taps, so the listener set below has no effect while the row
        // stays hidden.
        tvPoster.setVisibility(View.INVISIBLE);

        // Each listener is given this popup, not the individual share values.
        findViewById(R.id.tv_share_invite_wx).setOnClickListener(new ShareInviteWeChatClickListener(this));
        tvPoster.setOnClickListener(new ShareInvitePosterClickListener(this));

        findViewById(R.id.tv_share_invite_close).setOnClickListener(new ShareInviteCloseClickListener(this));
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * These setters only store values; nothing in this class reads them after they are set.
     */
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBitmapUrl(String bitmapUrl) {
        this.bitmapUrl = bitmapUrl;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
