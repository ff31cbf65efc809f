/*
 * Keeps two TextViews in step with a SysMesViewModel and drives an included title bar binding. A
 * change arrives in one of three ways: setViewModel, a BR.ALL notification from one of the two
 * registered ObservableFields, or a BR.ALL notification from the title bar. Each one ORs a bit
 * into dirtyFlags, and setViewModel also requests a rebind. executeBindings takes the mask and
 * clears it under the lock. It rereads only the observables whose bits are set, moves the listener
 * registrations onto them, writes the text and then runs the title bar's own bindings.
 * invalidateAll and hasPendingBindings treat this binding and the title bar as one unit.
 */
package cn.pelvarix.lib_customer_service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.lib_customer_service.BR;
import cn.pelvarix.lib_customer_service.viewModel.SysMesViewModel;
import cn.pelvarix.library.mvvmbase.R;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

/**
 * Shows a SysMesViewModel's createTime and content in two text views and passes every rebind on to the
 * included title bar. Dirty bits: 0x1 content, 0x2 title, 0x4 title bar, 0x8 view model, 0x10 full
 * invalidation. The title goes to the title bar from SysMesActivity.
 */
public class ActSysMesBindingImpl extends ActSysMesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root LinearLayout at 0, the two TextViews at 1 and 2, and the
        // included title bar at 3. setIncludes records that the include sits under the root view
        // (index 0) and fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_layout_app_titlebar"},
            new int[]{3}, new int[]{R.layout.base_layout_app_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;

    // bit 0: content, bit 1: title, bit 2: title bar, bit 3: view model, bit 4: invalidate all
    private long dirtyFlags = -1L;

    public ActSysMesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActSysMesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots back onFieldChange: 0 for the content observable, 1 for the
        // createTime observable and 2 for the title bar.
        super(bindingComponent, root, 3
            , (BaseLayoutAppTitlebarBinding) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Replaces the field's initial -1 with only the full-invalidation bit and schedules the
        // first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x10 alone lies inside every mask
                // executeBindings tests (0x1b, 0x19, 0x1a), so every field is reread and finer
                // bits would add nothing.
                dirtyFlags = 0x10L;
        }
        // The title bar keeps its own dirty mask, so it has to be invalidated separately.
        titleBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the title bar also counts as pending, since executeBindings always ends by
        // running it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; any id outside 0 to 2 is
        // ignored.
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with ViewModel.content.
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTitlebarChanged((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a BR.ALL notification marks the title dirty. Any other field id returns false and
        // schedules nothing.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(ObservableField<String> ViewModelContent, int fieldId) {
        // Same rule as onTitleChanged, applied to the content slot.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitlebarChanged(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SysMesViewModel ViewModel) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.VIEW_MODEL is accepted; any other id returns false and changes nothing.
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((SysMesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being written sets bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SysMesViewModel ViewModel = viewModel;
        ObservableField<String> ViewModelTitle = null;
        String ViewModelTitleGet = null;
        ObservableField<String> ViewModelContent = null;
        String ViewModelContentGet = null;

        // 0x1b covers content, title, view model and full invalidation, so a title bar bit (0x4)
        // on its own reads nothing from the view model.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 covers content, view model and full invalidation. Example: setViewModel yields
            // 0x8, which passes both 0x19 and 0x1a, so both fields are reread. A createTime
            // notification yields 0x2, which passes only 0x1a and leaves content alone.
            if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.content
                    ViewModelContent = ViewModel.content;
                }
                // Runs even when the observable is null, so the listener in slot 0 leaves the old
                // model's field when the model is replaced or cleared.
                updateRegistration(0, ViewModelContent);

                if (ViewModelContent != null) {
                    // read ViewModel.content.get()
                    ViewModelContentGet = ViewModelContent.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // The title slot reads ViewModel.createTime, so titleView shows that value.
                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.createTime;
                }
                updateRegistration(1, ViewModelTitle);

                if (ViewModelTitle != null) {
                    // read ViewModel.title.get()
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, ViewModelContentGet);
        }
        // Runs on every pass, whatever the mask; the title bar decides from its own flags what to
        // redraw.
        executeBindingsOn(titleBar);
    }
}
