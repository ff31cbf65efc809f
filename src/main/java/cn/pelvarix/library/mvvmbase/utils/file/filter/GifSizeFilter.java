/*
 * A Matisse picker filter that rejects GIF items whose pixel size is below a minimum or whose file
 * is larger than a byte limit. constraintTypes limits it to GIF. filter reads only the image
 * bounds from the item's content URI, then returns an IncapableCause carrying a message when the
 * item fails, or null to accept it.
 */
package cn.pelvarix.library.mvvmbase.utils.file.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Refuses GIFs that are smaller than the minimum size in pixels or larger than the maximum in bytes.
 */
public class GifSizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        // Only GIF items reach the checks in filter.
        return new HashSet<>(Collections.singletonList(MimeType.GIF));
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items whose type is outside constraintTypes are accepted without opening the file.
        if (!needFiltering(context, item)) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(item.getContentUri())) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return new IncapableCause("无法读取该GIF图片");
        }
        if (options.outWidth < minWidth || options.outHeight < minHeight || item.size > maxSize) {
            // The byte limit is shown in whole MB through integer division, so a limit of
            // 5,242,880 bytes reads 5 and any limit under 1 MB reads 0.
            return new IncapableCause(String.format("GIF图片须不小于%dx%d像素，且不超过%dMB",
                    minWidth, minHeight, maxSize / 1024 / 1024));
        }
        return null;
    }
}
