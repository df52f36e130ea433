/*
 * Builds barcode bitmaps with ZXing. createQrCode encodes a string as a QR code at the requested
 * pixel size and can draw a logo, scaled to one fifth of the code's width, over its center.
 * createBarcodeWithText encodes a CODE_128 barcode and, if asked, renders the text through an
 * off-screen TextView and stacks it below the barcode on one canvas. Each path returns null when
 * encoding fails.
 */
package com.lanbera.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * @Description: 二维码图片生成工具类
 */

public class ZXingUtil {

    /**
     * 生成二维码图片
     *
     * @param url        二维码扫描出来的地址url
     * @param widthPix
     * @param heightPix
     * @param logoBitmap 二维码中间的图片
     * @return
     */
    public static Bitmap createQrCode(String url, int widthPix, int heightPix,
                                      Bitmap logoBitmap) {
        try {
            // Null or empty content returns null before any encoding. Only WriterException is
            // caught below, so other errors reach the caller.
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }

            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Pixels are stored row by row, so (x, y) maps to y * widthPix + x. With widthPix 300,
            // the point (2, 1) is index 302.
            int[] pixels = new int[widthPix * heightPix];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果

            for (int y = 0; y < heightPix; y++) {

                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Set modules become opaque black and all others opaque white, so the code
                        // has no transparent pixels.
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }

            // 生成二维码图片的格式，使用ARGB_8888

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            if (logoBitmap != null) {
                // The overlay returns a new bitmap, which replaces the plain QR bitmap.
                bitmap = overlayCenterBitmap(bitmap, logoBitmap);
            }

            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 将二维码的中心位置设置自定义的图片
     *
     * @param bitmap1
     * @param bitmap2
     * @return
     */
    private static Bitmap overlayCenterBitmap(Bitmap bitmap1, Bitmap bitmap2) {
        if (bitmap1 == null) {
            return null;
        }

        if (bitmap2 == null) {
            return bitmap1;
        }

        int width1 = bitmap1.getWidth();
        int height1 = bitmap1.getHeight();
        int width2 = bitmap2.getWidth();
        int height2 = bitmap2.getHeight();

        // 如果获取不到宽高直接return
        if (width1 == 0 || height1 == 0) {
            // A zero-sized base returns null. A zero-sized logo returns the base unchanged, one
            // line below.
            return null;
        }

        if (width2 == 0 || height2 == 0) {
            return bitmap1;
        }

        float scaleSize = 1.0f;
        float center = 5;
        // The logo is scaled to one fifth of the base width. A 500 px code with a 200 px logo
        // gives a scale of 0.5, so the logo is drawn 100 px wide.
        scaleSize = (width1 * 1.0f / center) / width2;

        Bitmap resizeBmp = Bitmap.createBitmap(width1, height1,
                Bitmap.Config.ARGB_8888);

        try {
            Canvas canvas = new Canvas(resizeBmp);
            // 在二维码正中间绘制缩放后的图片
            canvas.drawBitmap(bitmap1,0,0,null);
            // The scale is centered on the base's midpoint, so the logo placed at the centered
            // offset stays centered after scaling. In the example above, it spans 150 to 350
            // before scaling and 200 to 300 after.
            canvas.scale(scaleSize, scaleSize, bitmap1.getWidth() / 2, bitmap1.getHeight() / 2);
            canvas.drawBitmap(bitmap2, (width1  - width2) / 2, (height1  - height2) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // If drawing fails the overlay returns null, and createQrCode then returns null as
            // well.
            resizeBmp = null;
            e.getStackTrace();
        }
        return resizeBmp;
    }


    /**
     * 创建一维码
     *
     * @param context
     * @param contents
     * @param desiredWidth
     * @param desiredHeight
     * @param displayCode   是否显示文字码
     * @return
     */
    public static Bitmap createBarcodeWithText(Context context, String contents, int desiredWidth, int desiredHeight, boolean displayCode) {

        BarcodeFormat format = BarcodeFormat.CODE_128;
        Bitmap bitmap = encodeBarcode(contents, format, desiredWidth, desiredHeight);

        Bitmap textBitmap;
        if (displayCode) {
            // The text bitmap is 40 px wider than the barcode, and its height equals
            // desiredHeight. The text is placed at y = desiredHeight, directly under a barcode of
            // that height.
            textBitmap = createTextBitmap(contents, desiredWidth + 2 * 20, desiredHeight, context);

            // 合成一维码和文字码
            bitmap = combineBitmaps(bitmap, textBitmap, new PointF(0, desiredHeight));
        }

        // When displayCode is false the plain barcode is returned, which is null if encoding
        // failed. With text enabled, a null barcode also gives null from combineBitmaps.
        return bitmap;
    }


    protected static Bitmap encodeBarcode(String contents, BarcodeFormat format, int desiredWidth, int desiredHeight) {
        final MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix = null;
        try {
            // No hints are passed, so the writer uses its own defaults for margin and character
            // handling.
            matrix = writer.encode(contents, format, desiredWidth,
                    desiredHeight, null);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

        // The matrix size is used instead of the requested size, because the writer can return a
        // matrix that differs from what was asked for.
        final int width = matrix.getWidth();
        final int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            final int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK
                        : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    protected static Bitmap createTextBitmap(String contents, int desiredWidth, int desiredHeight, Context context) {
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        tv.setText(contents);
        // setHeight and setWidth fix the view's size, so the unspecified measure below yields
        // exactly desiredWidth by desiredHeight.
        tv.setHeight(desiredHeight);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setWidth(desiredWidth);
        tv.setDrawingCacheEnabled(true);
        tv.setTextColor(Color.BLACK);

        tv.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The view has no parent, so measure and layout must be called by hand before the drawing
        // cache can render it.
        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

        tv.buildDrawingCache();
        // The returned bitmap is the view's drawing cache.
        Bitmap bitmapCode = tv.getDrawingCache();
        return bitmapCode;
    }

    /**
     * 生成一维码和文字合成
     *
     * @param mBitmap1
     * @param mBitmap2
     * @param dstPoint
     * @return
     */
    protected static Bitmap combineBitmaps(Bitmap mBitmap1, Bitmap mBitmap2, PointF dstPoint) {
        // Either bitmap or the destination point being null returns null rather than a partial
        // image.
        if (mBitmap1 == null || mBitmap2 == null) {
            return null;
        }

        if (dstPoint == null) {
            return null;
        }

        // The canvas is the wider of the shifted barcode and the text by the two heights: a 400x100
        // barcode and 440x100 text give 440x200, in ARGB_4444.
        float dst_left = dstPoint.x;
        float dst_top = dstPoint.y;

        // 创建一个空的Bitmap(内存区域),宽度取右移20的一维码与文字中较宽者，高度等于两张图片高度总和
        Bitmap bitmap = Bitmap.createBitmap(
                Math.max(mBitmap1.getWidth() + 20, mBitmap2.getWidth()), mBitmap1.getHeight()
                        + mBitmap2.getHeight(), Bitmap.Config.ARGB_4444);
        // 开始合成图片

        Canvas canvas = new Canvas(bitmap); // 建立画布
        // The barcode is drawn 20 px in from the left, which is why the canvas width adds 20 to
        // it. The text is drawn at the given point, usually (0, barcode height).
        canvas.drawBitmap(mBitmap1, 20, 0, null); // 往画布上画第一个图片
        canvas.drawBitmap(mBitmap2, dst_left, dst_top, null);
        canvas.save();
        canvas.restore();
        return bitmap;
    }
}
