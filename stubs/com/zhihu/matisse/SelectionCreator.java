// Stand-in for Matisse (com.zhihu.matisse.SelectionCreator), under the names its callers use. Keeps
// the settings; a(int) opens the system's picker for the chosen types.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Unlike Matisse, which shows its own grid honouring these settings, only the MIME types, the
 * filters and maxSelectable take effect here. A maxSelectable above 1 just allows several picks
 * without capping how many. The filters run afterwards, in Matisse.b. The other settings, capture
 * among them, are stored and never read.
 */
public final class SelectionCreator {
    private final Activity activity;
    private Set<MimeType> mimeTypes;
    private final List<Filter> filters = new ArrayList<>();
    private boolean countable, capture, originalEnable;
    private CaptureStrategy captureStrategy;
    private int maxSelectable = 1, gridExpectedSize, orientation, maxOriginalSize;
    private float thumbnailScale;
    private ImageEngine imageEngine;

    SelectionCreator(Activity activity) {
        this.activity = activity;
    }

    /** choose */
    public SelectionCreator a(Set<MimeType> types) {
        mimeTypes = types;
        return this;
    }

    /** countable */
    public SelectionCreator c(boolean countable) {
        this.countable = countable;
        return this;
    }

    /** capture */
    public SelectionCreator b(boolean enable) {
        capture = enable;
        return this;
    }

    /** captureStrategy */
    public SelectionCreator a(CaptureStrategy strategy) {
        captureStrategy = strategy;
        return this;
    }

    /** maxSelectable */
    public SelectionCreator d(int max) {
        maxSelectable = max;
        return this;
    }

    /** addFilter */
    public SelectionCreator a(Filter filter) {
        filters.add(filter);
        return this;
    }

    /** gridExpectedSize */
    public SelectionCreator b(int size) {
        gridExpectedSize = size;
        return this;
    }

    /** restrictOrientation */
    public SelectionCreator e(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /** thumbnailScale */
    public SelectionCreator a(float scale) {
        thumbnailScale = scale;
        return this;
    }

    /** imageEngine */
    public SelectionCreator a(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    /** originalEnable */
    public SelectionCreator d(boolean enable) {
        originalEnable = enable;
        return this;
    }

    /** maxOriginalSize (MB) */
    public SelectionCreator c(int size) {
        maxOriginalSize = size;
        return this;
    }

    /** forResult: the picked images come back to the activity's onActivityResult. */
    public void a(int requestCode) {
        Matisse.filters = filters;
        boolean imagesOnly = true;
        ArrayList<String> types = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            types.add(type.toString());
            imagesOnly &= type.toString().startsWith("image/");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(imagesOnly ? "image/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
