/*
 * Shows an activity poster in a centred popup and lets the user save it or share it as an image.
 * Both setters must be called before onCreate, because onCreate fills the views only once, and a
 * null bean just skips its part. onViewClicked dispatches by view id. Save and share both draw
 * clPosterScreen into a fresh bitmap at the moment of the click.
 */
package com.lanbera.union.ui.dialog.my;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbera.common.entity.union.activity.ActitivityShareBean;
import com.lanbera.common.utils.KMTimeUtils;
import com.lanbera.common.utils.ZXingUtil;
import com.lanbera.common.utils.bitmap.KMPreviewBitmapHelper;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.lanbera.wechat.manage.WeChatHelper;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 活动海报：封面、标题、时间、协会、邀请人和邀请语，加上分享链接的二维码；可保存到相册或以图片分享到微信
 */
public class PosterPop extends CenterPopupView {

    ImageView ivPosterClose;
    KmImageUrlView ivPosterImg;
    TextView tvPosterTitle;
    TextView tvPosterTime;
    TextView tvPosterSociety;
    TextView tvPosterInvite;
    TextView tvPosterContent;
    KmImageUrlView ivPosterQrCode;
    RelativeLayout clPosterScreen;
    TextView tvPosterSave;
    TextView tvShare;

    private ActitivityShareBean shareBean;
    private PosterShareBean posterShareBean;

    public PosterPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.union_poster_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        if (posterShareBean != null) {
            ivPosterImg.setImageUrl(posterShareBean.getContentImageUrl());
            tvPosterTitle.setText(posterShareBean.getTitle());
            // Formats startAt with this pattern, which puts year, month and day with Chinese unit
            // characters before a 24-hour time.
            tvPosterTime.setText(KMTimeUtils.formatDate(posterShareBean.getStartAt(), "yyyy年MM月dd日 HH:mm"));
            tvPosterSociety.setText(posterShareBean.getSocietyName());
        }
        if (shareBean != null) {
            tvPosterInvite.setText(shareBean.getShareUser());
            tvPosterContent.setText(shareBean.getMessage());
            // The QR code encodes the share link as a square whose side is the dimension
            // resource's pixel size.
            int size = getResources().getDimensionPixelSize(R.dimen.union_poster_qr_size);
            ivPosterQrCode.setImageBitmap(ZXingUtil.createQrCode(shareBean.getLink(), size, size, null));
        }
    }

    /**
     * Dispatches on the clicked view's id, and ids other than close, save and share do nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_poster_close) {
            dismiss();
        } else if (id == R.id.tv_poster_save) {
            // Drawn before the permission request, so the saved image is the poster as it was at
            // the tap even if the grant comes later; it is final so the callback can use it.
            final Bitmap poster = posterBitmap();
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionUtils.SimpleCallback() {
                        // The file name is the current time in milliseconds, so saves made at
                        // different moments get different names.
                        @Override
                        public void onGranted() {
                            // says "saved" only once the file is written
                            KMPreviewBitmapHelper.saveBitmap(poster, String.valueOf(System.currentTimeMillis()), 100, true);
                        }

                        @Override
                        public void onDenied() {
                            // A denial only shows a toast, and the bitmap is not written.
                            ToastUtils.showShort(R.string.union_poster_permission_denied);
                        }
                    }).request();
        } else if (id == R.id.tv_poster_share) {
            // Without a shareBean the title is an empty string, and the same title fills both text
            // arguments of shareImage.
            String title = shareBean == null ? "" : shareBean.getShareTitle();
            WeChatHelper.getInstance(getContext()).shareImage(posterBitmap(), title, 0, title);
            dismiss();
        }
    }

    /** 海报区域画成图片 */
    private Bitmap posterBitmap() {
        // Math.max(1, ...) keeps the bitmap at least 1x1, because createBitmap rejects a zero
        // width or height, which a view has before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, clPosterScreen.getWidth()), Math.max(1, clPosterScreen.getHeight()), Bitmap.Config.ARGB_8888);
        clPosterScreen.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Share clicks also read this field, so a later call changes the share title but not the text
     * already shown.
     */
    public void setShareBean(ActitivityShareBean shareBean) {
        this.shareBean = shareBean;
    }

    /**
     * Must be set before onCreate, because a later call does not update the views.
     */
    public void setPosterShareBean(PosterShareBean posterShareBean) {
        this.posterShareBean = posterShareBean;
    }

    /**
     * 海报上的活动信息
     */
    public static class PosterShareBean {
        private String contentImageUrl;
        private String industryItemName;
        private String title;
        /**
         * Start time as a long, handed to KMTimeUtils.formatDate.
         */
        private long startAt;
        private String societyName;

        public String getContentImageUrl() {
            return contentImageUrl;
        }

        public void setContentImageUrl(String contentImageUrl) {
            this.contentImageUrl = contentImageUrl;
        }

        public String getIndustryItemName() {
            return industryItemName;
        }

        public void setIndustryItemName(String industryItemName) {
            this.industryItemName = industryItemName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getStartAt() {
            return startAt;
        }

        public void setStartAt(long startAt) {
            this.startAt = startAt;
        }

        public String getSocietyName() {
            return societyName;
        }

        public void setSocietyName(String societyName) {
            this.societyName = societyName;
        }
    }
}
