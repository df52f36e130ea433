/*
 * Image view that loads URLs through the app's Glide entry point, with a shared loading
 * placeholder, disk caching of all variants, and circular, rounded or height-fitting display. The
 * height-fitting loaders decode into a custom target, resize the view's layout height from the
 * image's aspect ratio, and only then show the drawable and notify an optional listener. A second
 * path resolves an OSS sequence id to a URL over the app's HTTP API and shows it rounded. The last
 * request is kept so it can be cancelled on detach and issued again on reattach.
 */
package com.lanbera.common.widgets.imageView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanbera.appbase.image.GlideApp;
import com.lanbera.common.entity.union.other.OssImageBean;
import com.lanbera.common.utils.https.HttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class KmImageUrlView extends AppCompatImageView implements KMImageLoader {


    /**
     * Receives the requested URL together with the intrinsic width and height of the decoded
     * drawable.
     */
    public interface OnImageLoadedListener {
        void onLoaded(String url, int width, int height);
    }

    public KmImageUrlView(@NonNull Context context) {
        super(context);
    }

    public KmImageUrlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KmImageUrlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The caller chooses the error drawable, and the shared placeholder shows while the image
     * loads.
     */
    public void loadImageWithError(String url, int errorId) {
        GlideApp.with(getContext()).load(url)
                .placeholder(com.lanbera.common.R.mipmap.img_place_holder_load)
                .error(errorId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this);
    }


    /**
     * The radius is in dp; GlideRoundTransform converts it to pixels and center-crops before
     * rounding.
     */
    public void loadRoundedImage(String url, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(radius));

        GlideApp.with(getContext())
                .load(url)
                .placeholder(com.lanbera.common.R.mipmap.img_place_holder_load)
                .error(com.lanbera.common.R.mipmap.img_place_holder_error)
                .apply(options)
                .into(this);
    }

    /**
     * Same 10 dp rounding as setImageUrlWithRound, but the given resource is used as both the
     * placeholder and the error image.
     */
    public void loadRoundedWithResId(String url, int resourceId) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(10));

        GlideApp.with(getContext())
                .load(url)
                .placeholder(resourceId)
                .error(resourceId)
                .apply(options)
                .into(this);
    }

    /**
     * The tag is the plain concatenation of seq and position, so seq "A1" at position 3 gives
     * "A13". It then starts the OSS lookup for seq.
     */
    public void setSeqTag(String seq,int position){
        setTag(seq+position);
        setOssSeq(seq);
    }

    @Override
    public void setImageUri(Uri uri) {
        super.setImageURI(uri);
    }

    @Override
    public void setImageUriAdjustHeight(String url) {
        // Passes no listener, so nothing is called back after the resize.
        loadAdjustingHeight(url, null);
    }

    @Override
    public void setImageUriAdjustWidth(String url) {
        // Delegates to the centerInside loader, which also adjusts the height rather than the
        // width.
        loadInsideAdjustingHeight(url, null);
    }

    @Override
    public void setImageUrl(String url) {
        GlideApp.with(getContext()).load(url)
                .placeholder(com.lanbera.common.R.mipmap.img_place_holder_load)
                .error(com.lanbera.common.R.mipmap.img_place_holder_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this);
    }

    @Override
    public void setImageUrlWithCircle(String url) {
        // Circle crop comes from Glide's built-in transformation, with every cache variant kept.
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideApp.with(getContext())
                .load(url)
                .placeholder(com.lanbera.common.R.mipmap.img_place_holder_load)
                .error(com.lanbera.common.R.mipmap.img_place_holder_error)
                .apply(options)
                .into(this);
    }

    @Override
    public void setImageUrlWithRound(String url) {
        // Fixed radius of 10 dp.
        loadRoundedImage(url, 10);
    }

    @Override
    public void loadAdjustingHeight(final String url, final OnImageLoadedListener
            onImageLoadedListener) {
        // Loads into a SimpleTarget instead of the view, so the view is resized before the
        // drawable is set.
        GlideApp.with(getContext()).load(url)
                .placeholder(com.lanbera.common.R.mipmap.img_place_holder_load)
                .error(com.lanbera.common.R.mipmap.img_place_holder_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super
                            Drawable> transition) {
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        ViewGroup.LayoutParams lp = KmImageUrlView.this.getLayoutParams();
                        // Keeps the image's aspect ratio at the view's current width; a 1080 px
                        // wide view and a 400×300 image give 1080 × 300 / 400 = 810 px.
                        lp.height = (int) (KmImageUrlView.this.getWidth() * height * 1.0F / width);
                        // Clamps the computed height between the view's minimum height and its
                        // maximum height.
                        if (lp.height < KmImageUrlView.this.getMinimumHeight()) {
                            lp.height = KmImageUrlView.this.getMinimumHeight();
                        } else if (lp.height > KmImageUrlView.this.getMaxHeight()) {
                            lp.height = KmImageUrlView.this.getMaxHeight();
                        }

                        // Layout params are applied before the drawable so the image is shown at
                        // the new height.
                        KmImageUrlView.this.setLayoutParams(lp);
                        KmImageUrlView.this.setImageDrawable(resource);
                        if (onImageLoadedListener != null) {
                            onImageLoadedListener.onLoaded(url, width, height);
                        }
                    }
                });
    }

    @Override
    public void loadInsideAdjustingHeight(final String url, final OnImageLoadedListener onImageLoadedListener) {
        // centerInside is applied to the decoded image, and the height is then fitted with the
        // same formula and clamping as loadAdjustingHeight.
        GlideApp.with(getContext())
                .load(url)
                .centerInside()
                .placeholder(com.lanbera.common.R.mipmap.img_place_holder_load)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(com.lanbera.common.R.mipmap.img_place_holder_error)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super
                            Drawable> transition) {
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        ViewGroup.LayoutParams lp = KmImageUrlView.this.getLayoutParams();
                        lp.height = (int) (KmImageUrlView.this.getWidth() * height * 1.0F / width);
                        if (lp.height < KmImageUrlView.this.getMinimumHeight()) {
                            lp.height = KmImageUrlView.this.getMinimumHeight();
                        } else if (lp.height > KmImageUrlView.this.getMaxHeight()) {
                            lp.height = KmImageUrlView.this.getMaxHeight();
                        }
                        KmImageUrlView.this.setLayoutParams(lp);
                        KmImageUrlView.this.setImageDrawable(resource);
                        if (onImageLoadedListener != null) {
                            onImageLoadedListener.onLoaded(url, width, height);
                        }
                    }
                });
    }

    /**
     * Handle of the OSS lookup in flight; disposing it stops a stale result from reaching the
     * view.
     */
    Disposable requestDisposable;

    /**
     * Sequence id of the most recent lookup.
     */
    private String ossSeq;

    /**
     * Non-null only after a detach that cancelled a live lookup; onAttachedToWindow uses it to
     * start the lookup again.
     */
    private String resumeSeq;

    /**
     * Resolves an OSS sequence id to an image URL and shows it with rounded corners.
     */
    public void setOssSeq(final String seq) {
        ossSeq = seq;
        resumeSeq = null;
        // Cancels the previous lookup so that only the newest sequence can update the image.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where Glide loading and view updates take place.
        requestDisposable = HttpUtils.getInstance().getApiServer()
                .getOssImage(seq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OssImageBean>() {
                    @Override
                    public void accept(OssImageBean ossImageBean) throws Exception {
                        // Compares the response's sequence with the one this call captured and
                        // ignores the response if they differ.
                        if (ossImageBean.getSeq().equals(seq)) {
                            setImageUrlWithRound(ossImageBean.getUrl());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed, so the view keeps whatever it already shows.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // setOssSeq clears resumeSeq, so the lookup resumes once.
        if (resumeSeq != null) {
            setOssSeq(resumeSeq);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Remembers the sequence only when the lookup was still live, so lookups that are already
        // disposed are not issued again on reattach.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
            resumeSeq = ossSeq;
        }
        super.onDetachedFromWindow();
    }
}
