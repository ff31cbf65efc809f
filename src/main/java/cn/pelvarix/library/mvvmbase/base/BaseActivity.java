package cn.pelvarix.library.mvvmbase.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.pelvarix.library.mvvmbase.R;
import cn.pelvarix.library.mvvmbase.config.Constants;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity base of the MVVM screens: inflates the layout that initContentView names, makes the
 * ViewModel of the second type argument, binds it under initVariableId, ties it to this
 * lifecycle and carries out its UI events (loading dialog, toast, start and finish).
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    /**
     * getBarMode value for a transparent status bar with the content drawn under it.
     */
    public static final int BAR_MODE_TRANSPARENT = 2;

    protected V binding;
    protected VM viewModel;
    protected Context context;
    protected Bundle savedInstanceState;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        context = this;
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.setLifecycleProvider(this);
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
        setStatusBar();
        initTitleBar();
        initView();
        initData();
    }

    /**
     * The layout resource of this screen.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The binding variable id the ViewModel is set under.
     */
    public abstract int initVariableId();

    @SuppressWarnings("unchecked")
    protected VM createViewModel() {
        Type type = getClass().getGenericSuperclass();
        Class<VM> modelClass = type instanceof ParameterizedType
                ? (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1] : (Class<VM>) BaseViewModel.class;
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData ui = viewModel.getUiChangeLiveData();
        ui.getShowDialogEvent().observe(this, title -> showDialog((String) title));
        ui.getDismissDialogEvent().observe(this, v -> dismissDialog());
        ui.getHideLoadingEvent().observe(this, v -> dismissDialog());
        ui.getCloseProgressEvent().observe(this, v -> dismissDialog());
        ui.getShowToastEvent().observe(this, text -> ToastUtils.showToast((String) text));
        ui.getStartActivityEvent().observe(this, intent -> startActivity((Intent) intent));
        ui.getFinishActivityEvent().observe(this, v -> finish());
    }

    /**
     * Joins the base title bar, where the layout holds one: shows the view.Title extra and closes
     * the screen from its back. A screen that sets its own title in initView keeps it.
     */
    private void initTitleBar() {
        TextView title = findViewById(R.id.tv_titlebar_title);
        String text = getIntent().getStringExtra(Constants.VIEW_TITLE);
        if (title != null && text != null) {
            title.setText(text);
        }
        View back = findViewById(R.id.ll_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * The status bar look, read by setStatusBar: BAR_MODE_TRANSPARENT, or any other value for the
     * theme's status bar.
     */
    public int getBarMode() {
        return 0;
    }

    protected void setStatusBar() {
        if (getBarMode() == BAR_MODE_TRANSPARENT) {
            StatusBarUtil.a(this, null);
        }
    }

    public void showDialog() {
        showDialog("加载中");
    }

    public void showDialog(String title) {
        dismissDialog();
        dialog = DialogUtils.createLoadingDialog(this, title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void goBack() {
        onBackPressed();
    }

    public void finishPage() {
        finish();
    }

    /**
     * Removes the fragments restored from saved state under these tags, so a screen that adds its
     * fragments again shows only the new ones.
     */
    protected void removeRestoredFragments(String... tags) {
        for (String tag : tags) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(tag);
            if (restored != null) getSupportFragmentManager().beginTransaction().remove(restored).commit();
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
