package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup (com.lxj:xpopup, not served here): built-in animation names. The stand-in
 * only records the choice; popups appear and go without animating.
 */
public enum PopupAnimation {
    /**
     * Real XPopup has more animation constants than these five.
     */
    ScaleAlphaFromCenter,
    TranslateAlphaFromBottom,
    TranslateFromTop,
    TranslateFromBottom,
    NoAnimation
}
