package com.example.lib_upload_video.widget.qiniuyun;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * Shows the recorded time of all sections against the total: a filled bar up to the recorded
 * time, a white tick at each section's end and a yellow tick at the first point (the shortest
 * allowed recording). While START, the bar advances by the elapsed wall time divided by the
 * proceeding speed (the record speed), as the recorded video does.
 */
public class SectionProgressBar extends View {
    public enum State { START, PAUSE }

    private static final int TICK_WIDTH = 4;
    private final Paint paint = new Paint();
    private final LinkedList<Long> breakPoints = new LinkedList<>();
    private long firstPointTime;
    private long totalTime = 1;
    private double proceedingSpeed = 1.0;
    private State currentState = State.PAUSE;
    private long mLastUpdateTime;
    private double currentTime;

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFirstPointTime(long firstPointTimeMs) {
        this.firstPointTime = firstPointTimeMs;
        invalidate();
    }

    public void setTotalTime(Context context, long totalTimeMs) {
        this.totalTime = Math.max(1, totalTimeMs);
        invalidate();
    }

    public void setProceedingSpeed(double speed) {
        this.proceedingSpeed = speed;
    }

    public void setmLastUpdateTime(long timeMs) {
        this.mLastUpdateTime = timeMs;
    }

    public void setCurrentState(State state) {
        this.currentState = state;
        if (state == State.START) {
            mLastUpdateTime = System.currentTimeMillis();
        } else {
            currentTime = breakPoints.isEmpty() ? 0 : breakPoints.getLast();
        }
        invalidate();
    }

    public void addBreakPointTime(long timeMs) {
        breakPoints.add(timeMs);
        currentTime = timeMs;
        invalidate();
    }

    public void removeLastBreakPoint() {
        if (!breakPoints.isEmpty()) breakPoints.removeLast();
        currentTime = breakPoints.isEmpty() ? 0 : breakPoints.getLast();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentState == State.START) {
            long now = System.currentTimeMillis();
            currentTime = Math.min(totalTime, currentTime + (now - mLastUpdateTime) / proceedingSpeed);
            mLastUpdateTime = now;
        }
        float width = getWidth();
        float height = getHeight();
        paint.setColor(Color.parseColor("#FE2C55"));
        canvas.drawRect(0, 0, (float) (width * currentTime / totalTime), height, paint);
        paint.setColor(Color.WHITE);
        for (long point : breakPoints) {
            float x = width * point / totalTime;
            canvas.drawRect(x - TICK_WIDTH, 0, x, height, paint);
        }
        paint.setColor(Color.YELLOW);
        float first = width * firstPointTime / totalTime;
        canvas.drawRect(first - TICK_WIDTH, 0, first, height, paint);
        if (currentState == State.START) postInvalidateOnAnimation();
    }
}
