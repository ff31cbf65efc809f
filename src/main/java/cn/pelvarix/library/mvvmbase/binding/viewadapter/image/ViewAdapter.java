package cn.pelvarix.library.mvvmbase.binding.viewadapter.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class ViewAdapter {
    /**
     * Loads the url into the view, showing placeholderRes (0: none) until it arrives and error
     * (null: the placeholder) if it fails.
     */
    @BindingAdapter(value = {"url", "placeholderRes", "error"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url, int placeholderRes, Drawable error) {
        DrawableRequestBuilder<String> request = Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes);
        if (error != null) {
            request = request.error(error);
        } else {
            request = request.error(placeholderRes);
        }
        request.into(imageView);
    }
}
