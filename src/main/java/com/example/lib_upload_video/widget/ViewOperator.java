/*
 * Shows one bottom panel (a BaseBottomView) over a player inside a RelativeLayout and animates the
 * surrounding views to make room for it. show() records the scalable view's size and top margin,
 * hides the mask and, if the panel asks, the side edit container. It can also shrink the scalable
 * view, then adds the panel at the container bottom and slides it up. hide() runs the opposite
 * animations from the same stored fields and calls onDismiss. currentView guards both calls, so a
 * second show() before hide() is ignored, and hide() without show() does nothing.
 */
package com.example.lib_upload_video.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.example.lib_upload_video.utils.Utils;

public class ViewOperator {
    private static final String TAG = "ViewOperator";
    private RelativeLayout container;//播放器父布局
    private ViewGroup childContainer;//播放器右编辑布局
    private ViewGroup scalableView;//播放器布局
    private View maskView;//黑色过度布局
    /**
     * The default 0.6 is replaced in show() when the panel scales content; hide() animates back
     * from this same value, so it must not change between the two calls.
     */
    private float scaleRatio = 0.6f;
    private int parentHeight;

    private int contentWidth;
    private int contentHeight;
    /**
     * Non-null only while a panel is shown.
     */
    private BaseBottomView currentView;
    private int bottomViewHeight;
    private int contentTopMargin;
    /**
     * How far the top margin moves over the full scale animation, set in show().
     */
    private int slideDistance;

    public ViewOperator(RelativeLayout container, ViewGroup view, View maskView, ViewGroup scalableView) {
        this.container = container;
        this.childContainer = view;
        this.maskView = maskView;
        this.scalableView = scalableView;
    }
    /**
     * Moves the view from one of its own heights below its place up to rest over 250 ms.
     */
    public static void slideUp(View view) {
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        translate.setDuration(250);
        view.startAnimation(translate);
    }
    //右编辑窗口向上滑出，隐藏
    private void slideOutAndHide(final View targetView){
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
        );
        translate.setDuration(250);
        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is set GONE after it has moved up by its own height, so it no longer
                // takes layout space.
                if (targetView != null) {
                    targetView.setVisibility(View.GONE);
                }
            }
        });
        targetView.startAnimation(translate);
    }

    /**
     * Moves the view from rest down by one of its own heights over 250 ms.
     */
    public static void slideDown(View view) {
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
        );
        translate.setDuration(250);
        view.startAnimation(translate);
    }


    public void show(BaseBottomView view) {
        if (currentView != null) {
            return;
        }
        // The mask is hidden while a panel is up, and hide() slides it back in.
        maskView.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = scalableView.getLayoutParams();

        // Params without margins count as a top margin of 0.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            contentTopMargin = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
        } else {
            contentTopMargin = 0;
        }

        //父控件布局高度
        parentHeight = container.getHeight();
        //播放器布局宽度
        contentWidth = scalableView.getWidth();
        //播放器布局高度
        contentHeight = scalableView.getHeight();
        //右编辑布局高度
        bottomViewHeight = view.getCalculateHeight();
        //播放器布局滑动
        slideDistance = Math.abs(Utils.dpToPx(container.getContext(), 10.0F) - contentTopMargin);

        if (!view.keepsChildContainer()){
            //右编辑窗口向上滑出并隐藏
            slideOutAndHide(childContainer);
            childContainer.setVisibility(View.INVISIBLE);
        }

        // Edit controls stop taking clicks while the panel is up, and hide() turns clicks back on.
        int childCount = childContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            childContainer.getChildAt(i).setClickable(false);
        }
        //是否缩放播放器布局
        if (view.scalesContent()){
            // Height left above the panel, less a 20dp gap. Example: parent 2000px, panel 800px
            // and 20dp = 60px give 1140; with content 1500px the ratio is 0.76.
            int i = (parentHeight - bottomViewHeight - Utils.dpToPx(container.getContext(), 20.0F));
            //压缩比率
            scaleRatio = (float) (i) / contentHeight;
            // The cap keeps 1 - scaleRatio at least 0.05, so the margin formula below never
            // divides by zero.
            if (scaleRatio >= 0.95F) {
                scaleRatio = 0.95F;
            }
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, scaleRatio);
            valueAnimator.setDuration(250);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float r = (float) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = scalableView.getLayoutParams();
                    layoutParams.width = (int) (contentWidth * r);
                    layoutParams.height = (int) (contentHeight * r);

                    ViewGroup.MarginLayoutParams childLayoutParams;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        childLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        // Wraps params that have no margins so a top margin can still be set.
                        childLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                    }
                    // At r = 1 the margin is contentTopMargin; at r = scaleRatio the fraction is
                    // 1, giving |contentTopMargin - slideDistance|. With 90 and 60 that ends at
                    // 30px, the 10dp target.
                    childLayoutParams.setMargins(0, (int) Math.abs(contentTopMargin - (slideDistance * (1 - r) / (1 - scaleRatio))), 0, 0);
                    scalableView.setLayoutParams(childLayoutParams);
                }
            });
            valueAnimator.start();
        }
        // The panel spans the full width at its own height, anchored to the container bottom.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.addView(view, layoutParams1);
        slideUp(view);
        currentView = view;
    }

    public void hide() {
        if (currentView == null) {
            return;
        }
        slideUp(maskView);
        maskView.setVisibility(View.VISIBLE);

        // Uses the same panel's keepsChildContainer, so the edit container comes back only if
        // show() hid it.
        if (!currentView.keepsChildContainer()){
            //右编辑界面向下滑入
            slideInFromTop(childContainer);
            childContainer.setVisibility(View.VISIBLE);
        }

        int childCount = childContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            childContainer.getChildAt(i).setClickable(true);
        }
        if (currentView.scalesContent()){
            // Runs from the stored scaleRatio back to 1, so the margin goes back from its end
            // value to contentTopMargin.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(scaleRatio, 1);
            valueAnimator.setDuration(250);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    float r = (float) animator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = scalableView.getLayoutParams();
                    layoutParams.width = (int) (contentWidth * r);
                    layoutParams.height = (int) (contentHeight * r);

                    ViewGroup.MarginLayoutParams childLayoutParams;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        childLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        childLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                    }
                    childLayoutParams.setMargins(0, (int) Math.abs(contentTopMargin - (slideDistance * (1 - r) / (1 - scaleRatio))), 0, 0);
                    scalableView.setLayoutParams(childLayoutParams);
                }
            });
            valueAnimator.start();
        }


        slideDown(currentView);
        // currentView is cleared after onDismiss, so the next show() is accepted.
        BaseBottomView bnv = currentView;
        bnv.onDismiss();
        currentView = null;
    }

    /**
     * Moves the view from one of its own heights above its place down to rest over 250 ms.
     */
    private void slideInFromTop(final View targetView){
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        translate.setDuration(250);
        targetView.startAnimation(translate);
    }
}
