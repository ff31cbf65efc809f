/*
 * A bottom sheet dialog fragment whose layout, height and post-inflate callback are chosen through
 * chained setters before showing. newInstance stores the FragmentManager that show2 later uses
 * with a fixed tag. At view creation, a zero layout or height falls back to a default layout and
 * two thirds of the screen height; the view gets that height and the listener then fills it in.
 * The dialog uses a frameless bottom sheet theme, closes on outside touch and keeps its layout
 * when the keyboard opens.
 */
package cn.pelvarix.library.mvvmbase.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.pelvarix.library.mvvmbase.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.orhanobut.logger.Logger;

/**
 * Description:BottomSheetDialog底部弹窗
 */
public class ListBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Set by newInstance or setFragmentManager; show2 needs it to be non-null.
     */
    private FragmentManager fragmentManager;

    /**
     * Fixed tag, so every instance shown through show2 is registered under the same name.
     */
    private static final String DIALOG_TAG = "base_bottom_dialog";
    /**
     * Fragment要展示的布局资源
     */
    private @LayoutRes
    int layoutRes = 0;
    /**
     * view的内容高度
     */
    private int contentHeight = 0;
    /**
     * 初始化数据的监听器
     */
    private ViewListener viewListener;


    /**
     * 新建BottomSheetDialogFragment实例
     *
     * @param manager
     * @return
     */
    public static ListBottomSheetDialogFragment newInstance(FragmentManager manager) {
        ListBottomSheetDialogFragment dialogFragment1 = new ListBottomSheetDialogFragment();
        dialogFragment1.setFragmentManager(manager);

        return dialogFragment1;
    }

    public String getDialogTag() {
        return DIALOG_TAG;
    }

    /**
     * 设置fragment管理器
     *
     * @param fragmentManager
     * @return
     */
    public ListBottomSheetDialogFragment setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /**
     * 使用已设置的FragmentManager和标签显示弹窗
     */
    public ListBottomSheetDialogFragment show2() {
        show(fragmentManager, getDialogTag());
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle must run here, before onCreateDialog builds the dialog, for the theme to apply.
        super.onCreate(savedInstanceState);
        //设置Dialog使用的主题
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.base_CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //点击外部可取消弹窗
        dialog.setCanceledOnTouchOutside(true);
        // Outside-touch cancel, a window that does not resize for the keyboard and a bottom
        // animation style are all set on the window before the dialog is shown.
        Window window = dialog.getWindow();
        window.getAttributes();
        //软键盘弹出时不调整布局
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        //设置底部弹窗的动画
        window.setWindowAnimations(R.style.base_DialogBottomAnim);
        return dialog;

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Zero means not set for both values. The defaults are written back into the fields, so
        // later view creations reuse them; for example a 1920-pixel screen gives 1920 * 2 / 3 =
        // 1280.
        if (layoutRes == 0) {
            layoutRes = R.layout.layout_commet_bottom_dialog;
        }
        if (contentHeight == 0) {
            contentHeight = getScreenHeight(getActivity()) * 2 / 3;
        }
        View view = inflater.inflate(layoutRes, container, false);
        // The explicit height replaces whatever height the layout's root declares.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, contentHeight);
        view.setLayoutParams(layoutParams);
        // Called after inflation but before the view is returned, so the listener can bind data to
        // it.
        if (viewListener != null) {
            viewListener.onViewInflated(view);
        }
        Logger.e(DIALOG_TAG + " onCreateView");
        return view;
    }


    /**
     * @param contentHeight
     * @return
     */
    public ListBottomSheetDialogFragment setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        return this;
    }

    /**
     * @param viewListener
     * @return
     */
    public ListBottomSheetDialogFragment setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
        return this;
    }

    /**
     * @param layoutRes
     * @return
     */
    public ListBottomSheetDialogFragment setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Pixel height reported by Display.getHeight for the default display.
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * view状态监听器
     */
    public interface ViewListener {
        /**
         * 绑定View的回调
         *
         * @param v
         */
        void onViewInflated(View v);
    }


}
