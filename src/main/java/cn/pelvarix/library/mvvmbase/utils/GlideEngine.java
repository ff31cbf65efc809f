package cn.pelvarix.library.mvvmbase.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Glide 图片加载引擎实现，用于 Matisse 图片选择框架。
 *
 * <p>通过实现 {@link ImageEngine} 接口，为 Matisse 提供图片加载能力。</p>
 *
 * <p>核心方法：</p>
 * <ul>
 *   <li>{@link #a(Context, int, Drawable, ImageView, Uri)} — 加载带占位图的缩略图。</li>
 *   <li>{@link #b(Context, int, Drawable, ImageView, Uri)} — 加载带占位图的缩略图。</li>
 *   <li>{@link #a(Context, int, int, ImageView, Uri)} — 普通图片加载。</li>
 *   <li>{@link #b(Context, int, int, ImageView, Uri)} — GIF 动图加载。</li>
 * </ul>
 *
 * @see ImageEngine Matisse 图片加载引擎接口
 */
public class GlideEngine implements ImageEngine {
    /**
     * 加载缩略图/占位图。
     * 使用 Glide asBitmap 加载 Uri 到 ImageView，带占位符和中心裁剪。
     *
     * @param context   上下文
     * @param resize    期望的尺寸（px）
     * @param length    占位图
     * @param into      目标 ImageView
     * @param uri       图片 URI
     */
    @Override
    public void a(Context context, int resize, Drawable length, ImageView into, Uri uri) {
        // Uses a square override followed by centerCrop, so the square is filled and the overflow
        // is cut off. For example, resize 200 on a 400×300 image yields a 200×200 bitmap. asBitmap
        // shows only a still frame, even for GIFs.
        Glide.with(context)
                .load(uri)
                .asBitmap()
                .placeholder(length)
                .override(resize, resize)
                .centerCrop()
                .into(into);
    }

    /**
     * 以 Bitmap 方式加载缩略图，带占位符和中心裁剪。
     * 签名与 {@link #a} 相同。
     *
     * @param context   上下文
     * @param resize    期望尺寸
     * @param length    占位图
     * @param into      目标 ImageView
     * @param uri       图片 URI
     */
    @Override
    public void b(Context context, int resize, Drawable length, ImageView into, Uri uri) {
        // Same pipeline as the other Drawable-placeholder overload, so the placeholder shows until
        // the bitmap arrives.
        Glide.with(context)
                .load(uri)
                .asBitmap()
                .placeholder(length)
                .override(resize, resize)
                .centerCrop()
                .into(into);
    }

    /**
     * 加载普通图片（带优先级和居中适配模式）。
     * 使用 Glide 默认模式加载图片，优先级为 HIGH，以图片居中适应（fitCenter）。
     *
     * @param context 上下文
     * @param width   目标宽度
     * @param height  目标高度
     * @param into    目标 ImageView
     * @param uri     图片 URI
     */
    @Override
    public void a(Context context, int width, int height, ImageView into, Uri uri) {
        // With no asBitmap or asGif, Glide picks the decoder from the content. fitCenter keeps the
        // whole image inside width×height with its aspect ratio kept. HIGH priority puts this load
        // ahead of normal-priority requests.
        Glide.with(context)
                .load(uri)
                .override(width, height)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(into);
    }

    /**
     * 加载 GIF 动画图片。
     * 使用 Glide asGif 支持动图播放，同样应用优先级提升。
     *
     * @param context 上下文
     * @param width   目标宽度
     * @param height  目标高度
     * @param into    目标 ImageView
     * @param uri     GIF 图片 URI
     */
    @Override
    public void b(Context context, int width, int height, ImageView into, Uri uri) {
        // No fitCenter or crop is applied here, so final scaling is left to the ImageView's
        // scaleType.
        Glide.with(context)
                .load(uri)
                .asGif()
                .override(width, height)
                .priority(Priority.HIGH)
                .into(into);
    }

    /**
     * @return 始终为 true
     */
    @Override
    public boolean a() {
        return true;
    }
}
