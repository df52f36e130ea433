package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup (com.lxj:xpopup, not served here): where a popup goes relative to its
 * anchor view.
 */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
