/*
 * Chat text that gives itself a light grey rounded background with an 8 dp radius when the layout
 * supplies no background.
 */
package cn.pelvarix.library.mvvmbase.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Chat message text in a rounded bubble. A background set in the layout is kept.
 */
public class BubbleTextView extends AppCompatTextView {

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(0xFFF2F2F2);
            bubble.setCornerRadius(8 * density);
            setBackground(bubble);
        }
        int padding = (int) (10 * density);
        // Only left and top padding are tested. When both are zero, all four sides become 10 dp,
        // replacing any right or bottom padding.
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) setPadding(padding, padding, padding, padding);
    }
}
