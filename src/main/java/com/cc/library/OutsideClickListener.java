package com.cc.library;

/**
 * Setting one turns off automatic closing on outside touch. It fires on every touch down, inside
 * the content or outside it.
 */
public interface OutsideClickListener {

    /**
     * @param isOutside the touch click is outside the dialog ?
     * @param dialog the dialog
     */
    void onOutsideClick(boolean isOutside, BaseSmartDialog dialog);
}
