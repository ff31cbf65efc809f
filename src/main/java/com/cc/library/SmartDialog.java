package com.cc.library;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Each setter stores a field and returns this for chaining. The values take effect when the dialog
 * is shown.
 */
@SuppressWarnings("unused")
public class SmartDialog extends BaseSmartDialog {
    /**
     * 内容选单:
     * 如果不使用 RecyclerView 则可以使用 BindViewListener 根据指定View进行 setOnClickListener
     */
    private BindViewListener bindViewListener;

    /**
     * 绑定上下文
     *
     * @param context 上下文
     */
    public SmartDialog setContext(Context context) {
        // Required before show(). It must be a FragmentActivity for show() to display anything.
        this.context = context;
        return this;
    }

    /**
     * 对话框高度
     *
     * @param height 高度
     */
    public SmartDialog setHeight(@IntRange(from = 0) int height) {
        // 0 keeps the window's default height.
        this.height = height;
        return this;
    }

    /**
     * 对话框宽度
     *
     * @param width 宽度
     */
    public SmartDialog setWidth(@IntRange(from = 0) int width) {
        // 0 makes the dialog match the parent width.
        this.width = width;
        return this;
    }

    /**
     * 点击对话框外切点击
     * 设置 false 的自行处理外部区域点击的逻辑或所谓
     *
     * @param cancelable 是否启用
     */
    public SmartDialog setCancelableOnOutsideTouch(boolean cancelable) {
        // Ignored when an OutsideClickListener is set; the listener then decides what happens.
        this.cancelableOnOutsideTouch = cancelable;
        return this;
    }

    /**
     * 显示对话框标题
     *
     * @param show 是否
     */
    public SmartDialog setShowTitle(boolean show) {
        this.showTitle = show;
        return this;
    }

    /**
     * 自定义布局
     *
     * @param res 布局
     */
    public SmartDialog setLayoutRes(@LayoutRes int res) {
        // Any layout other than R.layout.smart_default_dialog_layout skips all built-in wiring, so
        // use BindViewListener to set up its views.
        this.layoutRes = res;
        return this;
    }

    /**
     * padding 上下左右四个方向
     *
     * @param padding 大于 0 的大小
     */
    public SmartDialog setPaddingAll(int padding) {
        // Raw pixels applied to the window's decor view.
        this.padding[0] = padding;
        this.padding[1] = padding;
        this.padding[2] = padding;
        this.padding[3] = padding;
        return this;
    }

    /**
     * 对话框内容方向
     *
     * @param orientation 方向
     */
    public SmartDialog setOrientation(int orientation) {
        // Only the two constants are accepted, because initViews builds no layout manager for any
        // other value.
        if (orientation == ORIENTATION_VERTICAL || orientation == ORIENTATION_GRID) {
            this.orientation = orientation;
            return this;
        }
        throw new IllegalArgumentException("orientation must is one of in （BaseSmartDialog.ORIENTATION_VERTICAL , BaseSmartDialog.ORIENTATION_GRID）");
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    /**
     * 显示对话框
     */
    public SmartDialog show() {
        if (context == null)
            throw new NullPointerException("must invoke create() method first");
        // Does nothing if the dialog is already added or the context is not a FragmentActivity.
        // The tag is empty.
        if (!isAdded())
            if (context instanceof FragmentActivity)
                show(((FragmentActivity) context).getSupportFragmentManager(), "");
        return this;
    }

    /**
     * 标题位置
     *
     * @param titleGravity 位置
     */
    public SmartDialog setTitleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
        return this;
    }

    /**
     * 标题尺寸
     *
     * @param titleSize 尺寸单位 SP
     */
    public SmartDialog setTitleSize(@IntRange(from = 1) int titleSize) {
        // Passed to TextView.setTextSize, so the value is in sp.
        this.titleSize = titleSize;
        return this;
    }

    /**
     * Called from onCreateView with the inflated layout. Without a listener it does nothing.
     */
    @Override
    protected void bindView(View layoutView) {
        if (bindViewListener != null)
            bindViewListener.onBindView(layoutView, this);
    }

    /**
     * 是否启用内置背景圆润方案
     *
     * @param round 是否
     */
    public SmartDialog setRoundBackground(boolean round) {
        // With false, the layout keeps its own backgrounds and backgroundRes is unused.
        this.roundBackground = round;
        return this;
    }

    /**
     * 将显示 “取消” 按钮 -> 关闭对话框
     *
     * @param show 是否
     */
    public SmartDialog setShowCancel(boolean show) {
        // Only the built-in layout has the cancel button.
        this.showCancel = show;
        return this;
    }

    /**
     * 重力
     *
     * @param gravity one of in {@link android.view.Gravity} and more
     */
    public SmartDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Item方向
     *
     * @param orientation {@link LinearLayout#HORIZONTAL} or {@link LinearLayout#VERTICAL}
     */
    public SmartDialog setItemOrientation(int orientation) {
        if (orientation != LinearLayout.HORIZONTAL && orientation != LinearLayout.VERTICAL) {
            throw new IllegalArgumentException("itemOrientation must is one of in （LinearLayout.HORIZONTAL , LinearLayout.VERTICAL）");
        }
        this.itemOrientation = orientation;
        return this;
    }

    /**
     * 当 Orientation 为 ORIENTATION_GRID 有效
     * 每行排列的 Item 数量
     *
     * @param spanCount 数量
     */
    public SmartDialog setSpanCount(@IntRange(from = 1) int spanCount) {
        // Read only for ORIENTATION_GRID. It also decides how many of the first items get top
        // spacing from VerticalDivider.
        this.spanCount = spanCount;
        return this;
    }

    /**
     * 绑定对话框View
     *
     * @param listener 监听回调
     */
    public SmartDialog setBindViewListener(BindViewListener listener) {
        this.bindViewListener = listener;
        return this;
    }

    /**
     * 背景色暗度百分比 0.5f - 1.0f
     *
     * @param dimAmount 数据
     */
    public SmartDialog setDimAmount(@FloatRange(from = 0.5, to = 1.0) float dimAmount) {
        // The annotation is only a lint hint. The value goes to the window's dimAmount without any
        // check.
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * 背景
     *
     * @param resId 图片Res
     */
    public SmartDialog setBackgroundRes(@DrawableRes int resId) {
        this.backgroundRes = resId;
        return this;
    }

    /**
     * padding 上下左右四个方向
     *
     * @param left   左间距
     * @param top    上间距
     * @param right  右间距
     * @param bottom 下间距
     */
    public SmartDialog setPadding(int left, int top, int right, int bottom) {
        // Raw pixels in the order left, top, right, bottom.
        this.padding[0] = left;
        this.padding[1] = top;
        this.padding[2] = right;
        this.padding[3] = bottom;
        return this;
    }

    /**
     * 标题字体颜色
     *
     * @param color 颜色
     */
    public SmartDialog setTitleColor(@ColorRes int color) {
        // A color resource id, resolved with ContextCompat.getColor.
        this.titleColor = color;
        return this;
    }

    /**
     * Item 点击监听
     *
     * @param itemClickListener click data
     */
    public SmartDialog setOnItemClickListener(OnItemClickListener itemClickListener) {
        // Attached only when the default SmartAdapter is used. The dialog closes on every item
        // click.
        this.onItemClickListener = itemClickListener;
        return this;
    }

    /**
     * Item 长点击监听
     *
     * @param longClickListener long click data
     */
    public SmartDialog setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.onItemLongClickListener = longClickListener;
        return this;
    }

    /**
     * 点击对话框外非内容选单地方，监听
     *
     * @param outsideClickListener 回调
     */
    public SmartDialog setOutsideClickListener(OutsideClickListener outsideClickListener) {
        // Replaces the automatic close on outside touch.
        this.outsideClickListener = outsideClickListener;
        return this;
    }

    /**
     * 是否启用动画
     *
     * @param enabled 是否
     */
    public SmartDialog setAnimEnabled(boolean enabled) {
        // When false, onCreateView sets animDuration to 0, which overrides setAnimDuration.
        this.animEnabled = enabled;
        return this;
    }

    /**
     * 动画一个周期时间
     *
     * @param duration 如果不启用动画则无效
     */
    public SmartDialog setAnimDuration(@IntRange(from = 0) long duration) {
        this.animDuration = duration;
        return this;
    }

    /**
     * 设置对话框整体透明度，此处会影响全部空间的透明度
     *
     * @param alpha 默认 1.0f
     */
    public SmartDialog setAlpha(@FloatRange(from = 0.1, to = 1.0) float alpha) {
        // Applied as the window's alpha, so it affects every view in the dialog.
        this.alpha = alpha;
        return this;
    }

    /**
     * 对话框处理自定义适配器 orientation 和 RecyclerView.LayoutManager 自动处理
     *
     * @param adapter 自定义适配器
     */
    public SmartDialog setAdapter(RecyclerView.Adapter adapter) {
        // A custom adapter bypasses items, item orientation and the item click listeners. Only the
        // layout manager and grid spacing are still applied.
        this.adapter = adapter;
        return this;
    }

    /**
     * 对话框Item数据
     *
     * @param items 数据源
     */
    public SmartDialog setItems(List<Item> items) {
        // Stored by reference. Ignored when a custom adapter is set.
        this.items = items;
        return this;
    }

    /**
     * 对话框标题
     *
     * @param title 标题
     */
    public SmartDialog setTitle(String title) {
        this.title = title;
        return this;
    }
}
