/*
 * A vertical index of 28 entries: two Chinese labels followed by A to Z, each given an equal share
 * of the view's height. onTouchEvent maps the finger's y position to an entry and stores it in
 * choose for the highlight in onDraw. It also shows the entry in the optional overlay TextView and
 * tells the listener, but only when the entry changes. Lifting or cancelling clears the mark and
 * hides the overlay.
 */
package cn.pelvarix.library.mvvmbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z index beside the city list. Touching or dragging over a letter reports it and shows it
 * in the overlay until the finger is lifted.
 */
public class SideLetterBar extends View {

    private static final String[] LETTERS = {"历史", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The index of the entry under the finger, or -1 when nothing is touched.
     */
    private int choose = -1;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
        // The overlay starts hidden and appears only while a finger is on the bar.
        overlay.setVisibility(GONE);
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (28 * density), widthMeasureSpec),
                resolveSize((int) (LETTERS.length * 18 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = getHeight() / (float) LETTERS.length;
        // Text fills at most 70 percent of a row and never grows past 12 sp.
        paint.setTextSize(Math.min(rowHeight * 0.7f, 12 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? 0xFFFE2C55 : 0xFF666666);
            // Places the baseline so the glyphs sit centered in row i; ascent is negative and
            // descent positive.
            float y = rowHeight * i + (rowHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Converts y into a row. For example, y=300 on a 560 px bar gives 300/560*28, truncated to
        // 15, which is "N". Drags above or below the bar are clamped to the first or last entry.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (overlay != null) overlay.setVisibility(GONE);
        } else if (index != choose) {
            choose = index;
            if (overlay != null) {
                overlay.setText(LETTERS[index]);
                overlay.setVisibility(VISIBLE);
            }
            if (onLetterChangedListener != null) onLetterChangedListener.onLetterChanged(LETTERS[index]);
        }
        invalidate();
        // Consuming every event, including ACTION_DOWN, is what keeps move and up events coming to
        // this view.
        return true;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
