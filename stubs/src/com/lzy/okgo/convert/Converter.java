/*
 * Stand-in for OkGo's Converter (com.lzy.net:okgo 3.0.4, not served here): turns the raw answer into
 * the callback's type, on the network thread.
 */
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
