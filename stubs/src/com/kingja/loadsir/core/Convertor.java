package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

/**
 * Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served here): maps a caller's status value
 * to the Callback class LoadService.showWithConvertor should show.
 */
public interface Convertor<T> {
    Class<? extends Callback> map(T t);
}
