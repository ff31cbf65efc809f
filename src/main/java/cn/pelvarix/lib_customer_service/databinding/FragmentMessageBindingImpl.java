/*
 * Binds a MessageViewModel's message adapter to a RecyclerView and drives an included title bar
 * binding. setViewModel and title bar notifications OR a bit into dirtyFlags. executeBindings
 * takes and clears the mask under the lock and sets the adapter when a view model change or a full
 * invalidation is pending. It gives the list a linear layout manager only on a full invalidation,
 * then runs the title bar's bindings. invalidateAll and hasPendingBindings cover both this binding
 * and the title bar.
 */
package cn.pelvarix.lib_customer_service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.lib_customer_service.BR;
import cn.pelvarix.lib_customer_service.adapter.MessageRvAdapter;
import cn.pelvarix.lib_customer_service.viewModel.MessageViewModel;
import cn.pelvarix.library.mvvmbase.R;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at 0, the RecyclerView at 1 and the title bar, included
        // under the root, at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"base_layout_app_titlebar"},
            new int[]{2}, new int[]{R.layout.base_layout_app_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView messageList;

    // bit 0: title bar, bit 1: view model, bit 2: invalidate all
    private long dirtyFlags = -1L;

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used only by the title bar; the adapter is read on each pass but
        // never observed.
        super(bindingComponent, root, 1
            , (BaseLayoutAppTitlebarBinding) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageList = (RecyclerView) bindings[1];
        this.messageList.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-invalidation bit and schedules the first bind,
        // which also installs the layout manager.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings (0x6 and 0x4), so one full pass sets
                // both the adapter and the layout manager.
                dirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the title bar has work, since executeBindings always runs it.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTitlebarChanged((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitlebarChanged(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reset the adapter but not the layout manager.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((MessageViewModel) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageViewModel ViewModel = viewModel;
        MessageRvAdapter ViewModelAdapter = null;

        // 0x6 covers a view model change or full invalidation; a title bar notification alone
        // (0x1) leaves the adapter as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves the adapter null, so setAdapter(null) removes whatever
                // adapter the list had.
                if (ViewModel != null) {
                    // read ViewModel.adapter
                    ViewModelAdapter = ViewModel.messageAdapter;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.messageList.setAdapter(ViewModelAdapter);
        }
        // Only a full invalidation installs a linear layout manager, so swapping view models keeps
        // the existing one.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.messageList, LayoutManagers.linear());
        }
        // Runs on every pass; the title bar checks its own flags.
        executeBindingsOn(titlebar);
    }
}
