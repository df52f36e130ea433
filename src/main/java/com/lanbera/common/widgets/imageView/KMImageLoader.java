/*
 * Loading contract for an image view: show a Uri or URL, plain, circular or rounded, or resize the
 * view's height to the image.
 */
package com.lanbera.common.widgets.imageView;

import android.net.Uri;

public interface KMImageLoader {

    void setImageUri(Uri uri);

    void setImageUriAdjustHeight(String url);

    void setImageUriAdjustWidth(String url);

    void setImageUrl(String url);

    void setImageUrlWithCircle(String url);

    void setImageUrlWithRound(String url);

    void loadAdjustingHeight(String url, KmImageUrlView.OnImageLoadedListener listener);

    void loadInsideAdjustingHeight(String url, KmImageUrlView.OnImageLoadedListener listener);

}
