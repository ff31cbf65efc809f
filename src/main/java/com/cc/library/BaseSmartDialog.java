/*
 * Base DialogFragment that inflates a layout, animates it in and, once started, sets up the
 * window, outside-touch handling and the built-in list layout. onCreateView inflates contentView,
 * passes it to bindView and starts the enter animation. onStart needs context set beforehand. It
 * then sets the window's padding, size, gravity, dim and alpha, attaches the touch listener to
 * decorView and fills the default layout's title, cancel button and RecyclerView. Every built-in
 * close path calls AnimManager.animateOut with this dialog as the callback, and onAnimationEnd
 * then dismisses it.
 */
package com.cc.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseSmartDialog extends DialogFragment implements AnimationCallback {

    /**
     * ORIENTATION_VERTICAL : RecyclerView.LayoutManager is LinearLayoutManager
     */
    public final static int ORIENTATION_VERTICAL = 256;

    /**
     * ORIENTATION_GRID : RecyclerView.LayoutManager is GridLayoutManager
     */
    public static final int ORIENTATION_GRID = ORIENTATION_VERTICAL + 1;

    //dialog content view
    public View contentView;

    //dialog root view
    protected View decorView;

    //dialog context
    protected Context context;

    //dialog adapter as RecyclerView Adapter
    protected RecyclerView.Adapter adapter;

    //outside was touched
    protected boolean outsideTouched;

    //can cancel on outside touch
    protected boolean cancelableOnOutsideTouch;

    /**
     * initViews compares getLayoutRes() with the built-in layout, so only that layout gets its
     * title, cancel and list set up; any other layout is handled only through bindView.
     */
    @LayoutRes
    protected int layoutRes;

    //dialog layoutParams
    protected int height, width;

    //默认的 padding
    protected int[] padding = {30, 30, 30, 30};

    //default title
    protected String title = "标题";

    //should show title on the dialog  , DialogFragment have it's own title
    protected boolean showTitle = true;

    //should show cancel button on the dialog
    protected boolean showCancel = true;

    //should open animation
    protected boolean animEnabled = true;

    //the RecyclerView orientation
    protected int orientation = ORIENTATION_VERTICAL;

    //if ORIENTATION_GRID , should need spanCount
    protected int spanCount = 3;

    //SmartDialog Data
    protected List<Item> items = new ArrayList<>();

    //dialog animation duration
    protected long animDuration = 500;

    //dialog background 'shadow' opacity
    protected float dimAmount = 0.5f;

    //the dialog's alpha (components opacity)
    protected float alpha = 1f;

    //the dialog gravity
    protected int gravity = Gravity.BOTTOM;

    //title gravity
    protected int titleGravity = Gravity.CENTER;

    //title textColor
    protected int titleColor = R.color.textColor;

    //title textSize sp
    protected int titleSize = 16;

    //orientation of the icon and text inside a RecyclerView item , as is LinearLayout
    protected int itemOrientation = LinearLayout.VERTICAL;

    //dialog default background as is round corner
    @DrawableRes
    protected int backgroundRes = R.drawable.shape_round_corner;

    //is or not round corner the dialog
    protected boolean roundBackground = true;

    //dialog item click event callback
    protected OnItemClickListener onItemClickListener;

    //dialog item long click event callback
    protected OnItemLongClickListener onItemLongClickListener;

    //dialog outside area click event callback
    protected OutsideClickListener outsideClickListener;

    //custom bind view , called with the inflated layout view
    protected abstract void bindView(View layoutView);

    //custom layout , when SmartDialog layoutRes not equal R.layout.smart_default_dialog_layout
    @LayoutRes
    public abstract int getLayoutRes();

    {
        // Instance initializer runs before any setter, so these defaults hold unless a setter
        // replaces them.
        outsideTouched = false;
        cancelableOnOutsideTouch = true;
        layoutRes = R.layout.smart_default_dialog_layout;
    }

    /**
     * Turns off the dialog's own cancel-on-outside-touch so that an outside tap closes through the
     * exit animation instead. Whether a touch is outside is decided by comparing raw screen
     * coordinates with contentView's on-screen bounds.
     */
    private void setupOutsideTouch() {
        getDialog().setCanceledOnTouchOutside(false);
        decorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    float x, y;
                    x = event.getRawX();
                    y = event.getRawY();
                    // Example: contentView at screen (30, 1200), sized 1020 by 600, gives right
                    // 1050 and bottom 1800; a tap at y 1100 is above top, so it counts as outside.
                    // A tap exactly on an edge counts as inside, because the tests are strict.
                    int[] location = new int[2];
                    contentView.getLocationOnScreen(location);
                    int left = location[0];
                    int top = location[1];
                    int right = left + contentView.getWidth();
                    int bottom = top + contentView.getHeight();
                    outsideTouched = x < left || x > right || y < top || y > bottom;
                    // An outsideClickListener takes over. The dialog animates out by itself only
                    // when none is set, and the listener is called for both inside and outside
                    // touches.
                    if (outsideTouched && cancelableOnOutsideTouch && outsideClickListener == null) {
                        AnimManager.getInstance().setDuration(animDuration).animateOut(contentView, BaseSmartDialog.this);
                    }
                    if (outsideClickListener != null) {
                        outsideClickListener.onOutsideClick(outsideTouched, BaseSmartDialog.this);
                    }
                }
                // Returning false leaves the event unconsumed by this listener.
                return false;
            }
        });
    }

    private void initViews() {
        if (getLayoutRes() == R.layout.smart_default_dialog_layout) {
            final TextView tv_title = contentView.findViewById(R.id.tv_title);
            if (showTitle) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
                tv_title.setGravity(titleGravity);
                // titleColor holds a color resource id, resolved here through ContextCompat;
                // setTextSize reads titleSize as sp.
                tv_title.setTextColor(ContextCompat.getColor(context, titleColor));
                tv_title.setTextSize(titleSize);
            } else {
                tv_title.setVisibility(View.GONE);
            }

            TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
            if (showCancel) {
                tv_cancel.setVisibility(View.VISIBLE);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes through the exit animation; the actual dismiss happens in
                        // onAnimationEnd.
                        AnimManager.getInstance().animateOut(contentView, BaseSmartDialog.this);
                    }
                });
            } else {
                tv_cancel.setVisibility(View.GONE);
            }
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
            // Stays null for any orientation other than the two constants.
            RecyclerView.LayoutManager layoutManager = null;
            if (orientation == ORIENTATION_VERTICAL) {
                layoutManager = new LinearLayoutManager(context);
            } else if (orientation == ORIENTATION_GRID) {
                layoutManager = new GridLayoutManager(context, spanCount);
            }
            recyclerView.setLayoutManager(layoutManager);
            // A default SmartAdapter over items is built only when no adapter was supplied, and it
            // is then kept, so a later onStart reuses it.
            if (adapter == null) {
                adapter = new SmartAdapter(context, items);
            }
            recyclerView.setAdapter(adapter);

            // onStart can run more than once. Without the count check, each run would add another
            // divider to the same RecyclerView.
            if (orientation == ORIENTATION_GRID && recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new VerticalDivider(40));
            }

            // Item orientation and click wiring apply only to SmartAdapter; any other adapter must
            // handle its own layout and clicks.
            if (adapter instanceof SmartAdapter) {
                ((SmartAdapter) adapter).setItemOrientation(itemOrientation);
            }

            // The same drawable is set on the container, the cancel button and the list, so each
            // gets its own background.
            if (roundBackground) {
                contentView.findViewById(R.id.container).setBackgroundResource(backgroundRes);
                tv_cancel.setBackgroundResource(backgroundRes);
                recyclerView.setBackgroundResource(backgroundRes);
            }

            if (onItemClickListener != null) {
                if (adapter instanceof SmartAdapter) {
                    ((SmartAdapter) adapter).setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, Item item) {
                            // The exit animation starts, and the caller's listener is invoked at
                            // once, without waiting for the animation to finish.
                            AnimManager.getInstance().animateOut(contentView, BaseSmartDialog.this);
                            onItemClickListener.onItemClick(position, item);
                        }
                    });
                }
            }

            if (onItemLongClickListener != null) {
                if (adapter instanceof SmartAdapter) {
                    ((SmartAdapter) adapter).setOnItemLongClickListener(new OnItemLongClickListener() {
                        @Override
                        public void onItemLongClick(int position, Item item) {
                            AnimManager.getInstance().animateOut(contentView, BaseSmartDialog.this);
                            onItemLongClickListener.onItemLongClick(position, item);
                        }
                    });
                }
            }
        }

    }

    /**
     * Reached when the exit animation ends, given this dialog as callback; closes the fragment.
     */
    @Override
    public void onAnimationEnd() {
        dismiss();
    }

    /**
     * 如需手动结束Dialog 动画结束会自动执行
     */
    public void animate() {
        // Lets the caller close the dialog manually through the same exit animation.
        AnimManager.getInstance().animateOut(contentView, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the dialog window's own title bar; the built-in layout shows its own title view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(getLayoutRes(), container, false);
        bindView(contentView);

        // With animation off, the duration is forced to 0 and the same enter path still runs. The
        // stored 0 is also reused by the outside-touch exit.
        if (animEnabled) {
            AnimManager.getInstance().setDuration(animDuration).animateIn(contentView);
        } else {
            animDuration = 0;
            AnimManager.getInstance().setDuration(animDuration).animateIn(contentView);
        }
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // context is assigned only by a setter. Without it, ContextCompat and the default adapter
        // in initViews would have nothing to work with.
        if (context == null) {
            throw new NullPointerException("must invoke init() method first");
        }

        Window window = getDialog().getWindow();
        // Without a window, outside-touch handling and initViews are skipped too.
        if (window == null) return;
        decorView = window.getDecorView();
        // Order is left, top, right, bottom, in pixels; the default is 30 on each side.
        decorView.setPadding(padding[0], padding[1], padding[2], padding[3]);
        // A transparent window background leaves only contentView's own background visible around
        // the padding.
        decorView.setBackground(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        // A height of 0 or less leaves the window's existing height. A width of 0 or less becomes
        // MATCH_PARENT.
        if (height > 0) params.height = height;
        if (width > 0) {
            params.width = width;
        } else {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        params.gravity = gravity;
        params.dimAmount = dimAmount;
        params.alpha = alpha;
        window.setAttributes(params);
        // decorView must already be assigned above, because the touch listener is attached to it.
        setupOutsideTouch();
        initViews();
    }
}
