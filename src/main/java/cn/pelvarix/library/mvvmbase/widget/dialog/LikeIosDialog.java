/*
 * An alert dialog built in code rather than from a layout. Builder collects texts, colors, sizes,
 * listeners and the cancel flag. create then stacks the title, message and an optional custom view
 * in a white vertical card with rounded corners, followed by a one-pixel divider and a 44 dp row
 * holding the negative and positive buttons. The dialog uses the library's alert_dialog theme, and
 * show fixes its window to 280 dp wide with the height following the content.
 */
package cn.pelvarix.library.mvvmbase.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelvarix.library.mvvmbase.R;

/**
 * An iOS-style alert: a white rounded card with title, message or custom view, and a row of
 * negative and positive buttons. Built through {@link Builder}.
 */
public class LikeIosDialog extends Dialog {

    /**
     * The screen density is read once at construction; create and show use it to turn dp values
     * into pixels.
     */
    private final float density;

    private LikeIosDialog(Context context) {
        super(context, R.style.alert_dialog);
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void show() {
        super.show();
        // Each show fixes the window width, for example to 770 px at density 2.75, and leaves the
        // height to wrap the content.
        getWindow().setLayout((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Setters return the builder for chaining. Nothing is built until create, and each create call
     * makes a new dialog from the current settings.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private int messageColor = 0xFF333333;
        /**
         * Message and button sizes are in sp, because TextView.setTextSize treats a plain number
         * as sp.
         */
        private int messageSize = 15;
        private View contentView;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private int positiveColor = 0xFFFE2C55;
        private int positiveSize = 16;
        private int negativeColor = 0xFF666666;
        private int negativeSize = 16;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) { this.title = title; return this; }

        public Builder setMessage(String message) { this.message = message; return this; }

        public Builder setMessageColor(int color) { this.messageColor = color; return this; }

        public Builder setMessageSize(int sp) { this.messageSize = sp; return this; }

        public Builder setContentView(View view) { this.contentView = view; return this; }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButtonColor(int color) { this.positiveColor = color; return this; }

        public Builder setPositiveButtonSize(int sp) { this.positiveSize = sp; return this; }

        public Builder setNegativeButtonColor(int color) { this.negativeColor = color; return this; }

        public Builder setNegativeButtonSize(int sp) { this.negativeSize = sp; return this; }

        public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public LikeIosDialog create() {
            LikeIosDialog dialog = new LikeIosDialog(context);
            // The 16 dp padding is used for the title and message; buttons get none.
            int pad = (int) (16 * dialog.density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable card = new GradientDrawable();
            card.setColor(0xFFFFFFFF);
            card.setCornerRadius(12 * dialog.density);
            root.setBackground(card);
            // Each section is added only when it has been set. A dialog without a title starts
            // with the message, and one with only buttons shows just the divider and the button
            // row.
            if (title != null) {
                TextView titleView = text(title, 0xFF000000, 17, pad);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                root.addView(titleView, matchWrap());
            }
            if (message != null) root.addView(text(message, messageColor, messageSize, pad), matchWrap());
            // A custom view goes below the message and is stretched to the card's width.
            if (contentView != null) root.addView(contentView, matchWrap());
            View divider = new View(context);
            divider.setBackgroundColor(0xFFE5E5E5);
            // The divider is a view one pixel tall and is added even when there are no buttons.
            root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(context);
            // The negative button is added before the positive one, so it sits on the left. A
            // single button takes the whole row.
            if (negativeText != null) buttons.addView(button(dialog, negativeText, negativeColor, negativeSize, negativeListener, DialogInterface.BUTTON_NEGATIVE));
            if (positiveText != null) buttons.addView(button(dialog, positiveText, positiveColor, positiveSize, positiveListener, DialogInterface.BUTTON_POSITIVE));
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * dialog.density)));
            dialog.setContentView(root);
            // With cancelable false, the back key does not cancel the dialog.
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /**
         * Shared by the title, the message and the buttons: centered text with the given color, sp
         * size and equal padding on all sides.
         */
        private TextView text(String value, int color, int sp, int pad) {
            TextView view = new TextView(context);
            view.setText(value);
            view.setTextColor(color);
            view.setTextSize(sp);
            view.setGravity(Gravity.CENTER);
            view.setPadding(pad, pad, pad, pad);
            return view;
        }

        private TextView button(LikeIosDialog dialog, String value, int color, int sp, DialogInterface.OnClickListener listener, int which) {
            TextView view = text(value, color, sp, 0);
            // Zero width with weight 1 splits the row equally among the buttons present.
            view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            // A listener replaces the default: it is called with the dialog and BUTTON_NEGATIVE or
            // BUTTON_POSITIVE, and closing the dialog is then up to it. Without a listener the
            // click just dismisses the dialog.
            view.setOnClickListener(v -> {
                if (listener != null) listener.onClick(dialog, which);
                else dialog.dismiss();
            });
            return view;
        }

        private static LinearLayout.LayoutParams matchWrap() {
            return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
