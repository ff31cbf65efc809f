/*
 * Draws a spinning arc. The view asks for 40 dp unless the parent's spec decides otherwise. Each
 * frame takes the arc's start angle from the uptime clock and requests the next frame while the
 * view is shown.
 */
package cn.pelvarix.library.mvvmbase.widget.mdui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Indeterminate loading wheel: an arc turning once a second in the centre of the view.
 */
public class ProgressWheel extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * density);
        paint.setColor(0xFFFE2C55);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view wants 40 dp on each side; resolveSize lets an EXACTLY spec replace this and an
        // AT_MOST spec cap it.
        int size = (int) (40 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the smaller side, capped at 20 dp, minus the stroke width. For
        // example, a 100×60 px view at density 2 gives min(30, 40) − 6 = 24.
        float radius = Math.min(Math.min(getWidth(), getHeight()) / 2f, 20 * density) - paint.getStrokeWidth();
        oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        // The angle comes from the clock, not a frame counter, so one turn always takes a second
        // whatever the frame rate; uptime 1250 ms gives 250 × 360 / 1000 = 90°.
        float angle = SystemClock.uptimeMillis() % 1000 * 360f / 1000f;
        canvas.drawArc(oval, angle, 270f, false, paint);
        // Once the view is hidden no further frame is asked for, and the animation stops until
        // something invalidates the view again.
        if (isShown()) postInvalidateOnAnimation();
    }
}
