/*
 * Static helpers wrap Glide to load images into TTImageView instances, fetch or download remote
 * images, encode bitmaps to byte arrays, and manage Glide's caches. Each view-loading method runs
 * the same Glide chain, with options from buildRequestOptionsWithSize. Those options come from the
 * view's own placeholder, error, scale, blur and corner settings, falling back to the app-wide ids
 * set through setDefaultResIds. Web URLs may first get a fixed processing query appended. The
 * encoders compress to JPEG or PNG in memory and can recycle the source bitmap, so a caller
 * passing true must not use that bitmap afterwards.
 */
package com.lanbera.appbase.image;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ImageHelper {
    private static final String TAG = "ImageHelper";
    
    /**
     * App-wide fallbacks read when a view supplies no loading or failure image; null means no
     * image of that kind.
     */
    private static Integer placeholderResId;
    private static Integer errorResId;
    private static Integer fallbackResId;

    /**
     * Stores defaults shared by every later load whose view sets no image of its own; passing null
     * turns a default off, and loads already started keep the options they were built with.
     */
    public static void setDefaultResIds(Integer placeholderResId, Integer errorResId) {
        ImageHelper.placeholderResId = placeholderResId;
        ImageHelper.errorResId = errorResId;
    }

    /**
     * Builds the OkHttp client the Glide module installs for network loads, with 20-second connect
     * and read timeouts; a new client is built on each call.
     */
    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        return builder.build();
    }

    public static void loadLocalImage(final Context context, String fileName, final TTImageView imageView) {
        // An empty or null name only logs and returns without touching the view, so it keeps
        // whatever it showed before.
        if (TextUtils.isEmpty(fileName)) {
            LogUtils.d("obtainImageFromLocal method:", "fileName is null");
            return;
        }

        Uri uri = Uri.parse("file://" + fileName);
        RequestOptions options = buildRequestOptions(context, imageView);

        // Cross-fades from the placeholder or previous image over 200 ms.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(true).build();

        // thumbnail(0.4f) first shows a copy decoded at 40% of the target size while the full
        // image loads.
        Glide.with(context)
                .load(uri)
                .thumbnail(0.4f)
                .transition(DrawableTransitionOptions.with(factory))
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.DEFAULT)
                .apply(options)
                .into(imageView);
    }


    public static void loadResizedImage(Context context, String url, TTImageView imageView) {
        String resizedUrl = url;
        // Only strings matching the web URL pattern get the query appended; local paths, empty and
        // null values pass through unchanged.
        if (!StringUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches()) {
            resizedUrl = url + "?x-oss-process=icon_select_image/resize,p_40/quality,q_80";
        }
        loadImageWithSize(context, resizedUrl, imageView, 0, 0);
    }

    public static void loadWatermarkedImage(Context context, String url, TTImageView imageView) {
        String resizedUrl = url;
        if (!StringUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches()) {
            resizedUrl = url + "?x-oss-process=style/mrb_wmk";
        }
        loadImageWithSize(context, resizedUrl, imageView, 0, 0);
    }

    /**
     * Passes zero sizes, so no override is applied and Glide sizes the image from the view's
     * layout.
     */
    public static void loadImage(Context context, String url, TTImageView imageView) {
        loadImageWithSize(context, url, imageView, 0, 0);
    }

    /**
     * Holds the shared load chain; a call with width 100 and height 0 applies no override, because
     * both sides must be positive.
     */
    public static void loadImageWithSize(final Context context, String url, final TTImageView imageView, int width, int height) {
        RequestOptions options = buildRequestOptionsWithSize(context, imageView, width, height);
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(true).build();
        Glide.with(context)
                .load(url)
                .thumbnail(0.4f)
                .transition(DrawableTransitionOptions.with(factory))
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.DEFAULT)
                .apply(options)
                .into(imageView);
    }


    /**
     * Same chain as the URL loads, with a drawable resource id as the source.
     */
    public static void loadResourceImage(Context context, @DrawableRes int resourceId, TTImageView imageView) {
        RequestOptions options = buildRequestOptions(context, imageView);
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(true).build();
        Glide.with(context)
                .load(resourceId)
                .thumbnail(0.4f)
                .transition(DrawableTransitionOptions.with(factory))
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.DEFAULT)
                .apply(options)
                .into(imageView);
    }

    /**
     * Crops the top-left square whose side is the shorter bitmap side and encodes it as JPEG at
     * quality 100; for example, an 800×600 bitmap yields the 600×600 region starting at (0,0).
     */
    public static byte[] toSquareJpegBytes(Bitmap origin, boolean canRecycle) {
        int edge;
        if (origin.getHeight() > origin.getWidth()) {
            edge = origin.getWidth();
        } else {
            edge = origin.getHeight();
        }
        Bitmap squareBitmap;
        // RGB_565 has no alpha channel, so any transparency in the source is lost.
        squareBitmap = Bitmap.createBitmap(edge, edge, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(squareBitmap);
        while (true) {
            Rect rectSrc = new Rect(0, 0, edge, edge);
            Rect rectDst = new Rect(0, 0, edge, edge);
            canvas.drawBitmap(origin, rectSrc, rectDst, null);
            // When canRecycle is true the source is freed here and must not be used by the caller
            // afterwards.
            if (canRecycle) {
                origin.recycle();
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            squareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            // The intermediate square is freed once it has been encoded.
            squareBitmap.recycle();
            byte[] datas = baos.toByteArray();
            try {
                baos.close();
                return datas;
            } catch (Exception e) {
                edge = origin.getHeight();
            }
        }
    }

    public static byte[] toPngBytes(Bitmap origin, boolean canRecycle) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect; the source is recycled after
        // encoding when canRecycle is set.
        origin.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (canRecycle) {
            origin.recycle();
        }
        byte[] datas = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            // A close failure is only logged; the bytes are returned regardless.
            e.printStackTrace();
        }
        return datas;
    }

    // Binary-searches the JPEG quality when the lowest quality already fits within maxSize.
    public static byte[] compressToMaxSize(Bitmap source, long maxSize, boolean canRecycle) {
        // Quality 100 is tried first; if that already fits, no search runs.
        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        if (baos.size() <= maxSize) {
            byte[] data = baos.toByteArray();
            if (canRecycle && !source.isRecycled()) {
                source.recycle();
            }
            return data;
        }
        
        baos.reset();
        // Quality 0 gives the smallest output; if even that is not strictly below maxSize, the
        // else branch returns it as is, which may be larger than maxSize.
        source.compress(Bitmap.CompressFormat.JPEG, 0, baos);
        long size = baos.size();

        if (size < maxSize) {
            int left = 0;
            int right = 100;
            int middle = 0;
            int best = 0;
            // best holds the highest quality found so far whose size is below maxSize; it starts
            // at 0, which is known to fit, and an exact size match stops the search with those
            // bytes in baos. Example: 50 too large sets right to 49, then 24 fits, which sets best
            // to 24 and left to 25.
            while (left < right) {
                middle = (left + right) / 2;
                baos.reset();
                source.compress(Bitmap.CompressFormat.JPEG, middle, baos);
                size = baos.size();
                if (size == maxSize) {
                    break;
                } else if (size > maxSize) {
                    right = middle - 1;
                } else {
                    best = middle;
                    left = middle + 1;
                }
            }
            // right equals middle minus one only when the last step took the too-large branch, so
            // baos then holds oversized bytes and is refilled at best; after a fitting or exact
            // step baos already holds the bytes to return.
            if (right == --middle) {
                baos.reset();
                source.compress(Bitmap.CompressFormat.JPEG, best, baos);
            }
            byte[] data = baos.toByteArray();
            if (canRecycle && !source.isRecycled()) {
                source.recycle();
            }
            return data;
        } else {
            byte[] data = baos.toByteArray();
            if (canRecycle && !source.isRecycled()) {
                source.recycle();
            }
            return data;
        }
    }

    @MainThread
    public static void fetchBitmap(Context context, String url, final ImageRequestListener<Bitmap> imageRequestListener) {
        // A null, empty or whitespace-only URL reports null to the listener at once, before any
        // Glide work.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            if (imageRequestListener != null) {
                imageRequestListener.onImageRequestFinish(null);
            }
            return;
        }

        // override(100, 100) sizes the decode for a 100×100 target, unlike fetchBitmapAsync, which
        // sets no override.
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap()
                .override(100, 100);

        builder.load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Failure reports null, so the listener hears from both outcomes: null
                        // here, or the bitmap on success.
                        if (imageRequestListener != null) {
                            imageRequestListener.onImageRequestFinish(null);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (imageRequestListener != null) {
                            imageRequestListener.onImageRequestFinish(resource);
                        }
                    }
                });
    }

    /**
     * Instance method, so unlike most helpers here it needs an ImageHelper object; the disk clear
     * may still be running on its own thread when this returns.
     */
    public void clearAllCache(Context context) {
        clearDiskCache2(context);
        clearMemory2(context);
    }

    public void clearDiskCache2(final Context context) {
        try {
            // Glide clears the disk cache only off the main thread, so on the main thread the work
            // moves to a new thread; on any other thread it runs inline and blocks.
            if (Util.isOnMainThread()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void clearMemory2(Context context) {
        try {
            // Glide's memory clear must run on the main thread, so calls from other threads do
            // nothing.
            if (Util.isOnMainThread()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trimMemory2(Context context, int level) {
        try {
            // Likewise skipped when called off the main thread.
            if (Util.isOnMainThread()) {
                Glide.get(context).trimMemory(level);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void handleTrimMemory(Context context, int level) {
        // When the UI is hidden, the memory cache is emptied outright; Glide then trims for the
        // given level, as it does for every level.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            clearMemory2(context);
        }

        trimMemory2(context, level);
    }

    public static void clearMemoryCache(Context context) {
        clearMemory2(context);
    }

    @WorkerThread
    public static File downloadImageFile(Context context, String imageUrl) throws ExecutionException, InterruptedException {
        // Blocks until Glide has the file in its cache and returns it; a failed load surfaces as
        // ExecutionException, and this wait must not run on the main thread.
        return Glide.with(context)
                .asFile()
                .load(imageUrl)
                .submit()
                .get();
    }

    @MainThread
    public static void fetchBitmapAsync(Context context, String url, final ImageRequestListener<Bitmap> imageRequestListener) {
        // Same blank-URL rule as fetchBitmap: the listener gets null and no load starts.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            if (imageRequestListener != null) {
                imageRequestListener.onImageRequestFinish(null);
            }
            return;
        }

        // No override is set, so the bitmap is decoded at the source's own size.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (imageRequestListener != null) {
                            imageRequestListener.onImageRequestFinish(null);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (imageRequestListener != null && resource != null) {
                            imageRequestListener.onImageRequestFinish(resource);
                        }
                    }
                });
    }

    private static RequestOptions buildRequestOptions(Context context, TTImageView imageView) {
        return buildRequestOptionsWithSize(context, imageView, 0, 0);
    }

    @SuppressLint("CheckResult")
    private static RequestOptions buildRequestOptionsWithSize(Context context, TTImageView imageView, int width, int height) {
        RequestOptions options = new RequestOptions();
        // A null view yields empty options: no placeholder, error image, transformation or size.
        if (imageView != null) {
            // A view's own ids take priority over the defaults from setDefaultResIds.
            if (imageView.getLoadingImageResId() != null) {
                options.placeholder(imageView.getLoadingImageResId());
            } else if (placeholderResId != null) {
                options.placeholder(placeholderResId);
            }

            if (imageView.getFailureImageResId() != null) {
                options.error(imageView.getFailureImageResId());
            } else if (errorResId != null) {
                options.error(errorResId);
            }


            BitmapTransformation bitmapTransformation = getScaleTransformation(imageView);
            // Transformations run in array order: scaling first, then blur, then circle or rounded
            // corners, so corners are cut from the already cropped image.
            List<BitmapTransformation> transformations = new ArrayList<>();
            if (bitmapTransformation != null) {
                transformations.add(bitmapTransformation);
            }

            if (imageView.getBlurRadius() != null) {
                transformations.add(new BlurTransformation(imageView.getBlurRadius()));
            }

            // Circle takes priority, and rounded corners are ignored for a circular view; the
            // corner value is treated as dp and converted to pixels.
            if (imageView.isRoundAsCircle()) {
                transformations.add(new CircleCrop());
            } else {
                if (imageView.getRoundCorners() != null) {
                    transformations.add(new RoundedCorners(SizeUtils.dp2px(imageView.getRoundCorners())));
                }
            }

            BitmapTransformation[] transformationArray = new BitmapTransformation[transformations.size()];
            for (int i = 0; i < transformations.size(); i++) {
                transformationArray[i] = transformations.get(i);
            }
            options.transform(transformationArray);

            // loadImage passes 0 and 0, so in that case Glide uses the view's size.
            if (width > 0 && height > 0) {
                options.override(width, height);
            }
        }
        return options;
    }

    private static BitmapTransformation getScaleTransformation(ImageView imageView) {
        // FIT_XY adds no transformation, CENTER_INSIDE maps to CenterInside, and every other scale
        // type, including FIT_CENTER and CENTER, maps to CenterCrop.
        switch (imageView.getScaleType()) {
            case FIT_XY:
                return null;
            case CENTER_INSIDE:
                return new CenterInside();
            default:
                return new CenterCrop();
        }
    }

    public static List<String> addWatermarkToUrls(List<String> origins) {
        List<String> urls = new ArrayList<>();
        // A null list gives an empty list; order is kept, and null or non-URL entries are copied
        // unchanged.
        if (origins != null) {
            for (String origin : origins) {
                urls.add(addWatermarkToUrl(origin));
            }
        }
        return urls;
    }

    public static String addWatermarkToUrl(String origin) {
        String realUrl = origin;
        // Appends the same query string as loadWatermarkedImage, and only to strings matching the
        // web URL pattern.
        if (!StringUtils.isEmpty(origin) && Patterns.WEB_URL.matcher(origin).matches()) {
            realUrl = origin + "?x-oss-process=style/mrb_wmk";
        }
        return realUrl;
    }
}
