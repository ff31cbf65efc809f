/*
 * Concrete binding for act_videoedit that wires two click commands from VideoEditViewModel onto
 * the action views. Construction maps the root into an eight-slot array and takes the public views
 * from slots 3 to 7 and the header, action layout and action text from slots 0 to 2. It then
 * invalidates everything. setViewModel and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings later takes and clears the flags under the lock and, if either bit is
 * set, reapplies both commands.
 */
package com.pelvarix.duanshipin.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.VideoEditViewModel;
import com.pelvarix.duanshipin.widget.qiniuyun.FrameListView;

public class ActVideoeditBindingImpl extends ActVideoeditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks every bit dirty until the first executeBindings resets it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final TextView actionText;

    static {
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.preview, 5);
        sViewsWithIds.put(R.id.frame_list_view, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public ActVideoeditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 covers slots 0 to 2 plus the five id-mapped views at slots 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((VideoEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private ActVideoeditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameListView)bindings[6], (ImageView)bindings[4], (LinearLayout)bindings[3], (GLSurfaceView)bindings[5], (RecyclerView)bindings[7]);
        this.headerLayout = (LinearLayout)bindings[0];
        this.headerLayout.setTag((Object)null);
        this.actionLayout = (LinearLayout)bindings[1];
        this.actionLayout.setTag((Object)null);
        this.actionText = (TextView)bindings[2];
        this.actionText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable VideoEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 records a view model change. OR keeps any pending bit 2 set by invalidateAll.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VideoEditViewModel viewModel = this.mViewModel;

        BindingCommand submitCommand = null;
        BindingCommand toggleEditCommand = null;
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll. For example, right
        // after construction the flags are 2, and 2 & 3 = 2, so the commands are read, or stay
        // null if no view model is set yet.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            submitCommand = viewModel.submitCommand;
            toggleEditCommand = viewModel.toggleEditCommand;
        }
        // This block also runs when viewModel is null, so in that case both click handlers are
        // reapplied with null commands.
        if ((dirtyFlags & 3L) != 0L) {
            ViewAdapter.onClickCommand(this.actionLayout, toggleEditCommand, false);
            ViewAdapter.onClickCommand(this.actionText, submitCommand, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
