/*
 * Callback receiving an image request's result; ImageHelper passes null for blank URLs or
 * failures.
 */
package com.lanbera.appbase.image;

public interface ImageRequestListener<T> {
    void onImageRequestFinish(T result);
}
