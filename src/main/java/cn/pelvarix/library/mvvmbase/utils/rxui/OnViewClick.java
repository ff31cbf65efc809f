package cn.pelvarix.library.mvvmbase.utils.rxui;

import android.view.View;

/**
 * Click callback that receives the clicked view, for screens handling several views in one place.
 */
public interface OnViewClick {
    void onClick(View view);
}
