/*
 * Builds an ImageWatcher for the Activity through ImageWatcher.Helper, handing it the
 * error_picture mipmap and a Loader backed by Glide. For each url the Loader asks Glide for a
 * Bitmap. It relays Glide's target callbacks (start, ready, failed) to the
 * ImageWatcher.LoadCallback it was given, so loading progress reaches the watcher through that
 * callback.
 */
package cn.pelvarix.library.mvvmbase.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import byc.imagewatcher.ImageWatcher;

import cn.pelvarix.library.mvvmbase.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class ImageWatcherUtils {

    public static ImageWatcher newImageWatcher(Activity activity) {
        return ImageWatcher.Helper.a(activity)
                .a(R.mipmap.error_picture)
                .a(new ImageWatcher.Loader() {
                    @Override
                    public void a(Context con, String url, final ImageWatcher.LoadCallback lc) {
                        // asBitmap makes Glide deliver a decoded Bitmap, which onResourceReady
                        // passes on. Glide.with(con) scopes the request to the Context the Loader
                        // received.
                        Glide.with(con).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap glideBitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                lc.a(glideBitmap);
                            }

                            @Override
                            public void onLoadStarted(Drawable placeholderDrawable) {
                                lc.onLoadStarted(placeholderDrawable);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                // On failure, the error drawable Glide supplies is forwarded and
                                // the exception itself is not.
                                lc.a(errorDrawable);
                            }
                        });
                    }
                })
                .a();
    }
}
