package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup (com.lxj:xpopup, not served here): the confirm button of asConfirm. */
public interface OnConfirmListener {
    void onConfirm();
}
