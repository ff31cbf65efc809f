/*
 * Callback reporting the index of a selected item.
 */
package com.pelvarix.duanshipin.listener;

public interface OnitemListener {
    void onItemSelected(int index);
}
