/*
 * Configures Glide for the whole app through an annotation-processed module. Glide stores its
 * request tags under a dedicated view id and keeps a disk cache of up to 500 MB that prefers
 * external storage. It fetches network URLs with the OkHttp client from
 * ImageHelper.createHttpClient, so those loads get its 20-second timeouts.
 */
package com.lanbera.appbase.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.target.ViewTarget;
import com.lanbera.appbase.R;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    /**
     * 500 × 1024 × 1024 = 524,288,000 bytes, still within int range.
     */
    private static final int DISK_CACHE_SIZE_BYTES = 500 * 1024 * 1024;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);

        // Glide keeps its request on each view under this id, leaving the view's plain tag free
        // for app code.
        ViewTarget.setTagId(R.id.glide_tag);

        builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, "image_manager_disk_cache", DISK_CACHE_SIZE_BYTES));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);

        OkHttpClient client = ImageHelper.createHttpClient();
        // Replacing the GlideUrl-to-stream loader routes every network image fetch through this
        // client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
