/*
 * A view that draws a 270-degree arc track, with a progress arc over it that grows with a
 * percentage. setmProgress clamps and stores the value, then requests a redraw. onDraw paints the
 * translucent white track first and the green progress arc on top, both with the same round-capped
 * stroke inside a centered square.
 */
package cn.pelvarix.library.mvvmbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270 degree ring that fills clockwise with the progress (0 to 100), open at the bottom.
 */
public class ArcProgress extends View {

    /**
     * Canvas angles start at 3 o'clock and run clockwise. So 135 degrees is the lower left, and a
     * 270-degree sweep ends at the lower right, leaving the bottom quarter open.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float mProgress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 4 dp, turned into pixels with the screen density.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Progress in percent; values outside 0..100 are clamped.
     */
    public void setmProgress(float progress) {
        mProgress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is 48 dp each way unless the parent's measure spec fixes or caps it.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke inside the view. For example, a 100x60
        // view with a 4 px stroke gives a centered 56 px square.
        float inset = paint.getStrokeWidth() / 2;
        float side = Math.min(getWidth(), getHeight()) - 2 * inset;
        oval.set((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
        paint.setColor(0x55FFFFFF);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, paint);
        paint.setColor(Color.parseColor("#90FF00"));
        // At 50 percent the sweep is 135 degrees, so the filled arc ends at the top center.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * mProgress / 100f, false, paint);
    }
}
