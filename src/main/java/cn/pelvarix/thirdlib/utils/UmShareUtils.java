package cn.pelvarix.thirdlib.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares a link or an image through the system share sheet (ACTION_SEND chooser). IMAGE sends the
 * bitmap as a PNG from the cache dir through the app's FileProvider; OTHER sends the title as the
 * subject and the content followed by the link as the text.
 */
public class UmShareUtils {
    private final Builder builder;

    private UmShareUtils(Builder builder) {
        this.builder = builder;
    }

    public void share(UmShaerEnum type) {
        Activity activity = builder.activity;
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (type == UmShaerEnum.IMAGE) {
            File file = new File(activity.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                builder.image.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, builder.title);
            String text = TextUtils.isEmpty(builder.content) ? builder.shareUrl : builder.content + "\n" + builder.shareUrl;
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        activity.startActivity(Intent.createChooser(intent, builder.title));
    }

    public enum UmShaerEnum {
        IMAGE, OTHER
    }

    public static class Builder {
        private final Activity activity;
        private Bitmap image;
        private String shareUrl;
        private String imageUrl;
        private String title;
        private String content;
        private SHARE_MEDIA[] platforms;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setImage(Bitmap image) {
            this.image = image;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        /** Thumbnail of a link share; the system share sheet carries no thumbnail. */
        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /** The share sheet offers every app that takes the share; the platforms are kept only. */
        public Builder setPlatforms(SHARE_MEDIA... platforms) {
            this.platforms = platforms;
            return this;
        }

        public UmShareUtils build() {
            return new UmShareUtils(this);
        }
    }
}
