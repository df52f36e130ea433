/*
 * Glide bitmap transformation that center-crops a loaded image to the requested output size, then
 * redraws it into a same-sized ARGB_8888 bitmap with rounded corners. The corner radius is fixed
 * in pixels when the object is built, and it is written into the disk cache key.
 */
package com.lanbera.common.widgets.imageView;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {  

    /**
     * Corner radius in pixels, not dp; only the constructor sets it.
     */
    private float radius = 0f;
  
    public GlideRoundTransform() {  
        this(10);  
    }  
  
    public GlideRoundTransform(int dp) {  
        super();  
        // Converts dp to pixels with the system display density; for example, density 3.0 and dp
        // 10 give a 30 px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the class name followed by the float radius, so instances with equal radii
        // share cached results and different radii are cached apart.
        messageDigest.update((getClass().getName() + radius).getBytes(Key.CHARSET));
    }

    private Bitmap toRoundedBitmap(BitmapPool pool, Bitmap source) {

        if (source == null) return null;

        // Takes a pooled bitmap of the source size when Glide has one and allocates a new one only
        // if the pool returns null.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The CLAMP shader fills the rounded rectangle with the source pixels, and nothing is
        // drawn outside the corners.
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rect = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        return bitmap;
    }


    @Override
    protected Bitmap transform(@NonNull BitmapPool pool,
                               @NonNull Bitmap toTransform,
                               int outWidth,
                               int outHeight) {
        // Crops first so that the rounding applies to the final output dimensions.
        Bitmap bimp = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return toRoundedBitmap(pool, bimp);
    }
}
