package com.example.lib_upload_video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round record button: a tap starts recording (onRecordStart), the next tap stops it
 * (onRecordStop). Idle it shows a red disc in a white ring, recording a smaller red square.
 */
public class RecordButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean recording;
    private OnRecordStateChangedListener listener;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            recording = !recording;
            invalidate();
            if (listener == null) return;
            if (recording) {
                listener.onRecordStart();
            } else {
                listener.onRecordStop();
            }
        });
    }

    /** Back to idle without telling the listener, e.g. after a photo or at the maximum length. */
    public void reset() {
        recording = false;
        invalidate();
    }

    public void setOnRecordStateChangedListener(OnRecordStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 8);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius - radius / 16, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FE2C55"));
        if (recording) {
            float half = radius / 3;
            canvas.drawRoundRect(cx - half, cy - half, cx + half, cy + half, half / 4, half / 4, paint);
        } else {
            canvas.drawCircle(cx, cy, radius * 0.75f, paint);
        }
    }

    public interface OnRecordStateChangedListener {
        void onRecordStart();

        void onRecordProgress(float percentage);

        void onRecordStop();
    }
}
