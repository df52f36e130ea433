/*
 * A Throwable whose message carries the server's error text; the no-argument constructor leaves
 * the message null, so getMessage() can return null.
 */
package com.lanbera.common.entity.common;

/**
 * Error body sent by the server with a 400 or 519 response. ExceptionUtil parses it with fastjson
 * and reads only getMessage(). fastjson builds a Throwable through its (String) constructor.
 */
public class AppThrowable extends Throwable {
    private static final long serialVersionUID = 1L;

    public AppThrowable() {
        super();
    }

    public AppThrowable(String message) {
        super(message);
    }
}
