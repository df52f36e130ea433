/*
 * Glide bitmap transformation that centre-crops the source to the shape of the requested output
 * and paints it with rounded corners, any of which can be made square. transform sizes the crop at
 * source resolution, scales the radius to match, then draws the source through a shader into a
 * pooled bitmap: first a rounded rectangle, then square patches over the chosen corners. The
 * radius and corner flags feed both the drawing and the disk cache key.
 */
package com.lanbera.appbase.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * @Description 圆角glide
 */
public class RoundedCornersTransform implements Transformation<Bitmap> {

    /**
     * Taken from Glide at construction; supplies the target bitmap and is handed to the returned
     * resource so the bitmap can go back to the pool.
     */
    private BitmapPool bitmapPool;

    private float radius; // 圆角半径
    /**
     * Each flag, when true, makes that corner square. All start false, so every corner is rounded
     * until setCorners is called.
     */
    private boolean cornerTopLeft;  //左上角
    private boolean cornerTopRight; //右上角
    private boolean cornerBottomLeft;  //左下角
    private boolean cornerBottomRight; //右下角

    /**
     * @param context       上下文
     * @param radius        圆角半径
     */
    public RoundedCornersTransform(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    /**
     * 是否将对应的角绘制为直角
     * @param cornerTopLeft 左上角
     * @param cornerTopRight 右上角
     * @param cornerBottomLeft 左下角
     * @param cornerBottomRight 右下角
     */
    public void setCorners(boolean cornerTopLeft, boolean cornerTopRight,
                           boolean cornerBottomLeft, boolean cornerBottomRight ) {
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerBottomRight = cornerBottomRight;
    }

    @Override
    @NonNull
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();

        int finalBitmapWidth;
        int finalBitmapHeight;

        // 这里是centerCrop的实现
        if (outWidth > outHeight) {
            // Wide output: keep the full source width and derive the height. For example, source
            // 1000x800 and out 200x100 give 1000x500; if the derived height exceeded the source,
            // the height is pinned and the width derived instead.
            finalBitmapWidth = source.getWidth();
            finalBitmapHeight = (int) (finalBitmapWidth * (outHeight / (float) outWidth));
            if (finalBitmapHeight > source.getHeight()) {
                finalBitmapHeight = source.getHeight();
                finalBitmapWidth = (int) (finalBitmapHeight * (outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            // Tall output: keep the full height. For example, source 1000x800 and out 100x200 give
            // 400x800.
            finalBitmapHeight = source.getHeight();
            finalBitmapWidth = (int) (finalBitmapHeight * (outWidth / (float) outHeight));
            if (finalBitmapWidth > source.getWidth()) {
                finalBitmapWidth = source.getWidth();
                finalBitmapHeight = (int) (finalBitmapWidth * (outHeight / (float) outWidth));
            }
        } else {
            // A square output takes the shorter source side as both sides.
            finalBitmapWidth = finalBitmapHeight = Math.min(source.getWidth(), source.getHeight());
        }

        // 按裁剪后的高度缩放圆角半径
        float sx = ((float) finalBitmapHeight) / outHeight;
        // The target is at crop resolution, not output size, so the radius is scaled by crop
        // height over out height. For example, 500/100 = 5 turns a radius of 10 into 50 crop
        // pixels.
        float radius = this.radius * sx;

        // Falls back to a fresh ARGB_8888 bitmap when the pool hands back none.
        Bitmap target = bitmapPool.get(finalBitmapWidth, finalBitmapHeight, Bitmap.Config.ARGB_8888);
        if (target == null) {
            target = Bitmap.createBitmap(finalBitmapWidth, finalBitmapHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // 这里是centerCrop的实现
        int dx = (source.getWidth() - finalBitmapWidth) / 2;
        int dy = (source.getHeight() - finalBitmapHeight) / 2;
        // Shifts the shader so the middle of the source lands in the target. For example, dy =
        // (800 - 500) / 2 = 150 moves the image up 150 pixels; with no offset the matrix is
        // skipped.
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // Covers the whole target, so the crop fills it edge to edge.
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());

        // 先绘制圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint);

        //左上角
        if (cornerTopLeft){
            // The paint still carries the image shader, so this radius-sized square repaints the
            // corner with image pixels and hides the curve left by drawRoundRect.
            canvas.drawRect(0,0,radius,radius,paint);
        }

        //右上角
        if (cornerTopRight){
            canvas.drawRect(canvas.getWidth()-radius,0,canvas.getWidth(),radius,paint);
        }

        //左下角
        if (cornerBottomLeft){
            canvas.drawRect(0,canvas.getHeight()-radius,radius,canvas.getHeight(),paint);
        }

        //右下角
        if (cornerBottomRight){
            canvas.drawRect(canvas.getWidth()-radius,canvas.getHeight()-radius,canvas.getWidth(),canvas.getHeight(),paint);
        }
        // Wraps the target with the pool so Glide can recycle it when the resource is released.
        return BitmapResource.obtain(target, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digester) {
        // Radius and all four flags go into the key, so transforms with different settings never
        // share a cached result.
        digester.update((getClass().getName() + radius + cornerTopLeft + cornerTopRight
                + cornerBottomLeft + cornerBottomRight).getBytes(CHARSET));
    }
}
