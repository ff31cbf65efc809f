/*
 * Concrete binding for the edit-video screen that puts the view model's two click commands onto
 * the menu container and label text and drives the included title bar. Views are found once by
 * mapBindings, using the index table built in the static block, and then handed to the parent
 * constructor. The dirtyFlags bit field records what changed: 0x1 for the title bar, 0x2 for the
 * view model and 0x4 for everything. Setters and invalidation set bits under a lock and request a
 * rebind. executeBindings then takes and clears the bits before applying changes.
 */
package com.example.lib_upload_video.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.R;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.example.lib_upload_video.BR;
import com.example.lib_upload_video.viewModel.EditVideoViewModel;
import com.example.lib_upload_video.widget.ListBottomView;

public class UploadvideoActEditVideoBindingImpl extends UploadvideoActEditVideoBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Eight binding slots: 0 to 2 are the root, menu container and label, 3 is the included
        // title bar, and 4 to 7 are views looked up by id.
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"base_layout_app_titlebar"},
                new int[]{3}, new int[]{R.layout.base_layout_app_titlebar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.example.lib_upload_video.R.id.frame_layout, 4);
        viewIdMap.put(com.example.lib_upload_video.R.id.square_view, 5);
        viewIdMap.put(com.example.lib_upload_video.R.id.ll_menu, 6);
        viewIdMap.put(com.example.lib_upload_video.R.id.filter_select_view, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout menuContainer;
    @NonNull
    private final TextView labelText;
    private long dirtyFlags;

    public UploadvideoActEditVideoBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 8, includedLayouts, viewIdMap));
    }

    private UploadvideoActEditVideoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 7 becomes the bottom view, 4 the frame layout, 6 the menu layout, 5 the GL surface
        // view and 3 the title bar; 1 is the count of observed local fields, the title bar.
        super(component, view, 1, (ListBottomView) bindings[7],
                (FrameLayout) bindings[4], (LinearLayout) bindings[6],
                (GLSurfaceView) bindings[5], (BaseLayoutAppTitlebarBinding) bindings[3]);
        // All bits are set here until invalidateAll below replaces them with 4.
        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuContainer = (LinearLayout) bindings[1];
        this.menuContainer.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;
        // Only the viewModel variable is accepted; any other id returns false to report it was not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((EditVideoViewModel) value);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable EditVideoViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            // Sets the view-model bit so the next executeBindings rereads both click commands.
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this binding.
        this.titlebarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding too.
        if (this.titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 marks a full refresh; executeBindings tests with mask 6, so either this bit or the
            // view-model bit 0x2 leads to rebinding the click handlers.
            this.dirtyFlags = 4;
        }
        this.titlebarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitlebarChanged((BaseLayoutAppTitlebarBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onTitlebarChanged(BaseLayoutAppTitlebarBinding Titlebar, int fieldId) {
        // Only a BR.all change on the title bar counts; it sets bit 0x1, which the mask 6 in
        // executeBindings does not include, so it does not rebind the click commands.
        if (fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set while binding runs are kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditVideoViewModel viewModel = this.viewModel;
        BindingCommand menuClickCommand = null;
        BindingCommand labelClickCommand = null;

        if ((dirtyFlags & 6) != 0) {

            // With a null view model, both commands stay null and are passed on as null.
            if (viewModel != null) {
                labelClickCommand = viewModel.labelClickCommand;
                menuClickCommand = viewModel.menuClickCommand;
            }
        }
        if ((dirtyFlags & 6) != 0) {

            ViewAdapter.onClickCommand(this.menuContainer, menuClickCommand, false);
            ViewAdapter.onClickCommand(this.labelText, labelClickCommand, false);
        }
        // Runs the title bar's pending bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(titlebarBinding);
    }
}
