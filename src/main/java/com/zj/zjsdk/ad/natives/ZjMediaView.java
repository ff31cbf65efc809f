/*
 * A FrameLayout that hosts a platform media view delegate and reroutes its own child management
 * into the delegate's inner container. When built with an AttributeSet, it creates a
 * GdtMediaViewDelegate and adds that delegate's container as its own direct child. From then on,
 * addView, removeView and updateViewLayout send ordinary children to that container, while views
 * whose class name matches the delegate's view class stay direct children.
 */
package com.zj.zjsdk.ad.natives;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.zj.zjsdk.base.natives.MediaViewDelegate;

public class ZjMediaView extends FrameLayout {

    /**
     * Created only by the (Context, AttributeSet) constructor; with the other constructors it and
     * container stay null.
     */
    private MediaViewDelegate mediaDelegate;

    private Context context;
    private ViewGroup container;

    public ZjMediaView(@NonNull Context context) {
        super(context);
    }

    public ZjMediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initContainer();
    }

    public ZjMediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZjMediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initContainer() {
        mediaDelegate = new com.zj.zjsdk.platform.gdt.ads.GdtMediaViewDelegate(context);
        container = mediaDelegate.getContainer();
        // Uses super.addView because the overridden addView would route the container into the
        // container itself.
        super.addView(container, mediaDelegate.getContainerLayoutParams());
    }

    private boolean isInternalView(View view) {
        // Matches on the exact runtime class name, so a subclass of the delegate's view class is
        // treated as an ordinary child.
        if (mediaDelegate != null && view.getClass().getName().equals(mediaDelegate.getViewClassName())) {
            return true;
        }
        return false;
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        isInternalView(child);
        if (isInternalView(child)) {
            super.addView(child, params);
            return;
        }
        // With no container, non-internal children are not added anywhere.
        if (container != null) {
            container.addView(child, params);
        }
    }

    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public void removeView(View view) {
        if (isInternalView(view)) {
            super.removeView(view);
            return;
        }
        if (container != null) {
            container.removeView(view);
        }
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        if (isInternalView(view)) {
            super.updateViewLayout(view, params);
            return;
        }
        if (container != null) {
            container.updateViewLayout(view, params);
        }
    }
}
