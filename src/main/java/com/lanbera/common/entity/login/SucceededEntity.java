/*
 * Mutable pair of a success flag and a message with no base class; success defaults to false and
 * message to null when a response lacks them.
 */
package com.lanbera.common.entity.login;

/**
 * Plain success flag with the server's message for it.
 */
public class SucceededEntity {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
