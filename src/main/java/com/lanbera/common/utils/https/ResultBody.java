/*
 * Holds a reply payload of any type T; setData stores it and getData returns it, with no other
 * fields and no checks.
 */
package com.lanbera.common.utils.https;

/**
 * Reply wrapper of the store/project endpoints in ApiServer (home, project/search,
 * project/queryProjDetail): the payload is in data. Nothing reads these replies yet, so no status
 * fields are declared.
 */
public class ResultBody<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
