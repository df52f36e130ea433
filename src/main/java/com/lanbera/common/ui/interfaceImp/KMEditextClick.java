/*
 * Empty TextWatcher base; subclasses override only the callbacks they need, and since every body
 * is empty, overrides need not call super.
 */
package com.lanbera.common.ui.interfaceImp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框文字监听的空实现：三个回调都不做任何事，使用方只重写需要的方法（如 afterTextChanged）。
 */
public class KMEditextClick implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
