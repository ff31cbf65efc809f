/*
 * Binds the fragment_mine_video layout to a MineVideoViewModel. The constructor gathers the views
 * that mapBindings finds, clears their tags and calls invalidateAll, so the first pass does a full
 * bind. setViewModel sets bit 0x1 and asks for a rebind. executeBindings takes and clears
 * dirtyFlags under the lock, connects the refresh and load-more commands whenever either bit is
 * set, and sets the three lists' layout managers only on a full invalidation (0x2). No observable
 * fields are registered, so onFieldChange has nothing to report.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.MineVideoViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * fragment_mine_video 布局的 DataBinding 实现，继承于 FragmentMineVideoBinding
 */
public class FragmentMineVideoBindingImpl extends FragmentMineVideoBinding{

    // includedLayouts 表示FragmentMineVideoBinding 对应布局文件中是否包含“标签布局”，这里没有
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdsMap = new android.util.SparseIntArray();
    static {
        // These two views have ids but no binding expressions, so they go into slots 5 and 6.
        // Slots 0–4 hold the tagged root, refresh layout and three lists.
        viewIdsMap.put(R.id.empty_iv, 5);
        viewIdsMap.put(R.id.empty_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    // 脏标记位。-1 表示尚未执行过绑定;0 表示没有待执行的绑定;0x1 表示 viewModel 有更新;0x2 表示全部失效,需要重新绑定。
    private long dirtyFlags = -1;

    public FragmentMineVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6: the five tagged views plus the two entries of
        // viewIdsMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));
    }

    private FragmentMineVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this binding observes nothing, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]  // id: empty_iv
                , (android.widget.TextView) bindings[6]  // id: empty_tv
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[2] );
        // mapBindings uses the view tags to find the views; clearing them afterwards leaves each
        // tag free for other use.
        this.workList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.likeList.setTag(null);
        this.draftList.setTag(null);
        // Links the root view to this binding, so a later bind() on the same view finds the
        // existing binding.
        setRootTag(root);
        // 将全部绑定标记为待执行并请求重新绑定
        invalidateAll();
    }

    /**
     * 为变量绑定数据。
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 2 is the viewModel property, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not accepted.
        if (2 == variableId) { // viewModel
            setViewModel((MineVideoViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction, because invalidateAll sets 0x2, until
            // executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1. Nothing is lost, because executeBindings tests
            // mask 0x3 for the commands, so 0x2 alone redoes everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * 设置viewModel 数据变更后，会通过此 setter 方法设置页面视图的变化。
     * @param viewModel
     */
    @Override
    public void setViewModel(@Nullable MineVideoViewModel viewModel) {
        this.viewModel = viewModel; // mViewModel: 主要用于页面布局里的 @{} 标签
        synchronized (this) {
            // OR keeps a pending 0x2. If a view model is set before the first bind, the flags
            // become 0x3 and the layout managers are still set.
            dirtyFlags |= 0x1L; // mDirtyFlags: 标记脏数据，记录为 0x1 的话会触发调用下面的executeBindings方法，让界面数据更新。
        }
        // 通知监听者 viewModel 属性已经改变
        notifyPropertyChanged(2);
        // 通知数据绑定管理器检查更新
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int fieldId, Object observable, int fieldId2) {
        return false;
    }
    /**
     * 更新界面视图
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setViewModel that arrives during the
        // bind then sets a fresh bit and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelRefreshOnRefreshCommand = null;
        MineVideoViewModel viewModel = this.viewModel;  //获取ViewModel绑定对象
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelRefreshOnLoadMoreCommand = null;

        // viewModel 有更新或全部失效时才读取其中的命令
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null viewModel, both commands stay null and are still handed to ViewAdapter
            // on the next line.
            if (viewModel != null) {
                viewModelRefreshOnRefreshCommand = viewModel.onRefreshCommand;
                viewModelRefreshOnLoadMoreCommand = viewModel.onLoadMoreCommand; // 获取ViewModel中注册的命令，命令都在ViewModel中实现，实现和UI的解耦。
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshOnRefreshCommand, viewModelRefreshOnLoadMoreCommand);
        }
        // Example: after setViewModel alone the flags are 0x1, so only the commands are rebound.
        // On the first pass the flags are 0x2, so workList also gets a 3-column grid and the other
        // two lists get linear managers.
        if ((dirtyFlags & 0x2L) != 0) {
            // 为三个列表设置 LayoutManager
            BindingRecyclerViewAdapters.setLayoutManager(this.workList,
                    LayoutManagers.grid(3));
            BindingRecyclerViewAdapters.setLayoutManager(this.likeList,
                    LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.draftList,
                    LayoutManagers.linear());
        }
    }

}
