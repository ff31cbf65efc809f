package cn.pelvarix.library.mvvmbase.widget.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * One banner page: builds its view once, then shows the data of whichever position it is given.
 */
public interface Holder<T> {
    View createView(Context context);

    void updateUI(Context context, int position, T data);
}
