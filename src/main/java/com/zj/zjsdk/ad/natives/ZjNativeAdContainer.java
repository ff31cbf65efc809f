/*
 * A FrameLayout that wraps a platform native-ad container and redirects child management into it.
 * The (Context, AttributeSet) constructor builds a GdtNativeAdContainerDelegate and adds its
 * container as a direct child. Afterward, addView, removeView and updateViewLayout keep any
 * NativeAdContainer instance as a direct child and send other views into the inner container.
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

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.zj.zjsdk.base.natives.NativeAdContainerDelegate;

public class ZjNativeAdContainer extends FrameLayout {

    /**
     * Set, together with container, only by the (Context, AttributeSet) constructor; the other
     * constructors leave both null.
     */
    private NativeAdContainerDelegate containerDelegate;

    private Context context;
    private ViewGroup container;

    public ZjNativeAdContainer(@NonNull Context context) {
        super(context);
    }

    public ZjNativeAdContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initContainer();
    }

    public ZjNativeAdContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZjNativeAdContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initContainer() {
        containerDelegate = new com.zj.zjsdk.platform.gdt.ads.GdtNativeAdContainerDelegate(context);
        container = containerDelegate.getContainer();
        // Goes through super.addView so the inner container is not routed into itself by the
        // override below.
        super.addView(container, containerDelegate.getContainerLayoutParams());
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // An instanceof test, so subclasses of NativeAdContainer also stay direct children, unlike
        // the exact class-name match in ZjMediaView.
        if (child instanceof NativeAdContainer) {
            super.addView(child, params);
            return;
        }
        if (container != null) {
            container.addView(child, params);
        }
    }

    /**
     * Returns null if the view was created through a constructor that skips initContainer.
     */
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
        if (view instanceof NativeAdContainer) {
            super.removeView(view);
            return;
        }
        if (container != null) {
            container.removeView(view);
        }
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        if (view instanceof NativeAdContainer) {
            super.updateViewLayout(view, params);
            return;
        }
        if (container != null) {
            container.updateViewLayout(view, params);
        }
    }
}
