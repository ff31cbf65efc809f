/*
 * Generic item callback: plain taps report entity and position; view taps also pass the tapped
 * view.
 */
package com.pelvarix.duanshipin.listener;

import android.view.View;

public interface  HomeClickLinstener<T> {
    int HOME_CLICK_TYPE_1 = 1;
    int HOME_CLICK_TYPE_2 = 2;
    int HOME_CLICK_TYPE_3 = 3;
    int HOME_CLICK_TYPE_4 = 4;
    int HOME_CLICK_TYPE_5 = 5;
    void onItemClick(T entity, int position);

    void onItemViewClick(T entity, int position, View view);
}
