/*
 * Stand-in for com.zzhoujay.richtext:richtext 3.0.7 (not served here): RichText renders HTML into
 * a TextView with android.text.Html, loads <img> pictures with Glide, and keeps the renderings
 * bound to a tag so that clear(tag) can drop them.
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Renders the HTML synchronously in render() through Html.fromHtml, whose ImageGetter hands each
 * img tag an empty ImageHolder at once and starts a Glide load that later fills and sizes that
 * holder and re-sets the text. Renderings bound to a tag sit in a static WeakHashMap keyed by that
 * tag and guarded by a lock on the map. clear(tag) removes the tag's list and recycles each entry:
 * it sets cleared, so late deliveries are dropped, and clears its Glide targets while the TextView
 * is still reachable.
 */
public class RichText {

    private static final Map<Object, List<RichText>> BOUND = new WeakHashMap<>();

    private final RichTextConfig config;
    private final WeakReference<TextView> textViewRef;
    private final List<CustomTarget<Drawable>> targets = new ArrayList<>();
    private boolean cleared;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textViewRef = new WeakReference<>(textView);
    }

    /** Starts Glide early; Glide keeps the picture disk cache under the app's cache directory. */
    public static void initCacheDir(Context context) {
        Glide.get(context.getApplicationContext());
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /** Stops the picture loads of every RichText bound to tag and forgets them. */
    public static void clear(Object tag) {
        List<RichText> list;
        synchronized (BOUND) {
            list = BOUND.remove(tag);
        }
        if (list != null) {
            for (RichText richText : list) {
                richText.recycle();
            }
        }
    }

    static void bind(Object tag, RichText richText) {
        synchronized (BOUND) {
            List<RichText> list = BOUND.get(tag);
            if (list == null) {
                list = new ArrayList<>();
                BOUND.put(tag, list);
            }
            list.add(richText);
        }
    }

    void render() {
        TextView textView = textViewRef.get();
        if (textView == null) {
            return;
        }
        String source = config.source == null ? "" : config.source;
        Html.ImageGetter getter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String src) {
                return loadImage(src);
            }
        };
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, getter, null);
        } else {
            spanned = Html.fromHtml(source, getter, null);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanned);
    }

    private Drawable loadImage(String src) {
        TextView textView = textViewRef.get();
        final ImageHolder holder = new ImageHolder();
        if (textView == null || src == null || src.isEmpty()) {
            return holder;
        }
        // the target reaches the TextView only through the weak reference, so that the bound
        // renderings never keep a screen alive
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                TextView tv = textViewRef.get();
                if (cleared || tv == null) {
                    return;
                }
                holder.show(resource, tv, config.width, config.height);
                // rebuild the text layout so that the line takes the picture's new height
                tv.setText(tv.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                holder.clearImage();
            }
        };
        targets.add(target);
        Glide.with(textView.getContext().getApplicationContext()).load(src).into(target);
        return holder;
    }

    private void recycle() {
        cleared = true;
        TextView textView = textViewRef.get();
        if (textView != null) {
            for (CustomTarget<Drawable> target : targets) {
                Glide.with(textView.getContext().getApplicationContext()).clear(target);
            }
        }
        targets.clear();
    }

    /** The drawable an ImageSpan holds: empty until Glide delivers the picture. */
    private static class ImageHolder extends Drawable {
        private Drawable image;

        void clearImage() {
            image = null;
        }

        void show(Drawable picture, TextView textView, int width, int height) {
            image = picture;
            int room = textView.getWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
            if (room <= 0) {
                room = textView.getResources().getDisplayMetrics().widthPixels
                        - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
            }
            int w = picture.getIntrinsicWidth();
            int h = picture.getIntrinsicHeight();
            if (w <= 0 || h <= 0) {
                w = room;
                h = room / 2;
            }
            // Integer.MAX_VALUE: as wide as the text; Integer.MIN_VALUE or unset: height from the ratio
            int targetW = width == Integer.MAX_VALUE ? room : (width > 0 ? width : w);
            targetW = Math.min(targetW, room);
            int targetH = height > 0 && height != Integer.MAX_VALUE ? height : Math.round((float) h * targetW / w);
            picture.setBounds(0, 0, targetW, targetH);
            setBounds(0, 0, targetW, targetH);
        }

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (image != null) {
                image.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (image != null) {
                image.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
