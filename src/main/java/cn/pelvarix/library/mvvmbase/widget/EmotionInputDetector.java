/*
 * Coordinates an emoji panel with the soft keyboard so that switching between them does not make
 * the content area jump. A detector is built with with(), then set up through chained calls.
 * bindEditText must come before resetSoftInputMode, because hiding the keyboard uses the edit
 * text's window token, and the panel and content views must be set before any touch or click
 * arrives. Each switch first freezes the content view's height, then swaps panel and keyboard,
 * then restores the view's weight later. The keyboard height is measured from the window's visible
 * frame and saved in shared preferences, so the panel can still match it when the keyboard is
 * already closed.
 */
package cn.pelvarix.library.mvvmbase.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 输入法管理类
 * 自定义表情的处理，如果要用系统的，可以用系统的API
 * <p/>
 * 这是一个标准的表情输入框适配：
 * <p/>
 * 1.bindEditText() 绑定表情输入框，并使其获得焦点
 * 2.bindEmotionButton() 绑定表情按钮的逻辑处理 事件
 * 3.setEmotionPanel() 绑定表情面板
 * 4.setContentView() 绑定内容容器（即表情容器和表情按钮的布局）
 * 5.handleBackPress() 处理回退事件
 */
public class EmotionInputDetector {

    /**
     * Name of the private shared-preferences file that holds the last measured keyboard height.
     */
    private static final String PREFS_NAME = "com.dss886.emotioninputdetector";
    private static final String SOFT_INPUT_HEIGHT_KEY = "soft_input_height";


    private Activity activity;
    private InputMethodManager inputMethodManager;
    private SharedPreferences preferences;
    private View panelView;
    private View contentView;
    private EditText editText;

    /**
     * Most recent panel height in pixels, from a live measurement or the saved fallback; showPanel
     * writes it and its delayed callback reads it.
     */
    private int softInputHeight;


    /**
     * Private so instances come only from with(), which sets the activity, input manager and
     * preferences.
     */
    private EmotionInputDetector() {
    }


    /**
     * 绑定编辑文本组件，表情输入框
     *
     * @param editText
     * @return
     */
    public EmotionInputDetector bindEditText(final EditText editText) {
        this.editText = editText;
        this.editText.requestFocus();
        // Tapping the text while the panel is open switches back to the keyboard: the content is
        // frozen at its height, the panel is hidden and the keyboard requested. The weight restore
        // runs after 200 ms plus the further 200 ms inside resetContentWeight, about 400 ms in
        // all, so the keyboard can open first.
        this.editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && panelView.isShown()) {
                    lockContentHeight();
                    hideEmotionPanel(true);
                    editText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetContentWeight();
                        }
                    }, 200L);

                }
                // Returning false leaves the event to the EditText, so it still places the cursor
                // and takes focus.
                return false;
            }
        });
        return this;
    }

    /**
     * 设置表情面板，表情容器视图
     *
     * @param emotionPanelView
     * @return
     */
    public EmotionInputDetector setEmotionPanel(View emotionPanelView) {
        this.panelView = emotionPanelView;
        return this;
    }


    /**
     * 设置内容视图
     *
     * @return
     */
    public EmotionInputDetector setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public static EmotionInputDetector with(Activity activity) {
        EmotionInputDetector emotionInputDetector = new EmotionInputDetector();
        emotionInputDetector.activity = activity;
        emotionInputDetector.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        emotionInputDetector.preferences = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return emotionInputDetector;
    }

    /**
     * 设置窗口的软键盘模式（始终隐藏、调整布局大小），并隐藏软键盘
     *
     * @return
     */
    public EmotionInputDetector resetSoftInputMode() {
        // ALWAYS_HIDDEN keeps the keyboard from opening on its own when the window gains focus.
        // ADJUST_RESIZE shrinks the window for the keyboard, which is what lets
        // measureSoftInputHeight read the keyboard height from the visible frame.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideKeyboard();
        return this;
    }


    /**
     * 获取底部导航栏的高度（部分手机没有导航栏）
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getNavigationBarHeight() {
        // getMetrics reports the usable height without system decorations and getRealMetrics the
        // whole display; for example 2160 real and 2040 usable give 120, and equal values give 0.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight)
            return realHeight - usableHeight;
        else
            return 0;
    }

    /**
     * 测量软件盘的高度
     *
     * @return
     */
    private int measureSoftInputHeight() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        // Keyboard height is the part of the root view below the visible frame; for example a root
        // of 2000 with visible bottom 1200 gives 800.
        int h = screenHeight - r.bottom;
        // On API 20 and up the navigation bar also lies below the visible frame, so it is
        // subtracted: 800 minus a 120 bar leaves 680. The guard also keeps getRealMetrics, which
        // exists from API 17, off older devices.
        if (Build.VERSION.SDK_INT >= 20) {
            h = h - getNavigationBarHeight();
        }
        if (h < 0) {
            Log.w("EmotionInputDetector", "Warning: value of softInputHeight is below zero!");
        }
        // Only positive heights are saved, so a closed keyboard (0) or a negative reading never
        // overwrites the stored value.
        if (h > 0) {
            preferences.edit().putInt(SOFT_INPUT_HEIGHT_KEY, h).apply();
        }
        return h;
    }


    /**
     * 隐藏软件盘
     */
    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 键盘是否可见
     */
    private boolean isSoftInputVisible() {
        // Compares with zero only, so any nonzero measurement, negative included, counts as
        // visible.
        return measureSoftInputHeight() != 0;
    }

    /**
     * 锁定内容高度
     * 将内容容器的高度固定为当前高度，确保弹出键盘时容器不会被压缩
     */
    private void lockContentHeight() {
        // The cast requires the content view to sit in a LinearLayout. Pinning the height to its
        // current pixel height and dropping the weight to 0 stops the parent from stretching or
        // shrinking it while the keyboard or panel changes size.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        params.height = contentView.getHeight();
        params.weight = 0.0F;
    }

    /**
     * 显示表情面板
     */
    private void showPanel() {
        this.softInputHeight = measureSoftInputHeight();
        // A zero reading means the keyboard is closed, so the height saved from an earlier opening
        // is used, or 400 pixels if none was ever saved.
        if (this.softInputHeight == 0) {
            this.softInputHeight = this.preferences.getInt(SOFT_INPUT_HEIGHT_KEY, 400);
        }
        hideKeyboard();
        // The 50 ms delay gives the keyboard time to start closing before the panel appears at the
        // same height; the result is observed on the main thread because it changes views.
        Observable.timer(50L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe((tick) -> {
                    ViewGroup.LayoutParams params = panelView.getLayoutParams();
                    params.height = softInputHeight;
                    panelView.setVisibility(View.VISIBLE);
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // 忽略错误
                    }
                });
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        editText.requestFocus();
        // Posted so showSoftInput runs after the focus request has been handled on the UI thread.
        editText.post(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(editText, 0);
            }
        });
    }


    /**
     * 延迟恢复表情按钮所在容器的权重，解决布局压缩问题
     */
    private void resetContentWeight() {
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Weight 1 hands the content view back the space left over in its LinearLayout,
                // undoing lockContentHeight.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
                params.weight = 1.0F;
            }
        }, 200L);
    }

    /**
     * 绑定表情面板的显示和隐藏
     * 设置表情按钮的点击事件（即软件盘的显示与隐藏事件处理）
     * <p>
     * 当点击表情按钮
     * 1.如果表情面板已存在，则隐藏；否则判断软件盘是否隐藏，未隐藏，则先隐藏软件盘；
     * 2.显示表情面板
     *
     * @param emotionButton
     * @return
     */
    public EmotionInputDetector bindEmotionButton(View emotionButton) {
        // Three cases. If the panel is open, it switches to the keyboard. If the keyboard is open,
        // it freezes the content and swaps in the panel at the keyboard's height. If neither is
        // open, it shows the panel directly, with no freeze, since nothing is resizing.
        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 当表情面板出现时
                if (panelView.isShown()) {
                    //锁定键盘，避免表情面板显示表情时压缩的问题
                    lockContentHeight();
                    //隐藏表情版，让其显示键盘
                    hideEmotionPanel(true);
                    //恢复表情按钮所在容器的权重，解决布局压缩问题
                    resetContentWeight();
                } else {
                    //判断键盘是否弹出
                    if (isSoftInputVisible()) {
                        //先隐藏软键盘，再显示表情面板
                        lockContentHeight();
                        showPanel();
                        //恢复表情按钮所在容器的权重，解决布局压缩问题
                        resetContentWeight();
                    } else {
                        //直接显示表情面板
                        showPanel();
                    }
                }
            }
        });
        return this;
    }


    /**
     * 处理返回键：表情面板显示时将其隐藏
     *
     * @return
     */
    public boolean handleBackPress() {
        // Returns true when the press was used to close the panel, so the caller should skip its
        // own back handling; the keyboard is not reopened here.
        if (panelView.isShown()) {
            hideEmotionPanel(false);
            return true;
        }
        return false;
    }


    /**
     * 隐藏表情面板
     *
     * @param showKeyboard
     */
    private void hideEmotionPanel(boolean showKeyboard) {
        // Does nothing when the panel is not on screen, so callers may invoke it without checking
        // first.
        if (panelView.isShown()) {
            panelView.setVisibility(View.GONE);
            if (showKeyboard) {
                showKeyboard();
            }
        }
    }


}
