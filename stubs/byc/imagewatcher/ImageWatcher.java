// Stand-in for ImageWatcher (byc.imagewatcher.ImageWatcher), under the names its callers use: shows
// one picture full screen, loaded through the Loader, and closes on a tap.
package byc.imagewatcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Built here as a full-screen Dialog that shows one picture with no zoom or swipe, closing on a
 * tap; the library's ImageWatcher is a view laid over the activity that pages through several
 * pictures with pinch zoom.
 */
public class ImageWatcher extends Dialog {
    private final ImageView imageView;
    private final int errorImageRes;
    private final Loader loader;

    private ImageWatcher(Activity activity, int errorImageRes, Loader loader) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.errorImageRes = errorImageRes;
        this.loader = loader;
        imageView = new ImageView(activity);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dismiss());
        setContentView(imageView);
    }

    /** Shows the picture at the url. */
    public void show(String url) {
        imageView.setImageDrawable(null);
        show();
        loader.a(getContext(), url, new LoadCallback() {
            @Override
            public void a(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void a(Drawable errorDrawable) {
                if (errorDrawable != null) imageView.setImageDrawable(errorDrawable);
                else imageView.setImageResource(errorImageRes);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }
        });
    }

    public interface Loader {
        void a(Context context, String url, LoadCallback lc);
    }

    public interface LoadCallback {
        /** The picture is ready. */
        void a(Bitmap bitmap);

        /** Loading failed; shows the drawable, or the error picture when it is null. */
        void a(Drawable errorDrawable);

        void onLoadStarted(Drawable placeholder);
    }

    public static class Helper {
        private final Activity activity;
        private int errorImageRes;
        private Loader loader;

        private Helper(Activity activity) {
            this.activity = activity;
        }

        /** with */
        public static Helper a(Activity activity) {
            return new Helper(activity);
        }

        /** setErrorImageRes */
        public Helper a(int resId) {
            errorImageRes = resId;
            return this;
        }

        /** setLoader */
        public Helper a(Loader loader) {
            this.loader = loader;
            return this;
        }

        /** create */
        public ImageWatcher a() {
            return new ImageWatcher(activity, errorImageRes, loader);
        }
    }
}
