/*
 * Extends the SDK WebView with a thin horizontal progress bar and with image upload from the
 * camera or the gallery. init sets up the settings and installs a WebViewClient and a
 * WebChromeClient. These forward page events to the Listener and ErrorListener and drive the
 * progress animations. When a page asks for a file, startFileChooser keeps the page's callback,
 * asks for permissions, shows a choice dialog and starts a camera or gallery activity from the
 * held activity. The host activity has to pass its onActivityResult calls on to this view's
 * onActivityResult, which answers the stored callback and then clears it.
 */
package cn.pelvarix.library.mvvmbase.widget.webview;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import cn.pelvarix.library.mvvmbase.R;
import cn.pelvarix.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DensityUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

import org.litepal.LitePalApplication;

import rx.functions.Action1;

/**
 * 带水平Progressbar的X5 WebView
 * 支持拍照或从相册选择图片上传，支持多选
 */
public class X5CoreWebView extends WebView {
    /**
     * 控制加载状态的view
     */
    private ProgressBar progressBar;
    /**
     * The progress bar value read just before each change; the next animation starts from it.
     */
    private int lastProgress;
    /**
     * Set when progress first reaches 100 and cleared only when the fade-out ends, so a further
     * 100 during the fade does not start a second fade.
     */
    private boolean progressComplete;
    /**
     * Read each time a client callback runs, so a listener set after construction still receives
     * events.
     */
    protected Listener listener;
    protected ErrorListener errorListener;

    /**
     * 是否显示水平进度条
     */
    private boolean progressBarEnabled = true;


    /**
     * The single-Uri callback from openFileChooser. It waits here until onActivityResult answers
     * it. If a new chooser starts first, it is answered with null.
     */
    protected ValueCallback<Uri> filePathCallback;
    /**
     * The Uri-array callback from onShowFileChooser. It has the same lifecycle as
     * filePathCallback, and startFileChooser replaces both fields together.
     */
    protected ValueCallback<Uri[]> filePathCallbacks;
    /**
     * onActivityResult uses these two request codes to tell a gallery result from a camera result.
     * The host must forward results with these codes unchanged.
     */
    protected int galleryRequestCode = 51426;
    private int cameraRequestCode = 438;
    /**
     * Taken from the latest chooser request. When true, EXTRA_ALLOW_MULTIPLE is added to the
     * camera and gallery intents.
     */
    private boolean allowMultiple;
    /**
     * Compared in getFileUploadPromptLabel against three-letter lowercase codes of the kind
     * getLanguageIso3 returns.
     */
    protected String language;
    /**
     * Weak reference to the activity that shows the chooser dialog and receives
     * startActivityForResult. It is set from the constructor context when that is an Activity, and
     * replaced by setListener or setErrorListener.
     */
    protected WeakReference<Activity> activityRef;
    /**
     * Both intents are created on first use and kept for later choosers.
     */
    private Intent galleryIntent;
    private Intent cameraIntent;
    /**
     * Replaced on each dialog selection. onActivityResult builds the camera result Uri from it.
     */
    private File photoFile;//拍照的临时文件


    /**
     * Sets the activity and the listener for page events.
     *
     * @param listener an object implementing {@link Listener}
     */
    public void setListener(Activity activity, Listener listener) {
        // The given activity replaces any earlier one, including the one taken from the
        // constructor context. Passing null clears the reference.
        if (activity != null) {
            this.activityRef = new WeakReference<>(activity);
        } else {
            this.activityRef = null;
        }
        this.listener = listener;
    }

    /**
     * 设置需要监听错误回调
     */
    public void setErrorListener(Activity activity, ErrorListener errorListener) {
        // This setter also replaces activityRef, so whichever of the two setters runs last decides
        // which activity is used.
        if (activity != null) {
            this.activityRef = new WeakReference<>(activity);
        } else {
            this.activityRef = null;
        }
        this.errorListener = errorListener;
    }

    /**
     * 数据库目录名，拼接在应用数据目录之后
     */
    protected static final String DATABASE_DIR_SUFFIX = "/x5core_databases";
    /**
     * Charset used to turn the decoded Base64 bytes into the chooser label.
     */
    protected static final String UTF8_CHARSET = "UTF-8";
    /**
     * Fallback returned by getLanguageIso3 when the locale has no three-letter code.
     */
    protected static final String DEFAULT_LANGUAGE = "eng";


    /**
     * Each constructor calls init after super, so the progress bar and both clients exist however
     * the view is created or inflated.
     */
    public X5CoreWebView(Context context) {
        super(context);
        init(context);
    }

    public X5CoreWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public X5CoreWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 是否需要显示 水平的progressBar
     *
     * @param isShowProgressbar
     */
    public void setShowProgressbar(boolean isShowProgressbar) {
        // Disabling hides the bar at once. Enabling does not show it; it appears at the next
        // onPageStarted.
        progressBarEnabled = isShowProgressbar;
        if (!progressBarEnabled) {
            progressBar.setVisibility(GONE);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        //添加progressbar
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 3dp high, pinned to the top edge of the web content.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 3.0f), Gravity.TOP);
        progressBar.setLayoutParams(lp);
        Drawable drawable = context.getResources().getDrawable(R.drawable.base_webview_progress_bar_states);
        progressBar.setProgressDrawable(drawable);
        // The bar is added before the edit-mode check, so layout previews still show it.
        addView(progressBar);
        // In the layout editor, init stops here: no settings, no clients, and no access to the
        // files directory.
        if (isInEditMode()) {
            return;
        }
        if (context instanceof Activity) {
            activityRef = new WeakReference<>((Activity) context);
        }
        String databasePath = context.getFilesDir().getPath();
        // Replaces the last path segment of the files directory with the suffix. For example,
        // "<data>/files" becomes "<data>/x5core_databases".
        databasePath = databasePath.substring(0, databasePath.lastIndexOf("/")) + DATABASE_DIR_SUFFIX;
        final WebSettings settings = getSettings();
        settings.setAllowFileAccess(false);
        settings.setBuiltInZoomControls(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSavePassword(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDatabaseEnabled(true);
        // 设置WebView启用数据库后，数据库的存储路径
        settings.setDatabasePath(databasePath);
        settings.setMixedContentMode(21);
        // 8 × 1024 × 1024 bytes.
        settings.setAppCacheMaxSize(8388608L);//8M
        settings.setAppCacheEnabled(true);
        settings.setBlockNetworkImage(false);
        //判断是否有网络  有网络加载，没网络 不显示
        if (NetWorkStateUtils.isNetworkConnected(getContext())) {
            // The cache mode is set only when a network is connected.
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // With no network, the view is hidden at construction. Nothing in this class makes it
            // visible again.
            setVisibility(View.GONE);
        }
        // super is called so this class's own clients are installed. Each callback calls the
        // default handling first, then the listener, if one is set.
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                if (listener != null) {
                    listener.onUpdateVisitedHistory(view, url, isReload);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (listener != null) {
                    listener.onPageFinished2(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Alpha is set back to 1 because the previous fade-out leaves it at 0.
                if (progressBarEnabled) {
                    progressBar.setAlpha(1.0f);
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                if (listener != null) {
                    listener.onPageStarted2(view, url, favicon);
                }

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors go only to errorListener, not to listener.
                super.onReceivedError(view, request, error);
                if (errorListener != null) {
                    errorListener.onReceivedError2(view, request, error);
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书错误时按默认处理取消加载
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });
        super.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                // The alert is confirmed at once, and returning true suppresses the default
                // dialog. The listener therefore gets a result that is already confirmed.
                jsResult.confirm();
                if (listener != null) {
                    listener.onJsAlert2(webView, s, s1, jsResult);
                }
                return true;

            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
                // Prompts are cancelled without a dialog when the held activity's class name
                // contains "LicenseScoreActivity". All other prompts get the default handling.
                if (activityRef != null && activityRef.get().getComponentName().getClassName().contains("LicenseScoreActivity")) {
                    result.cancel();
                    return true;
                }

                return super.onJsPrompt(webView, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: the bar is at 40 and 70 arrives, so it animates from 40 to 70 over 200
                // ms. When 100 arrives, the bar jumps to 100 and fades out from there. While the
                // fade runs, progressComplete sends further 100s to animateProgress.
                if (progressBarEnabled) {
                    lastProgress = progressBar.getProgress();
                    if (newProgress >= 100 && !progressComplete) {
                        progressComplete = true;
                        progressBar.setProgress(newProgress);
                        fadeOutProgress(progressBar.getProgress());
                    } else {
                        animateProgress(newProgress);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            /**
             * Android 5.0及以上版本选择文件
             */
            @Override
            public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Logger.e("");
                // On Lollipop and later the page's mode decides whether multiple selection is
                // allowed. On older versions, false is returned and the default handling applies.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    boolean allowMulti = (fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
                    startFileChooser(null, filePathCallback, allowMulti);
                    return true;
                }
                return false;
            }

            @Override
            public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                startFileChooser(uploadFile, null, false);
            }

        });
    }

    /**
     * Animates the "progress" property from lastProgress to the new value over 200 ms, slowing
     * toward the end.
     */
    private void animateProgress(int progress) {
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", lastProgress, progress);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Fades alpha from 1 to 0 over 1000 ms while moving progress from currentProgress toward 100.
     * Example: currentProgress 60 at fraction 0.5 gives 60 + 40 × 0.5 = 80. onProgressChanged
     * passes 100, so the bar stays full during the fade.
     */
    private void fadeOutProgress(int currentProgress) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(progressBar, "alpha", 1, 0);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener((ValueAnimator animation) -> {
            float fraction = animation.getAnimatedFraction();
            int progressValue = (int) (currentProgress + ((100 - currentProgress) * fraction));
            progressBar.setProgress(progressValue);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end the bar is reset to 0 and hidden, and progressComplete is cleared so
                // the next page can fade again.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                progressComplete = false;
            }
        });
        animator.start();
    }


    @SuppressLint("NewApi")
    protected void startFileChooser(ValueCallback<Uri> callback, ValueCallback<Uri[]> callbacks, boolean allowMultiple) {
        Logger.e("openFileInput方法走了吗???888 " + (filePathCallback == null) + "   " + (filePathCallbacks == null));
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;

        if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);

        }
        filePathCallbacks = callbacks;
        this.allowMultiple = allowMultiple;
        showFileChooserDialog();
    }


    /**
     * Asks for camera and storage permission, then offers "take photo" (position 0) or "choose
     * from gallery" (position 1). Each option asks for its own permissions again before it starts
     * its activity. If the first request is refused, the pending callback gets null through
     * onActivityResult.
     */
    private void showFileChooserDialog() {
        new RxPermissions(activityRef.get()).request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    List<String> list = DialogUtils.toStringList("拍摄照片", "从相册选择");
                    DialogUtils.showSingleChoiceDialog(activityRef.get(), list, "请选择", new DialogUtils.OnItemClickListener() {
                        @Override
                        public void onItemSelected(View view, Integer position) {
                            //外部存储卡根目录
                            photoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + "photo.jpg");
                            // The photo file above is created for either choice, named with the
                            // current time in milliseconds followed by "photo.jpg". The camera
                            // writes into it through EXTRA_OUTPUT.
                            if (position == 0) {       //拍照
                                //启动摄像头程序
                                new RxPermissions(activityRef.get()).request(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ).subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        if (granted) {
                                            if (cameraIntent == null) {
                                                cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            }
                                            // From Android N a file Uri has to go through
                                            // FileProvider, using the authority
                                            // "<package>.provider". Older versions pass a plain
                                            // file Uri.
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                                Uri imageUri = FileProvider.getUriForFile(activityRef.get(), activityRef.get().getPackageName() + ".provider", photoFile);
                                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                            } else {
                                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                                            }
                                            if (allowMultiple && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                                cameraIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                                            }
                                            WeakReference<Activity> reference = activityRef;
                                            // Activity.startActivityForResult is called only while
                                            // the weak reference still holds an activity.
                                            if (reference != null && reference.get() != null) {
                                                activityRef.get().startActivityForResult(Intent.createChooser(cameraIntent, getFileUploadPromptLabel()), cameraRequestCode);
                                            }
                                        } else {
                                            ToastUtils.showCenterToast("权限被拒绝了,无法启动相机!");
                                            // A refusal is fed back as a cancelled camera result,
                                            // so the pending callback receives null.
                                            onActivityResult(cameraRequestCode, Activity.RESULT_CANCELED, null);
                                        }
                                    }
                                });

                            } else if (position == 1) {   //相册选择
                                new RxPermissions(activityRef.get()).request(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ).subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        if (granted) {
                                            if (galleryIntent == null) {
                                                galleryIntent = new Intent(Intent.ACTION_PICK);
                                            }
                                            // The type is set on every use and limits the pick to
                                            // images.
                                            galleryIntent.setType("image/*");
                                            if (allowMultiple && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                                galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                                            }
                                            WeakReference<Activity> reference = activityRef;
                                            if (reference != null && reference.get() != null) {
                                                // The chooser title comes from
                                                // getFileUploadPromptLabel, and the result arrives
                                                // under galleryRequestCode.
                                                activityRef.get().startActivityForResult(Intent.createChooser(galleryIntent, getFileUploadPromptLabel()), galleryRequestCode);
                                            }
                                        } else {
                                            ToastUtils.showCenterToast("权限被拒绝了,无法启动相册!");
                                            // A refusal is fed back as a cancelled gallery result,
                                            // which answers the pending callback with null.
                                            onActivityResult(galleryRequestCode, Activity.RESULT_CANCELED, null);
                                        }
                                    }
                                });

                            }
                        }
                    });
                } else {
                    // Refused: the page is answered with no file, as after a cancelled pick.
                    onActivityResult(cameraRequestCode, Activity.RESULT_CANCELED, null);
                }
            }
        });
    }

    /**
     * Picks the chooser title by matching language against three-letter codes. If no code matches,
     * or if anything in the lookup throws, the English default at the end is returned.
     */
    protected String getFileUploadPromptLabel() {
        try {
            if (language.equals("zho")) {
                return decodeBase64("");
            } else if (language.equals("spa")) {
                return decodeBase64("");
            } else if (language.equals("hin")) {
                return decodeBase64("");
            } else if (language.equals("ben")) {
                return decodeBase64("");
            } else if (language.equals("ara")) {
                return decodeBase64("");
            } else if (language.equals("por")) {
                return decodeBase64("");
            } else if (language.equals("rus")) {
                return decodeBase64("");
            } else if (language.equals("jpn")) {
                return decodeBase64("");
            } else if (language.equals("pan")) {
                return decodeBase64("");
            } else if (language.equals("deu")) {
                return decodeBase64("");
            } else if (language.equals("jav")) {
                return decodeBase64("");
            } else if (language.equals("msa")) {
                return decodeBase64("");
            } else if (language.equals("tel")) {
                return decodeBase64("");
            } else if (language.equals("vie")) {
                return decodeBase64("");
            } else if (language.equals("kor")) {
                return decodeBase64("");
            } else if (language.equals("fra")) {
                return decodeBase64("");
            } else if (language.equals("mar")) {
                return decodeBase64("");
            } else if (language.equals("tam")) {
                return decodeBase64("");
            } else if (language.equals("urd")) {
                return decodeBase64("");
            } else if (language.equals("fas")) {
                return decodeBase64("");
            } else if (language.equals("tur")) {
                return decodeBase64("");
            } else if (language.equals("ita")) {
                return decodeBase64("");
            } else if (language.equals("tha")) {
                return decodeBase64("");
            } else if (language.equals("guj")) {
                return decodeBase64("");
            }
        } catch (Exception e) {
            //ignore
        }
        return "Choose a file";
    }

    /**
     * convert base64 to string
     *
     * @throws IllegalArgumentException
     * @throws UnsupportedEncodingException
     */
    protected static String decodeBase64(String input) throws IllegalArgumentException, UnsupportedEncodingException {
        // Base64.DEFAULT accepts standard Base64 with line breaks. Input that is not valid Base64
        // throws IllegalArgumentException.
        return new String(Base64.decode(input, Base64.DEFAULT), UTF8_CHARSET);

    }

    /**
     * Returns the ISO 639-2 code of the device language, or "eng" if there is none.
     */
    protected static String getLanguageIso3() {
        // The code is lowercased with Locale.US so the result does not depend on the device
        // locale's case rules. A locale with no three-letter code throws MissingResourceException,
        // which maps to "eng".
        try {
            return Locale.getDefault().getISO3Language().toLowerCase(Locale.US);
        } catch (MissingResourceException e) {
            return DEFAULT_LANGUAGE;
        }
    }

    /**
     * Handles only the camera and gallery request codes; results for other codes are ignored. On
     * success the stored callback receives the image Uri or Uris and is set to null. On any other
     * result code it receives null and is also set to null.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == cameraRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (photoFile != null) {
                    Uri result = null;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        // The Uri is built the same way as the one given to the camera, so the
                        // page gets the Uri the camera wrote to.
                        result = FileProvider.getUriForFile(activityRef.get(), LitePalApplication.getContext().getPackageName() + ".provider", photoFile);
                    } else {
                        result = Uri.fromFile(photoFile);
                    }
                    // At most one of the two callbacks is non-null after startFileChooser, so only
                    // that one is answered.
                    if (filePathCallback != null) {//5.0以前
                        filePathCallback.onReceiveValue(result);
                        filePathCallback = null;
                    } else if (filePathCallbacks != null) {//5.0及以上
                        Uri[] resultArray = null;
                        try {
                            // The photo Uri gives a one-element array. Otherwise every ClipData
                            // item is collected; for example, 3 items give an array of 3 Uris.
                            if (result != null) {
                                resultArray = new Uri[]{result};
                            } else if (Build.VERSION.SDK_INT >= 16 && intent.getClipData() != null) {
                                //多选时从ClipData取出所有图片
                                int numSelectedFiles = intent.getClipData().getItemCount();
                                resultArray = new Uri[numSelectedFiles];
                                for (int i = 0; i < numSelectedFiles; i++) {
                                    resultArray[i] = intent.getClipData().getItemAt(i).getUri();
                                }
                            }
                        } catch (Exception e) {

                        }

                        // If nothing was collected, resultArray is still null, and the page
                        // receives null.
                        filePathCallbacks.onReceiveValue(resultArray);
                        filePathCallbacks = null;
                    }
                }
            } else {
                // A cancelled or failed camera result answers the pending callback with null.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                } else if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                    filePathCallbacks = null;
                }
            }
        } else if (requestCode == galleryRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // A gallery result is answered only when the result Intent is present.
                if (intent != null) {
                    if (filePathCallback != null) {//5.0以前
                        filePathCallback.onReceiveValue(intent.getData());
                        filePathCallback = null;
                    } else if (filePathCallbacks != null) {//5.0及以上
                        Uri[] resultArray = null;
                        try {
                            // A single pick arrives as the Intent's data string. Multiple picks
                            // arrive as ClipData; for example, 2 items give an array of 2 Uris.
                            String dataString = intent.getDataString();
                            if (dataString != null) {
                                resultArray = new Uri[]{Uri.parse(dataString)};
                            } else if (Build.VERSION.SDK_INT >= 16 && intent.getClipData() != null) {
                                //多选时从ClipData取出所有图片
                                int numSelectedFiles = intent.getClipData().getItemCount();
                                resultArray = new Uri[numSelectedFiles];
                                for (int i = 0; i < numSelectedFiles; i++) {
                                    resultArray[i] = intent.getClipData().getItemAt(i).getUri();
                                }
                            }
                        } catch (Exception e) {

                        }
                        // Exceptions during collection are swallowed, so the page may receive null
                        // or a partly filled array.
                        filePathCallbacks.onReceiveValue(resultArray);
                        filePathCallbacks = null;
                    }
                }
            } else {
                // A cancelled gallery pick answers the pending callback with null.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                } else if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                    filePathCallbacks = null;
                }
            }
        }
    }

    /**
     * Receives every resource error the web client reports, after the default handling has run.
     */
    public interface ErrorListener {

        public void onReceivedError2(WebView view, WebResourceRequest request, WebResourceError error);
    }


    /**
     * Page events are forwarded here after the default handling. onJsAlert2 receives a JsResult
     * that has already been confirmed.
     */
    public interface Listener {

        public void onPageStarted2(WebView view, String url, Bitmap favicon);

        public void onPageFinished2(WebView view, String url);

        public void onJsAlert2(WebView view, String url, String message, JsResult result);

        public void onUpdateVisitedHistory(WebView view, String url, boolean isReload);
    }


}
