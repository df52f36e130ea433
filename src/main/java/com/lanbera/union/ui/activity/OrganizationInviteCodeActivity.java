/*
 * Shows an organization invite as a QR code and lets the user share it or save it as a JPEG. Each
 * onResume asks the presenter for the invite. showInviteOrganization turns the invite URL into a
 * 600 by 600 bitmap and keeps it in qrBitmap next to the invite bean. Both buttons read that
 * shared state and do nothing until a bitmap exists. Saving may first go through a
 * storage-permission request, then writes the file and tells the media scanner about it.
 */
package com.lanbera.union.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.my.OrganizationInviteBean;
import com.lanbera.common.utils.ZXingUtil;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.my.OrganizationInviteContract;
import com.lanbera.wechat.manage.WeChatHelper;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class OrganizationInviteCodeActivity extends BaseTopActivity<OrganizationInviteContract.View, OrganizationInviteContract.Presenter> implements OrganizationInviteContract.View {
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.tv_qr_code_name)
    TextView tvQrCodeName;
    @BindView(R2.id.tt_qr_code_img)
    KmImageUrlView ttQrCodeImg;
    @BindView(R2.id.tv_qr_code_share)
    TextView tvQrCodeShare;
    @BindView(R2.id.tv_qr_code_save)
    TextView tvQrCodeSave;
    /**
     * Generated QR image. It stays null until the first non-null invite arrives, and that null
     * check gates both buttons.
     */
    private Bitmap qrBitmap;
    /**
     * Last invite received. It is set in the same step as qrBitmap, so it is non-null whenever
     * qrBitmap is, which makes the getContent call in the share branch reachable only with an
     * invite present.
     */
    private OrganizationInviteBean invite;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_invite_code;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so coming back to this screen fetches the
        // invite again and rebuilds the QR image.
        getPresenter().inviteOrganizationMember("qrcode", "invite_member_url");
    }

    @OnClick({R2.id.tv_qr_code_share, R2.id.tv_qr_code_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Compares against R ids at run time, while the click annotation uses the R2 constants.
        if (id == R.id.tv_qr_code_share) {
            if (qrBitmap != null) {
                // The invite's content text is passed along with the image.
                WeChatHelper.getInstance(this).shareImage(qrBitmap, null, 1, invite.getContent());
            }


        } else if (id == R.id.tv_qr_code_save) {
            if (qrBitmap != null) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // Read and write storage are checked together. Saving runs at once only if both
                // are already granted; otherwise it runs from onGranted after the user allows
                // them.
                if (!PermissionUtils.isGranted(permissions)) {
                    PermissionUtils.permission(permissions)

                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    saveBitmap(qrBitmap);
                                }

                                @Override
                                public void onDenied() {
                                    // On denial nothing is written; only the message is shown.
                                    showMessage("请授予权限，才能保存图片");
                                }
                            }).request();
                } else {
                    saveBitmap(qrBitmap);
                }
            }
        }
    }

    @NonNull
    @Override
    public OrganizationInviteContract.Presenter createPresenter() {
        return new OrganizationInviteContract.Presenter(this);
    }

    @Override
    public void showInviteOrganization(OrganizationInviteBean invite) {
        // A null invite leaves the previous name, bitmap and image as they were.
        if (invite != null) {
            this.invite = invite;
            tvQrCodeName.setText(invite.getUserName());
            // Encodes the invite URL into a new 600 by 600 pixel QR bitmap, replacing any earlier
            // one.
            qrBitmap = ZXingUtil.createQrCode(invite.getUrl(), 600, 600, null);
            ttQrCodeImg.setImageBitmap(qrBitmap);

        }
    }

    public void saveBitmap(Bitmap bitmap) {
        // Targets a "kmjs" folder at the root of external storage; mkdir creates only this last
        // directory level.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "kmjs";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // Names the file after the current time in milliseconds, so a time of 1234567890123 gives
        // 1234567890123.jpg and saves made at different milliseconds get separate files.
        String imagename = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, imagename);
        try {
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            // JPEG at quality 100, the highest setting the compress call accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            // Reached only after the stream has been flushed and closed without an exception.
            showMessage("保存成功");
            // Let the media scanner pick up the saved image
            Uri uri = Uri.fromFile(file);
            // Sent after the file is closed, so the scanner reads the finished image.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            this.sendBroadcast(intent);

        } catch (IOException e) {
            // An IOException only prints a stack trace; the user sees no message.
            e.printStackTrace();
        }
    }

}
