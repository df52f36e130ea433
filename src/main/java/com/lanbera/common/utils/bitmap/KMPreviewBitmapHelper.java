/*
 * Renders views into bitmaps and saves bitmaps as JPEG files in the album. composePreviewBitmap
 * captures a background view and the full height of a NestedScrollView, draws a logo resource
 * centred below the content on one RGB_565 canvas, then recycles the intermediate bitmaps.
 * saveBitmap writes a bitmap under DCIM and asks the media scanner to index it. The captures are
 * sized from the views' laid-out dimensions, so the views must be measured first.
 */
package com.lanbera.common.utils.bitmap;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanbera.common.application.MyApplication;
import com.lanbera.common.utils.AbScreenUtils;
import com.lanbera.wechat.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 预览图处理
 */
public class KMPreviewBitmapHelper {


    // 合成预览图：背景、内容与底部logo
    public static Bitmap composePreviewBitmap(Context context, View backColor, NestedScrollView svContent) {
        // A missing context or content yields null, while a missing background or logo falls back
        // to returning the bare content capture.
        if (context == null) return null;
        Bitmap back = captureView(backColor);
        Bitmap content = captureScrollView(svContent);
        if (content == null) {
            return null;
        } else if (back == null) {
            return content;
        }
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
        if (logo == null) {
            return content;
        }

        int logo_margin_top = (int) AbScreenUtils.dipToPx(context, 19F);
        int content_margin_start_end = (int) AbScreenUtils.dipToPx(context, 10F);
        // The height stacks the top margin, the content, the logo and a bottom gap equal to the
        // side margin, so 57 + 1500 + 120 + 30 px gives 1707.
        int allHeight = logo_margin_top + content.getHeight() + content_margin_start_end + logo.getHeight();
        // The logo is centred on the screen's shorter side, not on the background width, so a 1080
        // px side and a 200 px logo give 440.
        int startX = (int) ((AbScreenUtils.getScreenMinSide(context, true) - logo.getWidth()) / 2F);
        int startY = logo_margin_top + content.getHeight();
        Bitmap finalBitmap = Bitmap.createBitmap(back.getWidth(), allHeight, Bitmap.Config.RGB_565);
        Canvas cv = new Canvas(finalBitmap);
        cv.drawColor(Color.parseColor("#fff1f2f4"));
        cv.drawBitmap(back, 0, 0, null);
        // The content is drawn after the fill and the background so it covers them, inset by the
        // side margin on the left and the top margin from above.
        cv.drawBitmap(content, content_margin_start_end, logo_margin_top, null);
        cv.drawBitmap(logo, startX, startY, null);
        cv.save();
        cv.restore();
        // The sources are recycled once drawn, and only finalBitmap is returned usable.
        recycleBitmaps(back, content, logo);
        return finalBitmap;
    }

    /**
     * bitmap保存至相册
     *
     * @param bitmap       需要保存的Bitmap,目前仅支持保存jpg
     * @param fileName     文件名，文件名后面自动拼接".jpg"
     * @param quality      目前仅支持jpeg的quality quality范围是0－100
     * @param isShowResult 是否弹出保存结果Toast
     */
    private static void saveBitmapToAlbum(Bitmap bitmap, String fileName, int quality, boolean isShowResult) {
        // A null or recycled bitmap cannot be compressed, so it is reported as a failure before
        // any file is touched.
        if (bitmap == null || bitmap.isRecycled()) {
            if (isShowResult) {
                ToastUtils.showShort("保存失败，请重试");
            }
            return;
        }
        // Quality is clamped to the 0..100 range that Bitmap.compress accepts, so -5 becomes 0 and
        // 150 becomes 100.
        quality = quality <= 0 ? 0 : quality;
        quality = quality >= 100 ? 100 : quality;

        // The target is DCIM/<fileName>.jpg on external storage, and an existing file of the same
        // name is truncated and overwritten by the stream.
        File file = new File(Environment.getExternalStorageDirectory(),
                File.separator + Environment.DIRECTORY_DCIM + File.separator + fileName + ".jpg");
        try {
            file.deleteOnExit();
            file.createNewFile();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            bos.flush();
            bos.close();

            // 通知媒体库扫描新文件
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The scanner indexes the file asynchronously, and when it reports the content
                // URI, a scan-file broadcast for that URI follows.
                MediaScannerConnection.scanFile(MyApplication.getAppContext(),
                        new String[]{file.getAbsolutePath()}, null,
                        new MediaScannerConnection.MediaScannerConnectionClient() {
                            public void onMediaScannerConnected() {
                            }

                            public void onScanCompleted(String path, Uri uri) {
                                Intent mediaScanIntent = new Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                mediaScanIntent.setData(uri);
                                MyApplication.getAppContext().sendBroadcast(mediaScanIntent);
                            }
                        });
            } else {
                // Before KitKat, a media-mounted broadcast on the DCIM directory triggers the
                // rescan instead.
                String relationDir = file.getParent();
                File file1 = new File(relationDir);
                MyApplication.getAppContext().sendBroadcast(
                        new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file1.getAbsoluteFile())));
            }
            // The toast is shown after the stream closes, without waiting for the scan to finish.
            if (isShowResult) {
                ToastUtils.showShort("已保存至相册");
            }

        } catch (IOException e) {
            if (isShowResult) {
                ToastUtils.showShort("保存失败，请重试");
            }
        }
    }


    /**
     * 截取scrollview的屏幕
     **/
    private static Bitmap captureScrollView(NestedScrollView scrollView) {
        if (scrollView == null) {
            return null;
        }
        // Summing the children's heights covers the whole scrollable content rather than just the
        // visible viewport, and with no children the height is 0, which createBitmap rejects.
        int height = 0;
        //获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        //创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // RGB_565 has no alpha channel, so any area the view leaves transparent shows this grey
        // fill.
        canvas.drawColor(Color.parseColor("#fff1f2f4"));
        scrollView.draw(canvas);
        return bitmap;
    }


    /**
     * 截取view的屏幕
     **/
    private static Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }
        //创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#fff1f2f4"));
        view.draw(canvas);
        return bitmap;
    }


    // 回收bitmap
    private static void recycleBitmaps(Bitmap bg, Bitmap one, Bitmap two) {
        // Each argument is checked on its own, so null or already recycled bitmaps are skipped.
        if (bg != null && !bg.isRecycled()) {
            bg.recycle();
        }

        if (one != null && !one.isRecycled()) {
            one.recycle();
        }

        if (two != null && !two.isRecycled()) {
            two.recycle();
        }
    }


    // 保存bitmap至相册目前仅支持保存jpg格式
    public static void saveBitmap(Bitmap file, String fileName, int quality, boolean isShowResult) {
        saveBitmapToAlbum(file, fileName, quality, isShowResult);
    }

}
