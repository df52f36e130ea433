/*
 * Blurs a bitmap for Glide with a box blur in two passes: rows first into a buffer, then columns
 * back into the pixel array. Equality, hash and disk cache key all depend only on radius, so Glide
 * treats two instances with the same radius as the same transformation and shares their cached
 * results.
 */
package com.lanbera.appbase.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * @Description 高斯模糊glide（水平、垂直两遍均值模糊）
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * Prefix of the cache key. The radius is appended to it, so radius 5 gives a key ending in
     * ".5".
     */
    private static final String ID = "com.lanbera.appbase.image.BlurTransformation.";

    private final int radius; // 模糊半径（像素）

    public BlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Two int arrays of width * height are held at once, one for each pass.
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        blur(pixels, buffer, width, height, 1, width);
        // Same routine run on columns: length is the height, step is the width and lineStep is 1,
        // so start + k * step walks down column number line.
        blur(buffer, pixels, height, width, width, 1);
        // The result keeps the source bitmap's size and is always ARGB_8888.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * 沿一个方向对每一行取 2 * radius + 1 个像素的均值；step 为行内相邻像素的间距，lineStep 为行间距
     */
    private void blur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges, so edge pixels average fewer values: with
                // radius 2, i = 0 covers k = 0..2 (count 3), while i = 5 in a row of 10 covers k =
                // 3..7 (count 5).
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int color = in[start + k * step];
                    a += color >>> 24;
                    r += (color >> 16) & 0xff;
                    g += (color >> 8) & 0xff;
                    b += color & 0xff;
                    count++;
                }
                // Each channel is summed on its own and divided with truncation, e.g. red 10 and
                // 11 over count 2 give 10. Alpha is read with >>>, so it stays positive.
                out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals, which also compares only radius.
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
