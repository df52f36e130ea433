/*
 * Carries a result made of a message, a success flag and a list of strings under star; success is
 * false and the others are null until set.
 */
package com.lanbera.common.entity.union;

import java.util.List;

public class LevelEntity {
    private String message;
    private boolean success;
    private List<String> star;

    public String getMessage() {
        return message;
    }

    public List<String> getStar() {
        return star;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStar(List<String> star) {
        this.star = star;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
