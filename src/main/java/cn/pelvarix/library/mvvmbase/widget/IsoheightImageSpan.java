/*
 * An ImageSpan that centres its image on the text line. getSize rewrites the line's font metrics
 * around half the image height, and draw places the image with its top at the paint's ascent above
 * the baseline. Layout calls getSize to size the line and span before draw receives the baseline.
 * Both methods read the drawable's current bounds, so those bounds must be set before the span is
 * laid out.
 */
package cn.pelvarix.library.mvvmbase.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Span图像
 *
 */
public class IsoheightImageSpan extends ImageSpan implements IntegratedSpan{
	/**
	 * Each constructor only forwards to the matching ImageSpan constructor; any alignment passed
	 * is kept by ImageSpan, but draw here positions the image itself from the font ascent.
	 */
	public IsoheightImageSpan(@Nullable Drawable d) {
		super(d);
	}
	public IsoheightImageSpan(@Nullable Drawable b, int verticalAlignment) {
		super(b, verticalAlignment);
	}
	public IsoheightImageSpan(@Nullable Drawable d, @Nullable String source) {
		super(d, source);
	}
	public IsoheightImageSpan(@Nullable Drawable d, @Nullable String source, int verticalAlignment) {
		super(d, source, verticalAlignment);
	}
	public IsoheightImageSpan(@Nullable Context context, @Nullable Uri uri) {
		super(context, uri);
	}
	public IsoheightImageSpan(@Nullable Context context, @Nullable Uri uri, int verticalAlignment) {
		super(context, uri, verticalAlignment);
	}
	public IsoheightImageSpan(@Nullable Context context, int resourceId) {
		super(context, resourceId);
	}
	public IsoheightImageSpan(@Nullable Context context, int resourceId, int verticalAlignment) {
		super(context, resourceId, verticalAlignment);
	}
	public IsoheightImageSpan(@Nullable Bitmap b) {
		super(b);
	}
	public IsoheightImageSpan(@Nullable Bitmap b, int verticalAlignment) {
		super(b, verticalAlignment);
	}
	public IsoheightImageSpan(@Nullable Context context, @Nullable Bitmap b) {
		super(context, b);
	}
	public IsoheightImageSpan(@Nullable Context context, @Nullable Bitmap b, int verticalAlignment) {
		super(context, b, verticalAlignment);
	}
    private static final char[] ELLIPSIS_CHARS = {'\u2026'};//省略号 \u2026
    private static final char[] TWO_DOT_LEADER_CHARS = {'\u2025'};//两点省略号 \u2025
    private boolean fixedHeight = false;//固定高度
    private int imageHeight;//图片高度


    protected final void setFixedHeight(boolean paramBoolean) {
        this.fixedHeight = paramBoolean;
    }

    protected final boolean isFixedHeight() {
        return this.fixedHeight;
    }

    protected final int getImageHeight() {
        return this.imageHeight;
    }

    protected final void setImageHeight(int paramInt) {
        this.imageHeight = paramInt;
    }

    /**
     * 控制绘制
     * @param paramCanvas
     * @param paramCharSequence
     * @param paramInt1
     * @param paramInt2
     * @param paramFloat
     * @param paramInt3
     * @param paramInt4
     * @param paramInt5
     * @param paramPaint
     */
    @Override
    public void draw(@NonNull Canvas paramCanvas, CharSequence paramCharSequence, int paramInt1, int paramInt2, float paramFloat, int paramInt3, int paramInt4, int paramInt5, @NonNull Paint paramPaint) {
        // Skips drawing when the span's text is null or empty.
        if (paramCharSequence != null && !TextUtils.isEmpty(paramCharSequence)) {
            try {
                Drawable localDrawable = getDrawable();
                // paramFloat is the x offset and paramInt4 the baseline; ascent is negative, so a
                // baseline of 50 and an ascent of -38 put the image top at y 12.
                paramCanvas.save();
                //ascent 是baseline之上至字符最高处的距离
                paramCanvas.translate(paramFloat, paramInt4 + paramPaint.getFontMetricsInt().ascent);
                localDrawable.draw(paramCanvas);
                paramCanvas.restore();
            } catch (Exception localException) {
                // Any exception while drawing leaves the span blank instead of aborting the text
                // draw.
                return;
            }
        }
    }

    /**
     * 调整所需大小
     * 根据图片高度调整字体度量，使ImageSpan图标跟TextView文字上下居中
     * */
    @Override
    public int getSize(@NonNull Paint paramPaint, CharSequence paramCharSequence, int paramInt1, int paramInt2, @Nullable Paint.FontMetricsInt paramFontMetricsInt) {
        Rect localRect = getDrawable().getBounds();//获取图片尺寸
        if (paramFontMetricsInt != null) {
            Paint.FontMetricsInt localFontMetricsInt = paramPaint.getFontMetricsInt();//获取当前paint的设置
            int i = localFontMetricsInt.bottom - localFontMetricsInt.top;//获取设置字体的高度
            int k = (localRect.bottom - localRect.top) / 2;//获取图片高度的一半
            // With font top -40 and bottom 10, the font height i is 50 and j is 12. An image 60
            // high gives k 30, so descent and bottom become 18 and ascent and top become -42: a
            // 60-pixel line split 42 above and 18 below the baseline.
            int j = i / 4;
            paramFontMetricsInt.descent = (k - j);
            paramFontMetricsInt.bottom = paramFontMetricsInt.descent;
            paramFontMetricsInt.ascent = (-(k + j));
            paramFontMetricsInt.top = paramFontMetricsInt.ascent;
        }
        // Width is the right edge of the bounds, which equals the image width when the bounds
        // start at x 0.
        return localRect.right;
    }
}
