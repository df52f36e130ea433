/*
 * Opens sharing popups through XPopup and holds the data for a poster share. Two static methods
 * build and show either an invite popup or a popup the caller supplies. A single shared instance
 * keeps the latest poster data between setPosterData and getPosterBean.
 */
package com.lanbera.union.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.union.R;
import com.lanbera.union.ui.dialog.my.PosterPop;
import com.lanbera.union.ui.dialog.my.ShareCustomerPop;
import com.lanbera.union.ui.dialog.my.ShareInvitePop;
import com.lxj.xpopup.XPopup;

public class ShareUtils {


    private Context context;
    /**
     * Created by the first getInstance call, using that call's context. Later calls return the
     * same object and ignore their context argument.
     */
    public static ShareUtils instance;
    private PosterPop.PosterShareBean posterBean;

    private ShareUtils(Context context) {
        this.context = context;
    }

    /**
     * Checks instance again inside the lock, so two threads that both pass the first null check
     * still create only one object.
     */
    public static ShareUtils getInstance(Context context) {
        if (ShareUtils.instance == null) {
            synchronized (ShareUtils.class) {
                if (ShareUtils.instance == null) {
                    ShareUtils.instance = new ShareUtils(context);
                }
            }
        }
        return ShareUtils.instance;
    }


    /**
     * ==============分享点击修改================
     */

    public static void showInviteShare(Context context, String shareTitle, String shareType, String shareContent, String shareImgUrl, String shareUrl) {
        if (context == null || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(shareTitle)) return;
        if ("article".equals(shareType)) {
            shareContent = ResourceUtil.getString2(R.string.share_article_content);
        } else if ("services".equals(shareType)) {
            shareContent = ResourceUtil.getString2(R.string.share_union_content);
        } else if ("activities".equals(shareType)) {
            shareContent = ResourceUtil.getString2(R.string.share_activity_content);
        }
        ShareInvitePop shareInvitePop = new ShareInvitePop(context);
        shareInvitePop.setShareContent(shareContent);
        shareInvitePop.setShareTitle(shareTitle);
        shareInvitePop.setWebUrl(shareUrl);
        shareInvitePop.setActionType(shareType);
        shareInvitePop.setBitmapUrl(shareImgUrl);
        new XPopup.Builder(context).asCustom(shareInvitePop).show();
    }


    /**
     * ================自定义样式=====================
     */
    public static void showCustomerShare(Context context, ShareCustomerPop sharePop, ShareCustomerPop.ShareItemClick shareItemClick) {
        // sharePop must not be null; its click callback is set before it is shown.
        if (context == null) return;
        sharePop.setShareItemClick(shareItemClick);
        new XPopup.Builder(context).asCustom(sharePop).show();
    }

    /*===================海报分享=========================*/

    public PosterPop.PosterShareBean getPosterBean() {
        return posterBean;
    }

    /**
     * Each call replaces the whole bean, so no field from an earlier call survives. getPosterBean
     * returns null until the first call.
     */
    public void setPosterData(String contentImageUrl, String industryItemName, String title, long startAt, String societyName) {
        if (posterBean != null)
            posterBean = null;
        posterBean = new PosterPop.PosterShareBean();
        posterBean.setContentImageUrl(contentImageUrl);
        posterBean.setIndustryItemName(industryItemName);
        posterBean.setTitle(title);
        posterBean.setStartAt(startAt);
        posterBean.setSocietyName(societyName);
    }


}
