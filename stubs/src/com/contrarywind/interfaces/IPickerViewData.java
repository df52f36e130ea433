package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's (com.contrarywind, not served here) item interface: the text a
 * picker row shows.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
