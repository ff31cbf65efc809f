/*
 * Takes each screen through a fixed order. onCreate hands the arguments to initParam, and
 * onCreateView inflates the layout into binding. onViewCreated then builds the ViewModel, sets it
 * as the layout variable, links it to the lifecycles, wires its UI events and finally calls
 * initData. Subclasses supply the layout and variable ids and give the ViewModel class as the
 * second type argument. Besides binding and viewModel, the only state held is the loading dialog,
 * which showDialog replaces and dismissDialog and onDestroyView close.
 */
package cn.pelvarix.library.mvvmbase.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.trello.rxlifecycle.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment base of the MVVM screens: hands the arguments to initParam, inflates the layout that
 * getLayoutId names, makes the ViewModel of the second type argument, binds it under
 * getVariableId, ties it to this lifecycle and carries out its UI events.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {
    /**
     * Null until onCreateView runs, and set again each time the view is recreated.
     */
    protected V binding;
    /**
     * Null until onViewCreated, so initParam always runs before any ViewModel exists.
     */
    protected VM viewModel;
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam(getArguments());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = createViewModel();
        binding.setVariable(getVariableId(), viewModel);
        // Uses the view's lifecycle, so LiveData bound in the layout stops updating once the view
        // is destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.setLifecycleProvider(this);
        // Observes the fragment's own lifecycle, not the view's, so the ViewModel follows the
        // fragment's create and destroy.
        getLifecycle().addObserver(viewModel);
        // Observers are wired before initData, so events the ViewModel raises from there already
        // have an observer.
        registerUIChangeLiveDataCallBack();
        initData();
    }

    /**
     * The layout resource of this fragment.
     */
    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The binding variable id the ViewModel is set under.
     */
    public abstract int getVariableId();

    @SuppressWarnings("unchecked")
    protected VM createViewModel() {
        // Reads the type arguments of the direct superclass. For LoginFragment extends
        // BaseFragment<LoginBinding, LoginViewModel>, index 1 yields LoginViewModel. A subclass
        // whose superclass is not parameterized, such as one extending LoginFragment, falls back
        // to BaseViewModel.
        Type type = getClass().getGenericSuperclass();
        Class<VM> modelClass = type instanceof ParameterizedType
                ? (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1] : (Class<VM>) BaseViewModel.class;
        // Scoped to this fragment, so the provider hands back the same instance while the
        // fragment's ViewModel store lives. The Android factory passes the Application to
        // AndroidViewModel subclasses.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(modelClass);
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData ui = viewModel.getUiChangeLiveData();
        // Every observer is tied to the view lifecycle, so a recreated view registers fresh ones
        // and the old ones go with the old view.
        ui.getShowDialogEvent().observe(getViewLifecycleOwner(), title -> showDialog((String) title));
        ui.getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> dismissDialog());
        // Dismiss, hide-loading and close-progress events all end in the same dismissDialog.
        ui.getHideLoadingEvent().observe(getViewLifecycleOwner(), v -> dismissDialog());
        ui.getCloseProgressEvent().observe(getViewLifecycleOwner(), v -> dismissDialog());
        ui.getShowToastEvent().observe(getViewLifecycleOwner(), text -> ToastUtils.showToast((String) text));
        ui.getStartActivityEvent().observe(getViewLifecycleOwner(), intent -> startActivity((Intent) intent));
        ui.getFinishActivityEvent().observe(getViewLifecycleOwner(), v -> requireActivity().finish());
    }

    /**
     * Reads the fragment's arguments, which may be null.
     */
    public void initParam(Bundle bundle) {
    }

    public void initData() {
    }

    public void showDialog(String title) {
        // Closing the held dialog first means the one being replaced is not left open once the
        // field is overwritten.
        dismissDialog();
        dialog = DialogUtils.createLoadingDialog(requireContext(), title);
        dialog.show();
    }

    public void dismissDialog() {
        // dialog is null until the first showDialog, and the isShowing check lets repeated calls
        // pass without effect.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Closed before the view goes, so the dialog window does not outlive the screen that
        // opened it.
        dismissDialog();
        super.onDestroyView();
    }
}
