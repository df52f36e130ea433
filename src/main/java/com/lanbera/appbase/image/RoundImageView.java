/*
 * Image view that draws its drawable clipped to a circle or a rounded rectangle in place of
 * ImageView's own drawing. The type and corner radius come from XML attributes or setters. For
 * circles, onMeasure squares the view and records the diameter, while onSizeChanged records the
 * rectangle. onDraw rebuilds a bitmap shader from the current drawable on each draw and fills the
 * shape with it, scaling from the image's top-left corner and ignoring scaleType and padding.
 */
package com.lanbera.appbase.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanbera.appbase.R;

public class RoundImageView extends AppCompatImageView {

    /**
     * Values of the imageType attribute and of setType; any other value reaching setType falls
     * back to circle.
     */
    private static final int TYPE_CIRCLE = 0;
    private static final int TYPE_ROUND_RECT = 1;
    private static final int DEFAULT_BORDER_RADIUS_DP = 10;

    private int type;
    private int borderRadius;
    /**
     * Set only in onMeasure for circles, and read only by the circle scale.
     */
    private int diameter;

    private RectF roundRect;
    private int circleRadius;

    /**
     * Reused across draws; only the shader is recreated.
     */
    private Matrix shaderMatrix = new Matrix();
    private Paint paint = new Paint();

    private BitmapShader shader;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setAntiAlias(true);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        int count = a.getIndexCount();
        // Only attributes actually set are visited, so an absent attribute leaves borderRadius at
        // 0 and type at circle.
        for (int i = 0; i < count; i++) {
            int index = a.getIndex(i);
            if (index == R.styleable.RoundImageView_borderRadius) {
                borderRadius = a.getDimensionPixelSize(index, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BORDER_RADIUS_DP, getResources().getDisplayMetrics()));
            } else if (index == R.styleable.RoundImageView_imageType) {
                type = a.getInt(index, 0);
            }
        }
        a.recycle();
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is used directly, with no copy.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable that is not a BitmapDrawable is rasterised at its intrinsic size, or at the
        // view's size when it reports no positive width or height.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0) {
            w = Math.max(getWidth(), 1);
        }
        if (h <= 0) {
            h = Math.max(getHeight(), 1);
        }

        // ARGB_8888 keeps the drawable's transparency.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);

        return bitmap;
    }

    private void updateShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Bitmap bitmap = toBitmap(drawable);
        // CLAMP repeats edge pixels wherever the scaled image does not cover the shape.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;
        if (type == TYPE_ROUND_RECT) {
            // Round rect scales to cover the view: a 300×200 view with a 150×150 bitmap gives
            // max(2, 1.33) = 2, a 300×300 image drawn from the top-left with the bottom 100 px
            // cut.
            scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
        } else if (type == TYPE_CIRCLE) {
            // Circle scales the shorter bitmap side to the diameter: a 200×400 bitmap in a 100 px
            // circle gets 0.5, so the circle shows the top 100×100 of a 100×200 image.
            int bSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            scale = diameter * 1.0f / bSize;
        }

        shaderMatrix.setScale(scale, scale);
        shader.setLocalMatrix(shaderMatrix);
        paint.setShader(shader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Rebuilding on every draw picks up drawable and size changes without extra hooks, but
        // converts a non-bitmap drawable again each time.
        updateShader();

        if (type == TYPE_ROUND_RECT) {
            canvas.drawRoundRect(roundRect, borderRadius, borderRadius, paint);
        } else {
            // A circle centred at (r, r) with radius r fills the square set in onMeasure.
            canvas.drawCircle(circleRadius, circleRadius, circleRadius, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Circles take the smaller measured side for both dimensions, so 120×80 becomes 80×80 with
        // radius 40.
        if (type == TYPE_CIRCLE) {
            diameter = Math.min(getMeasuredWidth(), getMeasuredHeight());
            circleRadius = diameter / 2;
            setMeasuredDimension(diameter, diameter);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangle spans the whole view and is what the round-rect branch of onDraw fills.
        roundRect = new RectF(0, 0, getWidth(), getHeight());
    }

    /**
     * Converts dp to pixels, dropping any fraction.
     */
    public int dpToPx(final int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Takes dp and redraws only when the pixel value changes; no relayout is needed because the
     * size is unaffected.
     */
    public void setBorderRadius(int borderRadius) {
        int pxVal = dpToPx(borderRadius);
        if (this.borderRadius != pxVal) {
            this.borderRadius = pxVal;
            invalidate();
        }
    }

    public void setType(int type) {
        if (this.type != type) {
            this.type = type;
            if (this.type != TYPE_CIRCLE && this.type != TYPE_ROUND_RECT) {
                this.type = TYPE_CIRCLE;
            }
            // Relayout is needed because onMeasure squares the view only for circles.
            requestLayout();
        }
    }
}
