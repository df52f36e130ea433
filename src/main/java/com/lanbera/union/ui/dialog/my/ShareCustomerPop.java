/*
 * Shows a bottom popup from the share layout with a WeChat row, a poster row and a close row. A
 * tap on either share row passes the tapped view and a type string to the registered
 * ShareItemClick and then dismisses the popup. If no callback is registered, those two rows do
 * nothing and the popup stays open. The close row always dismisses.
 */
package com.lanbera.union.ui.dialog.my;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanbera.union.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ShareCustomerPop extends BottomPopupView {
    private ShareItemClick mShareItemClick;
    public ShareCustomerPop(@NonNull Context context) {
        super(context);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_invite;
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_share_invite_wx).setOnClickListener(view -> {
            // The field is read when the tap happens, so a callback registered after the content
            // is built still receives it.
            ShareItemClick shareItemClick = mShareItemClick;
            if(shareItemClick != null){
                shareItemClick.onItemClick(view,"wechat");
                dismiss();
            }
        });
        findViewById(R.id.tv_share_invite_poster).setOnClickListener(view -> {
            ShareItemClick shareItemClick = mShareItemClick;
            if(shareItemClick != null){
                // The poster row reports the type "report", not "poster".
                shareItemClick.onItemClick(view,"report");
                dismiss();
            }
        });
        findViewById(R.id.tv_share_invite_close).setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setShareItemClick(ShareItemClick shareItemClick) {
        mShareItemClick = shareItemClick;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    /**
     * The type argument from this popup is either "wechat" or "report".
     */
    public interface ShareItemClick{
        void onItemClick(View view,String type);
    }
}
