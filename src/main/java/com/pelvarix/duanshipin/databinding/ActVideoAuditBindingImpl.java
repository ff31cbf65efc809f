/*
 * Binds a VideoAuditViewModel to the video audit layout. It wires the model's refresh and
 * load-more commands into the refresh layout and gives the list a linear layout manager. Pending
 * work is tracked as bits in dirtyFlags: 0x1 for the title bar, 0x2 for a new view model and 0x4
 * for a full invalidation. executeBindings takes and clears those bits, applies the commands when
 * the model or invalidation bit is set, and always finishes by rebinding the included title bar.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.VideoAuditViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActVideoAuditBindingImpl extends ActVideoAuditBinding {

    /**
     * Six binding slots: 0 is the root, 1 the refresh layout, 2 the list, 3 the title bar include,
     * and 4 and 5 the empty-state views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0
                , new String[] {"base_layout_app_titlebar"}
                , new int[] {3}
                , new int[] {R.layout.base_layout_app_titlebar}); // include布局的资源文件
    }

    static {
        // These two views are mapped by their ids into slots 4 and 5, which the constructor casts
        // to ImageView and TextView.
        viewIdMap.put(R.id.empty_iv,4);
        viewIdMap.put(R.id.empty_tv,5);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ActVideoAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    /**
     * @param root  根布局实例
     * @param bindings  映射出的视图与被包含布局的绑定
     */
    private ActVideoAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                ,(ImageView)bindings[4]
                ,(TextView)bindings[5]
                , (SmartRefreshLayout) bindings[1]
                , (BaseLayoutAppTitlebarBinding) bindings[3]
                , (RecyclerView)bindings[2]
        );
        // Replaced by invalidateAll below, which leaves only the 0x4 bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which sets the commands and the layout manager.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both the 0x6 command mask and the 0x4 layout-manager mask, so a
            // full pass reapplies everything.
            dirtyFlags = 0x4L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local id 0, the title bar, has a handler; any other id returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed; it sets 0x1, which only triggers a pass ending
     * in the title bar rebind.
     */
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding titleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; a value of another type under that id throws
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((VideoAuditViewModel) variable);

        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable VideoAuditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 reapplies the commands but not the layout manager, which stays tied to 0x4.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock lets a change made during this pass set a
        // fresh bit for the next one.
        long dirtyFlagsTmp = 0;
        synchronized (this) {
            dirtyFlagsTmp = this.dirtyFlags; // 接收变化的标识
            this.dirtyFlags = 0;
        }

        BindingCommand<RefreshLayout> modelRefreshGetF = null;
        BindingCommand<RefreshLayout> modelLoadMoreGetF = null;
        VideoAuditViewModel viewModel = this.viewModel;

        // 0x6 is the model bit or the invalidation bit; with a null model both commands stay null
        // and are still passed to the refresh layout.
        if ((dirtyFlagsTmp & 0x6L) != 0) {

            if (viewModel != null) {
                // 绑定事件
                modelRefreshGetF = viewModel.onRefreshCommand;
                modelLoadMoreGetF = viewModel.onLoadMoreCommand;
            }
        }

        // Uses the same mask as the read above, so the commands are written only when they were
        // just re-read.
        if ((dirtyFlagsTmp & 0x6L) != 0) {
            ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, modelRefreshGetF, modelLoadMoreGetF);

        }
        // The layout manager depends on no model value, so only a full invalidation sets it.
        if ((dirtyFlagsTmp & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Runs on every pass, so a title bar bit on its own leads to just this call.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

}
