/*
 * Binding implementation for the speed dialog, which has no variables or expressions, so it maps
 * only the root view. invalidateAll sets a flag and schedules a rebind, and executeBindings just
 * clears that flag. hasPendingBindings therefore reports true only between those two calls. The
 * dirty-flag cycle binds nothing; it only tracks that pending state.
 */
package com.example.lib_upload_video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class UploadvideoDialogSpeedBindingImpl extends UploadvideoDialogSpeedBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // No view here needs a slot besides the root, so there is no id map.
        viewIdMap = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public UploadvideoDialogSpeedBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The bindings array has size 1 and holds only the root, at slot 0.
        this(component, view, mapBindings(component, view, 1, includedLayouts, viewIdMap));
    }

    private UploadvideoDialogSpeedBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag ends the pending state that
            // invalidateAll started.
            this.dirtyFlags = 0;
        }
    }
}
