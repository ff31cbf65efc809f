/*
 * Static helpers that build the app's dialogs. Most are shown at once; a few are returned for the
 * caller to show or extend. The usual pattern creates a Dialog with the alert_dialog style and
 * inflates a layout. It wires taps through RxViewUtils so a tap usually dismisses the dialog and
 * then calls one of the nested listener interfaces, shows the dialog, and afterwards stretches its
 * window to full width. The loading, MaterialDialog and LikeIosDialog variants skip that window
 * step. The two captcha flows share the static mSessionId: loadCaptchaImage writes it when an
 * image arrives, the image dialog's confirm reads it, and the slide flow instead gets a token from
 * a web page through SlideClass.
 */
package cn.pelvarix.library.mvvmbase.utils.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.R;
import cn.pelvarix.library.mvvmbase.base.DatabaseModel;
import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.config.AppManager;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.net.api.AppNetService;
import cn.pelvarix.library.mvvmbase.net.pojo.ImageCaptchBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.poje.RobotListEntity;
import cn.pelvarix.library.mvvmbase.utils.file.FileUtils;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.pelvarix.library.mvvmbase.widget.badgeview.DisplayUtil;
import cn.pelvarix.library.mvvmbase.widget.dialog.LikeIosDialog;
import cn.pelvarix.library.mvvmbase.widget.webview.X5CoreWebView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 公共弹框
 */

public class DialogUtils {

    /**
     * Callback shape that receives the DialogInterface that was dismissed.
     */
    public interface OnDialogDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    /**
     * Used by showSingleChoiceDialog, which passes the tapped row view and its boxed list
     * position, counted from 0.
     */
    public interface OnItemClickListener {
        void onItemSelected(View view, Integer position);
    }

    /**
     * Always cancelable, so the back key closes it. The dialog comes back unshown, so the caller
     * must call show() and later dismiss() it.
     */
    public static Dialog createLoadingDialog(Context context, String message) {
        return createCancelableLoadingDialog(context, message, true);
    }

    // 显示单一跳转的dialog
    public static void showSingleButtonDialog(Context context, String title, String message, String buttonText, boolean isToDismiss, final OnDialogConfirmListener onDialogListener) {
        // Returns silently when the Activity is finishing, so neither the dialog nor the listener
        // runs; showing a window on an Activity that is going away would fail. Non-Activity
        // contexts skip this check.
        if ((context instanceof Activity) && (((Activity) context).isFinishing())) return;
        final MaterialDialog dialog = new MaterialDialog(context)//
                .setCanceledOnTouchOutside(isToDismiss)
                .setTitle(title)
                .setMessage(message);
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closed; onDialogListener must not be null because it is called without a check.
        dialog.setPositiveButton(buttonText, v -> {
            dialog.dismiss();
            onDialogListener.onConfirm(v);
        });
        dialog.show();
    }


    /**
     * Same as createMaterialDialogWithCancel with outside taps allowed to cancel; the dialog has
     * no buttons and is not shown.
     */
    public static MaterialDialog createMaterialDialog(Context context, String title, String message) {
        return createMaterialDialogWithCancel(context, title, message, true);
    }

    /**
     * Only title, message and outside-tap behaviour are set; the caller adds buttons and calls
     * show().
     */
    public static MaterialDialog createMaterialDialogWithCancel(Context context, String title, String message, boolean isCancel) {
        return new MaterialDialog(context)
                .setTitle(title)
                .setMessage(message)
                .setCanceledOnTouchOutside(isCancel);
    }

    /**
     * Both listeners are called without a null check, so each must be supplied. Confirm dismisses
     * before its callback, while cancel calls its callback first and dismisses after, so the
     * cancel listener still sees the dialog open.
     */
    public static void showMaterialConfirmDialog(Context context, String title, String message, String confirmButtonText, String cancelButtonText, final OnDialogConfirmListener onDialogConfirmListener, final OnDialogCancleListener onDialogCancelListener) {
        final MaterialDialog materialDialog = new MaterialDialog(context)
                .setCanceledOnTouchOutside(true)
                .setTitle(title)
                .setMessage(message);
        materialDialog.setPositiveButton(confirmButtonText, v -> {
            materialDialog.dismiss();
            onDialogConfirmListener.onConfirm(v);
        }).setNegativeButton(cancelButtonText, v -> {
            onDialogCancelListener.onCancel(v);
            materialDialog.dismiss();
        });
        materialDialog.show();
    }


    // 显示强制退出的dialog
    public static void showForceExitDialog(Context context) {
        // Not cancelable, so back and outside taps do nothing; the confirm text is the only way
        // out, and it ends the process.
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        dialog.setCancelable(false);

        // The window is fetched before show() so gravity is in place when it first appears.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        final View dialogView = View.inflate(context, R.layout.base_dialog_adopt, null);
        dialog.setContentView(dialogView);

        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        // System.exit(0) stops the whole process rather than just closing the dialog.
        RxViewUtils.setOnClick(tv_confirm, () -> System.exit(0));
        dialog.show();
        // After show() the same view is set again on the window and the width is set to match the
        // screen, with the height following the content.
        window.setContentView(dialogView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    // 显示鲜绿值的dialog
    public static void showFreshGreenDialog(Context context, String xlzR, String xljbz) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        final View dialogView = View.inflate(context, R.layout.base_dialog_text, null);
        dialog.setContentView(dialogView);

        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        // The resource's two placeholders take xlzR and then xljbz, in that order.
        String zt = String.format(context.getString(R.string.base_fresh_green_value), xlzR, xljbz);
        Spannable spanned = new SpannableString(zt);
        // indexOf finds the first occurrence of each marker. The span lengths 5 and 2 equal the
        // markers' character counts: if the first marker starts at index 0, its span covers
        // characters 0 to 4.
        int txt_2_start_index = zt.indexOf("鲜绿值介绍");
        int txt_3_start_index = zt.indexOf("用途");
        int txt_4_start_index = zt.indexOf("获取");
        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#a0a3ad")), txt_2_start_index, txt_2_start_index + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#a0a3ad")), txt_3_start_index, txt_3_start_index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#a0a3ad")), txt_4_start_index, txt_4_start_index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes 15 a dip size, so it scales with screen density rather than being
        // raw pixels.
        spanned.setSpan(new AbsoluteSizeSpan(15, true), txt_2_start_index, txt_2_start_index + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(spanned);
        RxViewUtils.setOnClick(tv_confirm, () -> dialog.dismiss());
        dialog.show();
        window.setContentView(dialogView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // 显示贡献值的dialog
    public static void showContributeValueDialog(Context context, String macRXlqz, String consumeRXljz, String rewardRXljz, String gameLXlqz, String gameLXljz, String farmLXlqz, String fminLXljz, String aminLXlqz, String aminDXLKc, String aminDWH) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        final View dialogView = View.inflate(context, R.layout.base_dialog_text, null);
        dialog.setContentView(dialogView);

        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);

        String zt = String.format(context.getString(R.string.base_contribute_value), macRXlqz, consumeRXljz, rewardRXljz, gameLXlqz, gameLXljz, farmLXlqz, fminLXljz, aminLXlqz, aminDXLKc, aminDWH);
        Spannable spanned = new SpannableString(zt);
        int txt_2_start_index = zt.indexOf("贡献值介绍");
        int txt_3_start_index = zt.indexOf("用途");
        int txt_4_start_index = zt.indexOf("获取");
        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#a0a3ad")), txt_2_start_index, txt_2_start_index + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#a0a3ad")), txt_3_start_index, txt_3_start_index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#a0a3ad")), txt_4_start_index, txt_4_start_index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanned.setSpan(new AbsoluteSizeSpan(15, true), txt_2_start_index, txt_2_start_index + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(spanned);
        RxViewUtils.setOnClick(tv_confirm, () -> dialog.dismiss());
        dialog.show();
        window.setContentView(dialogView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Uses the progress_dialog style with a transparent window background, so only the layout's
     * own drawing shows. Like createLoadingDialog, it returns the dialog unshown.
     */
    public static Dialog createCancelableLoadingDialog(final Context context, String message,
                                                       boolean isCancelable) {
        Dialog dialog = new Dialog(context, R.style.progress_dialog);
        dialog.setCancelable(isCancelable);
        dialog.setContentView(R.layout.base_custom_loading_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatTextView tv_loading = dialog.findViewById(R.id.tv_loading);
        if (isCancelable) {
            // Only added when cancelable. The listener fires for each back key event and returns
            // false, so the dialog's normal key handling still runs after the dismiss.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog1.dismiss();
                }
                return false;
            });
        }
        // message must not be null; an empty message keeps whatever text the layout already has in
        // tv_loading.
        if (!message.isEmpty()) {
            tv_loading.setText(message);
        }

        return dialog;
    }

    // 显示审核失败的dialog
    public static void showAuditFailDialog(Context context, String title, String notes) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        final View dialogView = View.inflate(context, R.layout.base_audit_fail_dialog, null);
        dialog.setContentView(dialogView);

        TextView tv_notes = dialogView.findViewById(R.id.tv_notes);
        TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
        tv_notes.setText(notes);
        RxViewUtils.setOnClick(btnCancel, () -> dialog.dismiss());

        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        dialog.show();
        window.setContentView(dialogView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // 显示隐私声明的dialog
    public static void showPrivacyDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        final View dialogView = View.inflate(context, R.layout.base_private_dialog, null);
        dialog.setContentView(dialogView);
        TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
        TextView btnConfirm = dialogView.findViewById(R.id.btn_confirm);
        TextView tvService = dialogView.findViewById(R.id.tv_service);
        TextView tvPrivate = dialogView.findViewById(R.id.tv_private);
        LinearLayout llAgeed = dialogView.findViewById(R.id.ll_agree);
        CheckBox checkBox = dialogView.findViewById(R.id.checkbox);
        // Tapping the whole agree row flips the checkbox, so the label area works as well as the
        // box itself.
        RxViewUtils.setOnClick(llAgeed, () -> checkBox.setChecked(!checkBox.isChecked()));
        // Opens the /main/PagerWeb route with the agreement page passed as the view.Url extra. The
        // dialog stays open underneath, so the user returns to it.
        RxViewUtils.setOnClick(tvService, () -> RouterManager.getInstance()
                .buildRoute("/main/PagerWeb")
                .withString("view.Url", "https://h5.example/#/agreement")
                .navigation(context));
        RxViewUtils.setOnClick(tvPrivate, () -> RouterManager.getInstance()
                .buildRoute("/main/PagerWeb")
                .withString("view.Url", "https://h5.example/#/privacy")
                .navigation(context));
        // Dismisses first so the dialog's window is gone before AppManager closes the app.
        RxViewUtils.setOnClick(btnCancel, () -> {
            dialog.dismiss();
            AppManager.INSTANCE.AppExit();
        });
        RxViewUtils.setOnClick(btnConfirm, () -> {
            // Without a checked box the tap only shows a centred toast and the dialog stays up.
            if (!checkBox.isChecked()) {
                ToastUtils.showCenterToast("请先同意服务协议和隐私条款");
                return;
            }
            dialog.dismiss();
            // After dismissing, posts Integer 9202 on the default RxBus with code 0 for
            // subscribers. It then stores true under the MMKV key "private"; that value is written
            // only on this path.
            RxBus.getDefault().post(0, Integer.valueOf(9202));
            MmkvTools.getInstance().putBoolean("private", true);
        });
        dialog.show();
        window.setContentView(dialogView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    //退出登录和注销的对话框
    public static void showLogoutDialog(final Context context, String content, String title, final OnDialogCaptchConfirmListener onDialogLogoutConfirmListener) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View dialogView = layoutInflater.inflate(R.layout.base_dialog_layout_logout, null);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        // Dismisses before the optional listener runs. The listener receives the tapped view and
        // the already dismissed dialog.
        tv_confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (onDialogLogoutConfirmListener != null) {
                onDialogLogoutConfirmListener.onCaptchaVerified(v, dialog);
            }
        });

        tv_title.setText(title);
        tv_content.setText(content);
        // Hidden after its click handler is set, so that handler cannot be reached while the view
        // stays gone.
        tv_cancel.setVisibility(View.GONE);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    // 设置昵称的对话框
    public static LikeIosDialog showNicknameDialog(final Context context, final OnDialogListener onDialogListener) {
        View inflate = View.inflate(context, R.layout.base_dialog_setup_nickname, null);
        AppCompatEditText et_name = inflate.findViewById(R.id.et_name);
        // Emoji are blocked, and LengthFilter(6) caps the name at six characters, so a paste of
        // ten characters keeps only the first six.
        et_name.setFilters(new InputFilter[]{
                EdittextUtils.getEmojiFilter(),
                new InputFilter.LengthFilter(6)
        });
        LikeIosDialog dialog = new LikeIosDialog.Builder(context)
                .setTitle("设置昵称").setContentView(inflate).setCancelable(true)
                .setPositiveButton("确定", (dialog1, which) -> {
                    // The check trims, but the listener gets the untrimmed text: "  ab " passes
                    // and is delivered as "  ab ". Whitespace-only input fails and toasts the
                    // field's hint while the dialog stays open. onDialogListener must not be null.
                    if (et_name.getText().toString().trim().isEmpty()) {
                        ToastUtils.showCenterToast(et_name.getHint().toString());
                        return;
                    }
                    dialog1.dismiss();
                    onDialogListener.onNicknameInput(et_name.getText().toString());
                }).setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss()).create();

        return dialog;

    }


    // 从底部往上显示退出登录和注销的dialog
    public static void showBottomLogoutDialog(Context context, String title, String confirm, String cancel, String content, final OnDialogConfirmListener onConfirmListener, final OnDialogCancleListener onCancelListener) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        final View dialogView = View.inflate(context, R.layout.base_dialog_logout, null);
        dialog.setContentView(dialogView);

        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);

        tv_title.setText(title);
        tv_confirm.setText(confirm);
        tv_cancel.setText(cancel);
        tv_content.setText(content);
        // An empty title or content hides that view entirely, so no blank space is left in the
        // panel.
        if (title.isEmpty()) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
        }
        if (content.isEmpty()) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
        }
        // Each tap handler dismisses only when its listener is non-null, so a null listener leaves
        // that tap with no effect and the dialog open.
        RxViewUtils.setOnClick(tv_confirm, () -> {
            if (onConfirmListener != null) {
                dialog.dismiss();
                onConfirmListener.onConfirm(tv_confirm);
            }
        });
        // Tapping the content text acts like confirm, but passes tv_content, so the listener can
        // tell which view was tapped.
        RxViewUtils.setOnClick(tv_content, () -> {
            if (onConfirmListener != null) {
                dialog.dismiss();
                onConfirmListener.onConfirm(tv_content);
            }
        });
        RxViewUtils.setOnClick(tv_cancel, () -> {
            if (onCancelListener != null) {
                dialog.dismiss();
                onCancelListener.onCancel(tv_cancel);
            }
        });
        dialog.show();
        window.setContentView(dialogView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    // 自定义的ios Diaolog对话框用于提醒弹框
    public static LikeIosDialog createIosDialog(Context context, String title, String leftTxt) {
        LikeIosDialog.Builder builder = new LikeIosDialog.Builder(context);
        Resources resources = context.getResources();

        builder.setMessage(title);
        builder.setMessageColor(resources.getColor(R.color.base_colorText3));
        builder.setMessageSize(18);
        builder.setPositiveButtonColor(resources.getColor(R.color.base_colorPrimaryDark));
        builder.setPositiveButtonSize(16);
        builder.setNegativeButtonColor(resources.getColor(R.color.base_colorText6));
        builder.setNegativeButtonSize(16);
        builder.setCancelable(false);

        builder.setPositiveButton(leftTxt, (dialog, which) -> {
            dialog.dismiss();
        });

        LikeIosDialog dialog = builder.create();
        // A dim amount of 0.5 darkens what lies behind the dialog by half.
        dialog.getWindow().setDimAmount(0.5f);
        // Cancel is disabled on both the builder and the created dialog, so back and outside taps
        // cannot close it.
        dialog.setCancelable(false);
        return dialog;
    }

    // 自定义的ios Diaolog对话
    public static LikeIosDialog.Builder createIosDialogBuilder(Context context, String title) {
        LikeIosDialog.Builder builder = new LikeIosDialog.Builder(context);
        Resources resources = context.getResources();

        builder.setMessage(title);
        builder.setMessageColor(resources.getColor(R.color.base_colorText3));
        builder.setMessageSize(18);
        builder.setPositiveButtonColor(resources.getColor(R.color.base_colorPrimaryDark));
        builder.setPositiveButtonSize(16);
        builder.setNegativeButtonColor(resources.getColor(R.color.base_colorText6));
        builder.setNegativeButtonSize(16);
        builder.setCancelable(false);
        return builder;
    }

    /**
     * Empty input shows warn as a toast and keeps the dialog open. Any non-empty text, including
     * spaces only, dismisses and hands the EditText to the listener, which reads the text itself.
     * The listener must not be null.
     */
    public static void showRenameDialog(final Context context, final String warn, final OnDialogConfirmListener onDialogConfirmListener) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        View view = View.inflate(context, R.layout.base_dialog_rename, null);
        dialog.setContentView(view);
        final EditText editText = view.findViewById(R.id.et_file_name);
        Button confirm_button = view.findViewById(R.id.confirm_button);
        Button cancel_button = view.findViewById(R.id.cancel_button);

        confirm_button.setOnClickListener(v -> {
            if (editText.getText().toString().isEmpty()) {
                ToastUtils.showCenterToast(warn);
            } else {
                dialog.dismiss();
                onDialogConfirmListener.onConfirm(editText);
            }
        });
        cancel_button.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Like showRenameDialog, with a settable title, hint and subtitle. subTitle must not be null;
     * an empty one hides tv_hint.
     */
    public static void showNewFileDialog(final Context context, final String title, final String subTitle, String editTxtHint, String warn, final OnDialogConfirmListener onDialogConfirmListener) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        View view = View.inflate(context, R.layout.base_dialog_new_file, null);
        dialog.setContentView(view);
        TextView head = view.findViewById(R.id.title_text);
        TextView tv_hint = view.findViewById(R.id.tv_hint);
        head.setText(title);
        if (subTitle.isEmpty()) {
            tv_hint.setVisibility(View.GONE);
        } else {
            tv_hint.setText(subTitle);
            tv_hint.setVisibility(View.VISIBLE);
        }

        final EditText editText = view.findViewById(R.id.et_file_name);
        editText.setHint(editTxtHint);
        Button confirm_button = view.findViewById(R.id.confirm_button);
        Button cancel_button = view.findViewById(R.id.cancel_button);

        confirm_button.setOnClickListener(v -> {
            if (editText.getText().toString().isEmpty()) {
                ToastUtils.showCenterToast(warn);
            } else {
                dialog.dismiss();
                onDialogConfirmListener.onConfirm(editText);
            }
        });
        cancel_button.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Bottom list sheet. Each string in the array becomes a row, and the listener receives the
     * tapped row's tv_content view, so the caller reads its text to learn the choice; no index is
     * passed.
     */
    public static void showCustomListDialog(final Context context, String title, String[] strings, final OnDialogConfirmListener onDialogListDialogListener, final OnDialogCancleListener onDialogCanecleListener) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        final View dialogView = View.inflate(context, R.layout.base_dialog_custome, null);
        dialog.setContentView(dialogView);

        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_line = dialogView.findViewById(R.id.tv_line);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        // An empty title hides both the title and its divider line, so the list starts at the top
        // edge.
        if (title.isEmpty()) {
            tv_title.setVisibility(View.GONE);
            tv_line.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_line.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
        tv_cancel.setText(context.getString(R.string.base_cancel));
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Copies the array into a new list in the same order for the adapter; a null array fails
        // here.
        List<String> strings_list = new ArrayList<>();
        Collections.addAll(strings_list, strings);
        cn.pelvarix.library.mvvmbase.widget.absrecyclerview.CommonAdapter<String> adapter = new cn.pelvarix.library.mvvmbase.widget.absrecyclerview.CommonAdapter<String>(context, R.layout.base_item_dialog_custome, strings_list) {
            @Override
            protected void convert(final cn.pelvarix.library.mvvmbase.widget.absrecyclerview.base.ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_content, item.toString());
                // A row tap does nothing while the confirm listener is null. Otherwise it
                // dismisses and then reports the row's text view.
                RxViewUtils.setOnClick(holder.itemView, () -> {
                    if (onDialogListDialogListener != null) {
                        dialog.dismiss();
                        onDialogListDialogListener.onConfirm(holder.getView(R.id.tv_content));
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);


        // The cancel listener is optional here; the dialog is dismissed whether or not it is set.
        RxViewUtils.setOnClick(tv_cancel, () -> {
            if (onDialogCanecleListener != null) {
                onDialogCanecleListener.onCancel(tv_cancel);
            }
            dialog.dismiss();
        });
        dialog.show();
        window.setContentView(dialogView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Same as showCustomListDialog, but the cancel label comes from cancelText, and an empty
     * cancelText hides the cancel button.
     */
    public static void showCustomListDialogWithCancelText(final Context context, String title, String[] strings, final OnDialogConfirmListener onDialogListDialogListener, String cancelText, final OnDialogCancleListener onDialogCanecleListener) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        final View dialogView = View.inflate(context, R.layout.base_dialog_custome, null);
        dialog.setContentView(dialogView);

        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_line = dialogView.findViewById(R.id.tv_line);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        if (title.isEmpty()) {
            tv_title.setVisibility(View.GONE);
            tv_line.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_line.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
        if (cancelText.isEmpty()) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(cancelText);
        }
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        List<String> strings_list = new ArrayList<>();
        Collections.addAll(strings_list, strings);
        cn.pelvarix.library.mvvmbase.widget.absrecyclerview.CommonAdapter<String> adapter = new cn.pelvarix.library.mvvmbase.widget.absrecyclerview.CommonAdapter<String>(context, R.layout.base_item_dialog_custome, strings_list) {
            @Override
            protected void convert(final cn.pelvarix.library.mvvmbase.widget.absrecyclerview.base.ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_content, item.toString());
                RxViewUtils.setOnClick(holder.itemView, () -> {
                    if (onDialogListDialogListener != null) {
                        dialog.dismiss();
                        onDialogListDialogListener.onConfirm(holder.getView(R.id.tv_content));
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);


        // The cancel listener is called without a null check, so it must be supplied whenever the
        // cancel button is visible.
        RxViewUtils.setOnClick(tv_cancel, () -> {
            onDialogCanecleListener.onCancel(tv_cancel);
            dialog.dismiss();
        });
        dialog.show();
        window.setContentView(dialogView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * MaterialDialog whose content is a plain ListView of the given strings. Outside taps do not
     * close it, so a choice or the back key ends it.
     */
    public static void showSingleChoiceDialog(final Context context, final List<String> strings_list, String title, final OnItemClickListener onItemClickListener) {
        final MaterialDialog dialog = new MaterialDialog(context).setTitle(title).setCanceledOnTouchOutside(false);
        ListView listView = new ListView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listView.setLayoutParams(layoutParams);
        // Zero divider height removes the lines between rows.
        listView.setDividerHeight(0);
        cn.pelvarix.library.mvvmbase.widget.abslistview.CommonAdapter<String> adapter = new cn.pelvarix.library.mvvmbase.widget.abslistview.CommonAdapter<String>(context, R.layout.base_item_shaixuan, strings_list) {
            @Override
            protected void convert(ViewHolder holder, String item, final int position) {
                holder.setText(R.id.tv_riqi, item);
            }
        };

        listView.setAdapter(adapter);
        // Dismisses first, then passes the row view and its position. With the list ["a","b"],
        // tapping "b" reports position 1.
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
                dialog.dismiss();
                onItemClickListener.onItemSelected(view,i);
        });

        dialog.setContentView(listView);
        dialog.show();
    }

    /**
     * Listener for showLogoutDialog; it receives the dialog after it has been dismissed.
     */
    public interface OnDialogCaptchConfirmListener {
        void onCaptchaVerified(View view, Dialog dialog);
    }

    /**
     * Shared by both captcha flows. The slide flow passes the token, a null view, the dialog and
     * an empty sessionId. The image flow passes an empty token, the code EditText, the still-open
     * dialog and mSessionId.
     */
    public interface OnDialogCaptchConfirmListener2 {
        void onSlideCaptchaConfirm(String token, View view, Dialog dialog, String sessionId);
    }

    /**
     * The view argument is the element that was tapped, or the EditText for the rename and
     * new-file dialogs.
     */
    public interface OnDialogConfirmListener {
        void onConfirm(View view);
    }

    public interface OnDialogCancleListener {
        void onCancel(View view);
    }

    public interface OnDialogListener {
        void onNicknameInput(String nickname);
    }

    public interface onDialogYzmChangeListener {
        void onCaptchaImageClick(ImageView img);
    }

    /**
     * Receives the password field and the code field from showSmsVerifyDialog, so the caller reads
     * both values.
     */
    public interface OnDialogSmsListener {
        void onSmsConfirm(EditText password, EditText code);
    }

    /**
     * Receives the tapped layout and its text view, so the caller can change them.
     */
    public interface OnDialogSendSmsListener {
        void onSendSms(LinearLayout lin, TextView tv);
    }

    /**
     * Receives the password field and the dialog, which is left open for the caller to dismiss.
     */
    public interface OnDialogOtherConfirmListener {
        void onOtherConfirm(View view, Dialog dialog);
    }

    /*验证码与交易密码输入框*/
    public static void showSmsVerifyDialog(Context context, String title, String okStr, String cancleStr, String content, String
            hint, boolean showSmsInputView, final OnDialogSmsListener onDialogSmsListener, final OnDialogSendSmsListener onDialogSendSmsListener) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        final View view = View.inflate(context, R.layout.base_dialog_confirm_trans_paaword, null);
        dialog.setContentView(view);

        final TextView tv_title = view.findViewById(R.id.title_text);
        final TextView tv_hint = view.findViewById(R.id.tv_hint);// 内容
        final EditText editText = view.findViewById(R.id.et_file_name);
        final TextView confirm_button = view.findViewById(R.id.confirm_button);
        final TextView cancel_button = view.findViewById(R.id.cancel_button);
        LinearLayout ll_issee = view.findViewById(R.id.ll_issee);
        final LinearLayout ll_getCdoe = view.findViewById(R.id.ll_getCdoe);
        final LinearLayout ll_code = view.findViewById(R.id.ll_code);// 验证码布局
        final TextView tv_getcode = view.findViewById(R.id.tv_getcode);// 获取验证码
        final EditText etCode = view.findViewById(R.id.etCode);// 验证码

        if (showSmsInputView) {
            ll_code.setVisibility(View.VISIBLE);
        } else {
            ll_code.setVisibility(View.GONE);
        }

        tv_title.setText(title);
        tv_hint.setText(content);
        editText.setHint(hint);
        confirm_button.setText(okStr);
        cancel_button.setText(cancleStr);


        // The send-code tap does not touch the dialog; whatever happens next is up to the caller's
        // listener.
        RxViewUtils.setOnClick(ll_getCdoe, () -> {
            if (onDialogSendSmsListener != null) {
                onDialogSendSmsListener.onSendSms(ll_getCdoe, tv_getcode);
            }
        });

        RxViewUtils.setOnClick(confirm_button, () -> {
            // Checked only when the code row is shown: "123" toasts and keeps the dialog, while
            // "1234" or longer passes. The password field is not checked here.
            if (showSmsInputView && etCode.getText().toString().length() < 4) {
                ToastUtils.showCenterToast("请填写正确的验证码");
                return;
            }
            // With a null confirm listener the tap neither dismisses nor reports anything.
            if (onDialogSmsListener != null) {
                dialog.dismiss();
                onDialogSmsListener.onSmsConfirm(editText, etCode);
            }
        });
        // The selected state of ll_issee tracks whether the password is visible. The cursor is
        // moved back to the end after each switch so typing continues after the last character.
        RxViewUtils.setOnClick(ll_issee, () -> {
            if (ll_issee.isSelected()) {
                ll_issee.setSelected(false);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                editText.setSelection(editText.getText().length());
            } else {
                ll_issee.setSelected(true);
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                editText.setSelection(editText.getText().length());
            }
        });
        RxViewUtils.setOnClick(cancel_button, () -> dialog.dismiss());
        dialog.show();
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Turns varargs into a new mutable ArrayList in argument order: toStringList("a", "b") gives
     * [a, b], and no arguments give an empty list.
     */
    public static List<String> toStringList(String... arg) {
        List<String> list = new ArrayList<>();
        Collections.addAll(list, arg);
        return list;
    }

    // 机器人弹框，带关闭、确认和取消按钮
    public static Dialog showRobotAtcDialog(Context context, final OnDialogConfirmListener confirmListener, final OnDialogCancleListener cancelListener) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        final View dialogView = View.inflate(context, R.layout.base_robot_atc_dialog, null);
        dialog.setContentView(dialogView);

        ImageView ivCha = dialogView.findViewById(R.id.iv_cha);
        RxViewUtils.setOnClick(ivCha, () -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel(ivCha);
            }
        });

        TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);
        RxViewUtils.setOnClick(tvConfirm, () -> {
            dialog.dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm(tvConfirm);
            }
        });

        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        RxViewUtils.setOnClick(tvCancel, () -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel(tvCancel);
            }
        });

        dialog.show();
        window.setContentView(dialogView);
        // Unlike the other dialogs, the width is a fixed 250 dp converted by DisplayUtil rather
        // than full screen.
        window.setLayout(DisplayUtil.dp2px(context, 250), ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    // 显示未授权的dialog
    public static void showNoAuthDialog(Context context, final OnDialogConfirmListener confirmListener, final OnDialogCancleListener cancelListener) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        final View dialogView = View.inflate(context, R.layout.base_no_auth_dialog, null);
        dialog.setContentView(dialogView);

        TextView btnOk = dialogView.findViewById(R.id.btn_ok);
        RxViewUtils.setOnClick(btnOk, () -> {
            dialog.dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm(btnOk);
            }
        });

        TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
        RxViewUtils.setOnClick(btnCancel, () -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel(btnCancel);
            }
        });

        dialog.show();
        window.setContentView(dialogView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // 显示带说明文字的未授权dialog
    public static void showNoAuthDialogWithNotes(Context context, String notes, String confirmTxt, final OnDialogConfirmListener confirmListener, final OnDialogCancleListener cancelListener) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        final View dialogView = View.inflate(context, R.layout.base_no_auth_dialog, null);
        dialog.setContentView(dialogView);

        TextView btnOk = dialogView.findViewById(R.id.btn_ok);
        TextView tvNotes = dialogView.findViewById(R.id.tv_notes);
        btnOk.setText(confirmTxt);
        tvNotes.setText(notes);
        RxViewUtils.setOnClick(btnOk, () -> {
            dialog.dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm(btnOk);
            }
        });

        TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
        RxViewUtils.setOnClick(btnCancel, () -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel(btnCancel);
            }
        });

        dialog.show();
        window.setContentView(dialogView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // 显示商品详情的dialog，图片加载完成后才显示
    public static void showGoodsDetailDialog(Context context, String content, String imgUrl, String goodsId) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        final View pyGoods = View.inflate(context, R.layout.base_py_goods_detail, null);
        TextView tvContent = pyGoods.findViewById(R.id.tv_content);
        TextView tvConfirm = pyGoods.findViewById(R.id.tv_confrim);
        ImageView ivClose = pyGoods.findViewById(R.id.iv_close);
        ImageView ivImg = pyGoods.findViewById(R.id.iv_image);

        Glide.with(context).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> arg1) {
                // Moves the sizing and show() onto the Android main-thread scheduler; any error
                // thrown there is only logged.
                Observable.just(null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            // The image width is the display width minus 160 dp. Height keeps the
                            // bitmap's aspect ratio and is capped at 1.5 times the width. At 1080
                            // px with 160 dp as 480 px, the width is 600; a 400×800 bitmap gives
                            // 1200, capped to 900.
                            int screenWidth = context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dp2px(context, 160);
                            int h = screenWidth * height / width;
                            int maxHeight = 3 * screenWidth / 2;
                            if (h >= maxHeight) {
                                h = maxHeight;
                            }
                            ivImg.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, h));
                            ivImg.setImageBitmap(resource);
                            dialog.show();
                            window.setContentView(pyGoods);
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }, throwable -> {
                            Logger.e("tester  = " + throwable.getMessage());
                        });
            }
        });
        tvContent.setText(content);
        // Opens the goods page through /main/PagerWeb with goodsId appended as the id query value;
        // the dialog stays open.
        RxViewUtils.setOnClick(tvConfirm, () -> RouterManager.getInstance()
                .buildRoute("/main/PagerWeb")
                .withString("view.Url", "https://h5.example/#/ptGoodDetail?id=" + goodsId)
                .navigation(context));

        RxViewUtils.setOnClick(ivClose, () -> dialog.dismiss());
    }

    /**
     * Bridge object that the slide-captcha page calls as "Android". It forwards the page's token
     * to the callback given at construction.
     */
    static class SlideClass {
        call callback;

        public SlideClass(call call) {
            this.callback = call;
        }

        /**
         * The annotation exposes this method to page scripts. A null callback makes the call a
         * no-op.
         */
        @JavascriptInterface
        public void slideSuc(String arg0) {
            if (callback == null) return;
            callback.onSlideSuccess(arg0);
        }

        interface call {
            void onSlideSuccess(String token);
        }
    }

    //滑动验证码
    public static void showSlideCaptchaDialog(Context context, final OnDialogCaptchConfirmListener2 onDialogCaptchConfirmListener) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View dialogView = layoutInflater.inflate(R.layout.base_dialog_layout_slide, null);

        TextView tv_close = dialogView.findViewById(R.id.tv_close);
        TextView tv_change_type = dialogView.findViewById(R.id.change_type);
        ProgressBar progressBar = dialogView.findViewById(R.id.progress_bar);
        tv_change_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Type 1 selects the image branch of showCaptchaDialog, because any type other
                // than 0 goes there.
                showCaptchaDialog(context, onDialogCaptchConfirmListener, 1);
            }
        });
        tv_close.setOnClickListener(v -> dialog.dismiss());
        progressBar.setVisibility(View.VISIBLE);
        SlideClass slideClass = new SlideClass(new SlideClass.call() {
            @Override
            public void onSlideSuccess(String arg0) {
                // post runs the callback on the view's UI thread before the dialog is touched.
                // With a null listener the dialog stays open after success.
                dialogView.post(() -> {
                    if (onDialogCaptchConfirmListener != null) {
                        onDialogCaptchConfirmListener.onSlideCaptchaConfirm(arg0, null, dialog, "");
                        dialog.dismiss();
                    }
                });
            }
        });
        X5CoreWebView x5WebView = dialogView.findViewById(R.id.web_slide);
        WebSettings webSettings = x5WebView.getSettings();
        webSettings.setDomStorageEnabled(true);//启用或禁用DOM缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 支持缓存，加载的时候判断最新数据，是否请求网络
        webSettings.setJavaScriptEnabled(true);//是否支持JavaScript
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        webSettings.setAllowFileAccessFromFileURLs(true); //是否允许通过file url加载的Javascript读取本地文件
        webSettings.setAppCacheEnabled(true);// 启用或禁用应用程序缓存
        // Together with the wide viewport below, this scales the page to fit the web view's width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 与js交互
        x5WebView.addJavascriptInterface(slideClass, "Android");
        // Loaded after the bridge is registered, so the page's scripts already find the "Android"
        // object.
        x5WebView.loadUrl("https://captcha.example/slide.html");
        x5WebView.setShowProgressbar(false);
        // Each page start shows the progress bar. Finishing makes the web view visible and hides
        // the bar.
        x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                webView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });

        // No window resize follows, so the size comes from the style and layout.
        dialog.setContentView(dialogView);
        dialog.show();
    }

    // 图片验证码对应的sessionId
    private static String mSessionId = "";

    // 从网络加载验证码
    private static void loadCaptchaImage(Context context, ProgressBar progressBar, ImageView imageView) {
        RetrofitClient.getInstance(context).createGsonService(AppNetService.class)
                .getImageCaptcha()
                .filter(result -> {
                    // Results whose code is not 20000 are logged and passed to ExceptionEngine,
                    // then filtered out. In that case the stream completes with no item, so the
                    // old image stays and onCompleted hides the progress bar.
                    if (result.getCode() != 20000) {
                        Logger.e("judgeTheResult code = " + result.getCode());
                        ExceptionEngine.toApiException(new ResultErrorException(result.getError_description(), result.getCode()));
                    }
                    return result.getCode() == 20000;
                })
                .onErrorResumeNext(new HttpResponseFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<ImageCaptchBean>>() {
                    @Override
                    public void onCompleted() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(BaseEntity<ImageCaptchBean> backData) {
                        if (backData.getCode() != 20000) return;
                        // The decoded bitmap and its session id are replaced together, so the
                        // stored id matches the picture now on screen.
                        Bitmap targetImg = FileUtils.base64ToBitmap(backData.getData().imgBase64);
                        imageView.setImageBitmap(targetImg);
                        mSessionId = backData.getData().sessionId;
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBar.setVisibility(View.GONE);
                    }

                    // RxJava calls onStart on the subscribing thread before the request starts, so
                    // the bar appears immediately on the caller's thread.
                    @Override
                    public void onStart() {
                        super.onStart();
                        progressBar.setVisibility(View.VISIBLE);
                    }
                });
    }

    //图片验证码或滑动验证码，type为0时显示滑动验证码
    public static void showCaptchaDialog(Context context, final OnDialogCaptchConfirmListener2 onDialogCaptchConfirmListener, int type) {
        if (type == 0) {
            showSlideCaptchaDialog(context, onDialogCaptchConfirmListener);
        } else {
            final Dialog dialog = new Dialog(context, R.style.alert_dialog);

            LayoutInflater layoutInflater = LayoutInflater.from(context);
            final View dialogView = layoutInflater.inflate(R.layout.base_dialog_layout_captch, null);

            EditText et_captcha_image_code = dialogView.findViewById(R.id.et_captcha_image_code);
            TextView tv_close = dialogView.findViewById(R.id.tv_close);
            TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
            TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
            ImageView iv_get_verify = dialogView.findViewById(R.id.iv_get_verify);
            ProgressBar progressBar = dialogView.findViewById(R.id.progressBar);
            loadCaptchaImage(context, progressBar, iv_get_verify);
            tv_close.setOnClickListener(v -> dialog.dismiss());
            tv_cancel.setOnClickListener(v -> dialog.dismiss());
            // Confirm leaves the dialog open and passes it, the code field and the current
            // mSessionId, so the listener decides when to dismiss.
            tv_confirm.setOnClickListener(v -> {
                if (onDialogCaptchConfirmListener != null) {
                    onDialogCaptchConfirmListener.onSlideCaptchaConfirm("", et_captcha_image_code, dialog, mSessionId);
                }
            });
            iv_get_verify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadCaptchaImage(context, progressBar, iv_get_verify);
                }
            });
            et_captcha_image_code.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String s1 = editable.toString();
                    // Confirm is enabled and selected only at exactly four characters: "abc" and
                    // "abcde" leave it disabled, "abcd" enables it.
                    if (s1.length() == 4) {
                        tv_confirm.setSelected(true);
                        tv_confirm.setEnabled(true);
                    } else {
                        tv_confirm.setSelected(false);
                        tv_confirm.setEnabled(false);
                    }
                }
            });

            dialog.setContentView(dialogView);
            dialog.show();
        }

    }


    /*游戏弹框*/
    public static void showGameDialog(Context context, String content, final OnDialogConfirmListener dialogListener) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View dialogView = layoutInflater.inflate(R.layout.base_dialog_layout_game, null);

        LinearLayout root_view = dialogView.findViewById(R.id.root_view);
        LinearLayout ll_jiangli = dialogView.findViewById(R.id.ll_jiangli);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_text = dialogView.findViewById(R.id.tv_text);
        TextView tv_money = dialogView.findViewById(R.id.tv_money);
        ImageView iv_cha = dialogView.findViewById(R.id.iv_cha);
        Button btn_gj = dialogView.findViewById(R.id.btn_gj);

        // The width is the display width minus 60 sp. The height is the full display width times
        // 434/380 in sp terms, not the reduced width. At 1080 px with each conversion tripling its
        // input, this gives 900 wide and 1406160/1140 = 1233 high.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.sp2px(context, 60);
        int screenHight = context.getResources().getDisplayMetrics().widthPixels * DisplayUtil.sp2px(context, 434) / DisplayUtil.sp2px(context, 380);
        root_view.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenHight));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dp2px(context, 180), DisplayUtil.dp2px(context, 35));
        // Multiplying before dividing keeps integer precision. With the numbers above, a 180 dp
        // top margin of 540 px becomes 540*900/1233 = 394 px.
        layoutParams.topMargin = DisplayUtil.dp2px(context, 180) * screenWidth / screenHight;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        ll_jiangli.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.topMargin = DisplayUtil.dp2px(context, 5) * screenWidth / screenHight;
        layoutParams2.gravity = Gravity.CENTER;
        tv_title.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity = Gravity.CENTER;
        layoutParams3.topMargin = DisplayUtil.dp2px(context, 70) * screenWidth / screenHight;
        tv_text.setLayoutParams(layoutParams3);


        // These parameters size and place btn_gj, and are applied after the close icon's layout.
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(DisplayUtil.dp2px(context, 200), DisplayUtil.dp2px(context, 30));
        layoutParams4.topMargin = DisplayUtil.dp2px(context, 20) * screenWidth / screenHight;
        layoutParams4.gravity = Gravity.CENTER;

        // The close icon is an 11 dp square positioned inside the FrameLayout by scaled top and
        // left margins.
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(DisplayUtil.dp2px(context, 11), DisplayUtil.dp2px(context, 11));
        layoutParams5.topMargin = DisplayUtil.dp2px(context, 102) * screenWidth / screenHight;
        layoutParams5.leftMargin = DisplayUtil.dp2px(context, 330) * screenWidth / screenHight;
        iv_cha.setLayoutParams(layoutParams5);
        tv_money.setText(content);
        btn_gj.setLayoutParams(layoutParams4);

        RxViewUtils.setOnClick(btn_gj, () -> {
            dialog.dismiss();
            if (dialogListener != null) {
                // The listener receives the whole dialog view rather than the tapped button.
                dialogListener.onConfirm(dialogView);
            }
        });

        RxViewUtils.setOnClick(iv_cha, () -> dialog.dismiss());

        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 机器人兑换
     */
    public static void showRobotExchangeDialog(final Context context, RobotListEntity data, final OnDialogOtherConfirmListener onDialogOtherConfirmListener) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        final View inflate = View.inflate(context, R.layout.base_dialog_exchange_robot, null);
        Window window = dialog.getWindow();
        TextView tv_name = inflate.findViewById(R.id.tv_name);
        TextView tv_info = inflate.findViewById(R.id.tv_info);
        TextView tv_rate = inflate.findViewById(R.id.tv_rate);
        TextView tv_yaoqiu = inflate.findViewById(R.id.tv_yaoqiu);
        TextView tv_yujichanneng = inflate.findViewById(R.id.tv_yujichanneng);
        TextView tv_youxiaoqi = inflate.findViewById(R.id.tv_youxiaoqi);
        TextView tv_zuida = inflate.findViewById(R.id.tv_zuida);
        TextView tv_xuzhifu = inflate.findViewById(R.id.tv_xuzhifu);
        EditText et_transpassword = inflate.findViewById(R.id.et_transpassword);
        final TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
        ImageView iv_cha = inflate.findViewById(R.id.iv_cha);

        RxViewUtils.setOnClick(iv_cha, dialog::dismiss);

        // The name fills in asynchronously once dictionary data arrives, observed with the current
        // Activity as the lifecycle owner, which must implement LifecycleOwner. The dictionary
        // label gets "iRobot" appended, so a label "A" shows "AiRobot".
        DatabaseModel.getInstance(((Application) LitePalApplication.getContext())).loadDictData(context)
                .observe((LifecycleOwner) AppManager.INSTANCE.currentActivity(), dictBean -> {
                    String investmentGrade = FileUtils.getDictLabel("investmentGrade", "" + data.getInvestmentGrade(), dictBean) + "iRobot";
                    tv_name.setText(investmentGrade);
                });

        // Each numeric field is turned into text with String.valueOf and placed into its string
        // resource's single placeholder.
        tv_info.setText(String.format(context.getString(R.string.base_robot_info), String.valueOf(data.getFreshGreenBonus()), String.valueOf(data.getContributionBonus())));
        tv_rate.setText(String.format(context.getString(R.string.base_mining_rate), String.valueOf(data.getOutputHourly())));
        tv_yaoqiu.setText(String.format(context.getString(R.string.base_fresh_request), String.valueOf(data.getRequireFreshGreen())));
        tv_yujichanneng.setText(String.format(context.getString(R.string.base_laest_chanchu), String.valueOf(data.getEstTotalOutput())));
        tv_youxiaoqi.setText(String.format(context.getString(R.string.base_period_of_validity), String.valueOf(data.getValidityPeriod())));
        tv_zuida.setText(String.format(context.getString(R.string.base_laest_has), String.valueOf(data.getMaxPerUser())));
        tv_xuzhifu.setText(String.format(context.getString(R.string.base_request_fresh_bean), String.valueOf(data.getCostXLDAmount())));

        dialog.setContentView(inflate);
        // Confirm starts disabled until the password watcher below enables it.
        tv_confirm.setSelected(false);
        tv_confirm.setEnabled(false);
        et_transpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly six characters enable confirm; "12345" or "1234567" disable it again.
                if (s.length() == 6) {
                    tv_confirm.setSelected(true);
                    tv_confirm.setEnabled(true);
                } else {
                    tv_confirm.setSelected(false);
                    tv_confirm.setEnabled(false);
                }
            }
        });

        // Confirm does not dismiss; the listener gets the password field and the dialog and
        // decides when to close it.
        RxViewUtils.setOnClick(tv_confirm, () -> {
            if (onDialogOtherConfirmListener != null) {
                onDialogOtherConfirmListener.onOtherConfirm(et_transpassword, dialog);
            }
        });

        dialog.show();
        // Same window widening after show() as the other centred dialogs.
        window.setContentView(inflate);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
