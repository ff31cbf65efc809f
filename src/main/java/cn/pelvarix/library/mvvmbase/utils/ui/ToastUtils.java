/*
 * Shows toasts with custom views inflated from base_toast layouts. Two static Toast objects are
 * made on first use and then reused: centerToast for centered messages, and bottomToast, which
 * every bottom variant shares. Each call inflates a fresh layout, puts the text in it and sets it
 * as the Toast's view before show. The methods without a Context take the application context from
 * LitePalApplication and do nothing when it is null.
 */
package cn.pelvarix.library.mvvmbase.utils.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelvarix.library.mvvmbase.R;

import org.litepal.LitePalApplication;

public class ToastUtils {
    /**
     * Created lazily with the context of the first call; later calls use their context only to
     * inflate layouts. Gravity and offset are set once, when the Toast is created.
     */
    private static Toast  centerToast;
    private static Toast  bottomToast;


    /**
     * 中间text提示
     */
    public static void showToast(String hint) {

        Context context = LitePalApplication.getContext();
        if (context == null) {
            return;
        }

        showCenterToastView(context, hint);
    }

    /**
     * Gives the same result as showToast.
     */
    public static void showCenterToast(String hint) {
        Context context = LitePalApplication.getContext();
        if (context != null) {
            showCenterToastView(context, hint);
        }
    }

    private static void showCenterToastView(Context context, String text) {
        //定制Toast
        View layout = LayoutInflater.from(context).inflate(R.layout.base_toast_layout, null);
        TextView tv_toast = layout.findViewById(R.id.tv_toast);
        if (centerToast == null) {
            centerToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            // The y offset from DensityUtils.dp2px(context, 80f) is fixed for the life of this
            // Toast.
            centerToast.setGravity(Gravity.CENTER, 0, DensityUtils.dp2px(context, 80f));
        }
        tv_toast.setText(text);
        centerToast.setView(layout);
        centerToast.show();
    }
    
    private static void showBottomToastView(Context context, String text) {
        //定制Toast
        View layout = LayoutInflater.from(context).inflate(R.layout.base_toast_layout, null);
        TextView tv_toast = layout.findViewById(R.id.tv_toast);
        if (bottomToast == null) {
            // bottomToast is shared with showBottomToast, showNumberToast and
            // showBottomToastIfNotNull, so whichever of them runs first sets its context and
            // gravity.
            bottomToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            bottomToast.setGravity(Gravity.BOTTOM, 0, DensityUtils.dp2px(context, 80f));
        }

        tv_toast.setText(text);

        bottomToast.setView(layout);

        // The duration is reset on each call because showBottomToastIfNotNull can leave another
        // duration on the shared Toast.
        bottomToast.setDuration(Toast.LENGTH_SHORT);
        bottomToast.show();
    }

    public static void showBottomToast(Context context,String text, String num) {
        //定制Toast
        View layout = LayoutInflater.from(context).inflate(R.layout.base_toast_layout_3, null);
        TextView tv_toast = layout.findViewById(R.id.tv_toast);
        if (bottomToast == null) {
            bottomToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            bottomToast.setGravity(Gravity.BOTTOM, 0, DensityUtils.dp2px(context, 80f));
        }
        tv_toast.setText(text);
        bottomToast.setView(layout);
        bottomToast.setDuration(Toast.LENGTH_SHORT);
        bottomToast.show();
    }

    public static void showNumberToast(Context context,String text, String num) {
        //定制Toast
        View layout = LayoutInflater.from(context).inflate(R.layout.base_toast_layout_2, null);
        TextView tv_toast = layout.findViewById(R.id.tv_toast);
        // base_toast_layout_2 has a second TextView, tv_num, which receives num.
        TextView tv_num= layout.findViewById(R.id.tv_num);
        if (bottomToast == null) {
            bottomToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            bottomToast.setGravity(Gravity.BOTTOM, 0, DensityUtils.dp2px(context, 80f));
        }
        tv_toast.setText(text);
        tv_num.setText(num);
        bottomToast.setView(layout);
        bottomToast.setDuration(Toast.LENGTH_SHORT);
        bottomToast.show();
    }

    public static void showBottomToastIfNotNull(Context context,String text, int time) {
        // A null text shows nothing, while an empty string still shows a toast.
        if (text == null)
            return;
        //定制ToasT
        View layout = LayoutInflater.from(context).inflate(R.layout.base_toast_layout_3, null);
        TextView tv_toast = layout.findViewById(R.id.tv_toast);
        if (bottomToast == null) {
            bottomToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            bottomToast.setGravity(Gravity.BOTTOM, 0, DensityUtils.dp2px(context, 80f));
        }
        tv_toast.setText(text);
        bottomToast.setView(layout);
        // time goes straight to setDuration, so it is read as a Toast duration such as
        // Toast.LENGTH_SHORT or Toast.LENGTH_LONG, not as milliseconds.
        bottomToast.setDuration(time);
        bottomToast.show();
    }

}
