/*
 * An ImageView that draws its image in one of four modes: as is, clipped to a circle, clipped to a
 * rounded rectangle, or masked by a shape with rounded top corners. Mode and corner radius come
 * from XML attributes or the setters and are read on each measure and draw. The shaped modes
 * render the drawable with the image matrix into a view-sized bitmap, then paint it through a
 * bitmap shader or a PorterDuff mask inside an offscreen layer. Circle mode also forces a square
 * size.
 */
package cn.pelvarix.library.mvvmbase.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import cn.pelvarix.library.mvvmbase.R;

/**
 * Description:自定义圆角ImageView
 */
@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {
    private Paint paint;
    /**
     * 普通图片
     */
    public static final int TYPE_NORMAL = 0;
    /**
     * 圆型图片
     */
    public static final int TYPE_CIRCLE = 1;
    /**
     * Rounds all four corners of the content area with radius.
     */
    public static final int TYPE_ROUND_RECT = 2;
    /**
     * Draws the image through a mask whose top two corners are rounded and whose bottom two are
     * square.
     */
    public static final int TYPE_XFERMODE = 3;

    private int mode = TYPE_NORMAL;
    /**
     * Field initializers run after the ImageView constructor, so getResources is ready; 10dp
     * becomes 30 px at density 3. An XML attribute may replace it.
     */
    public int radius = dpToPx(10);

    public RoundImageView(Context context) {
        super(context);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on each draw from radius as four x,y pairs for top-left, top-right, bottom-right
        // and bottom-left, so only the top corners are rounded; createRoundBitmap reads it.
        radii = new float[]{radius,radius, radius,radius,0,0,0,0};
        Drawable drawable = getDrawable();
        Matrix imageMatrix = getImageMatrix();

        if (drawable == null) {
            return;
        }

        if (drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            return;
        }

        // Without a matrix or top/left padding, the drawable is drawn straight onto the canvas and
        // the layer is skipped.
        if (imageMatrix == null && getPaddingTop() == 0 && getPaddingLeft() == 0) {
            drawable.draw(canvas);
        } else {
            // Shapes are drawn into an offscreen layer so the SRC_IN mask combines only with this
            // view's pixels; restoreToCount composites the layer back.
            int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            // getCropToPadding exists from API 16, hence the version check.
            if (Build.VERSION.SDK_INT >= 16 && getCropToPadding()) {
                final int scrollX = getScrollX();
                final int scrollY = getScrollY();
                canvas.clipRect(scrollX + getPaddingLeft(), scrollY + getPaddingTop(),
                        scrollX + getRight() - getLeft() - getPaddingRight(),
                        scrollY + getBottom() - getTop() - getPaddingBottom());
            }

            canvas.translate(getPaddingLeft(), getPaddingTop());
            // After the translate, shapes are placed in the content area inside the padding.
            int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            if (mode == TYPE_CIRCLE) {
                Bitmap bitmap = getBitmapFromDrawable(drawable);
                BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                paint.setShader(shader);
                // The circle is the content area's inscribed circle: content 200 by 150 gives
                // centre (100, 75) and radius 75.
                canvas.drawCircle(contentWidth / 2, contentHeight / 2, Math.min(contentWidth, contentHeight) / 2, paint);
            } else if (mode == TYPE_ROUND_RECT) {
                Bitmap bitmap = getBitmapFromDrawable(drawable);
                BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                paint.setShader(shader);
                RectF rectF = new RectF(0, 0, contentWidth, contentHeight);
                canvas.drawRoundRect(rectF, radius, radius, paint);
            } else if (mode == TYPE_XFERMODE) {
                Bitmap bitmap = getBitmapFromDrawable(drawable);
                // The opaque mask is drawn first, then SRC_IN keeps image pixels only where the
                // mask has alpha. Clearing the xfermode afterwards keeps the shared paint normal
                // for later draws.
                canvas.drawBitmap(createRoundBitmap(contentWidth, contentHeight), 0, 0, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmap, 0, 0, paint);
                paint.setXfermode(null);
            } else {
                // Normal mode draws as ImageView would, applying the scale-type matrix.
                if (imageMatrix != null) {
                    canvas.concat(imageMatrix);
                }
                drawable.draw(canvas);
            }
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mode == TYPE_CIRCLE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The smaller measured side is used for both dimensions, so a 300 by 200 measurement
            // becomes 200 by 200.
            int min = Math.min(getMeasuredHeight(), getMeasuredWidth());
            setMeasuredDimension(min, min);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 设置当前模式
     *
     * @param mode
     */
    public void setCurrMode(int mode) {
        // Read in onMeasure and onDraw, so the new mode shows on the next layout or draw pass.
        this.mode = mode;
    }

    /**
     * 设置当前圆角半径
     *
     * @param radius
     */
    public void setCurrRound(int radius) {
        // In pixels; used by round-rect mode and by the top-corner mask on the next draw.
        this.radius = radius;
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        // Delegates so XML inflation also reads the mode and radius attributes; the
        // single-argument constructor skips them, keeping normal mode and the 10dp radius.
        this(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyle, 0);
        // Missing attributes keep normal mode and the current radius.
        mode = typedArray.hasValue(R.styleable.RoundImageView_RoundImageViewType) ? typedArray.getInt(R.styleable.RoundImageView_RoundImageViewType, TYPE_NORMAL) : TYPE_NORMAL;
        radius = typedArray.hasValue(R.styleable.RoundImageView_RoundImageViewRadius) ? typedArray.getDimensionPixelSize(R.styleable.RoundImageView_RoundImageViewRadius, radius) : radius;
        typedArray.recycle();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
        initPaint();
    }

    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // Sized to the whole view and allocated anew on every call, so it holds the drawable
        // placed by its matrix as ImageView would place it.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix imageMatrix = getImageMatrix();
        if (imageMatrix != null) {
            canvas.concat(imageMatrix);
        }
        drawable.draw(canvas);
        return bitmap;
    }

    private Bitmap createRoundBitmap(int w, int h) {
        // Mask for xfermode mode, where the green colour matters only for being fully opaque.
        // radii must already be set, which onDraw does before calling this.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Path path = new Path();
        //添加圆角矩形到路径中
        path.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GREEN);
        //在画布上绘制圆角矩形
        canvas.drawPath(path, paint);
        return bitmap;
    }

    /**
     * 各角的圆角半径数组，在createRoundBitmap方法中用于addRoundRect
     */
    float radii[];



    private int dpToPx(float f) {
        // The result is truncated to int: 10dp at density 2.75 gives 27.5, stored as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, getResources().getDisplayMetrics());
    }
}
