/*
 * A TextView that lays its text out normally but draws it turned 90 degrees clockwise. Measuring
 * swaps width and height, and drawing rotates the canvas around the existing text layout.
 */
package cn.pelvarix.library.mvvmbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView turned a quarter clockwise, so its text reads from top to bottom.
 */
public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are passed swapped so the text is laid out against the available height. The
        // measured result is then swapped back to the view's real orientation.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getPaint().setColor(getCurrentTextColor());
        getPaint().drawableState = getDrawableState();
        canvas.save();
        // Moving the origin to the right edge before rotating puts the layout's top-left at the
        // view's top-right, so the text runs downward inside the view's bounds.
        canvas.translate(getWidth(), 0);
        canvas.rotate(90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        if (getLayout() != null) getLayout().draw(canvas);
        canvas.restore();
    }
}
