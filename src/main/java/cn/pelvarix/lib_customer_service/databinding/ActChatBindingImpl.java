/*
 * Concrete binding for act_chat that locates its views, records pending changes in a bit mask and
 * attaches ChatViewModel commands to the views. mapBindings fills a seven-slot array, the
 * constructor hands four slots to the parent, keeps the root, image and text views, and calls
 * invalidateAll to schedule a first pass. The mask bits are 0x1 for a title bar change, 0x2 for a
 * new view model and 0x4 for a full invalidation, and the mask starts at -1 so every bit reads as
 * pending. Setters and the change callback OR bits into the mask under this object's lock, and
 * executeBindings swaps the mask to zero, reads the commands, sets the listeners and then runs the
 * title bar's own bindings.
 */
package cn.pelvarix.lib_customer_service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.lib_customer_service.BR;
import cn.pelvarix.lib_customer_service.viewModel.ChatViewModel;
import cn.pelvarix.library.mvvmbase.R;

public class ActChatBindingImpl extends ActChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // The array has seven slots, and slot 0 (the root) includes base_layout_app_titlebar,
        // whose binding lands in slot 4.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0,
                new String[]{"base_layout_app_titlebar"},
                new int[]{4},
                new int[]{R.layout.base_layout_app_titlebar});
        // These two views are found by id rather than by binding tag: recyclerview goes to slot 5
        // and ll_send to slot 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(cn.pelvarix.lib_customer_service.R.id.recyclerview, 5);
        viewIdMap.put(cn.pelvarix.lib_customer_service.R.id.ll_send, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView labelView;
    // umpire
    private long dirtyFlags = -1L;

    public ActChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the title bar is the only observed field, with local
        // id 0. Slots 2, 6, 5 and 4 become editText, sendLayout, recyclerView and titleBar.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[4]
                );
        // Clears the tags that mapBindings used to find these views.
        this.editText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, invalidates the title bar and requests the
        // first rebind.
        invalidateAll();
    }

    // region 生命周期

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock, and then the title bar is checked, so pending
        // work in the included layout also counts as pending here.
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
            // This assigns rather than ORs, so earlier bits are dropped. That is harmless because
            // 0x4 alone passes the 0x6 test in executeBindings.
            dirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted. Any other id returns false and changes nothing.
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is enough to make the next executeBindings re-read all three commands.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleBar.setLifecycleOwner(owner);
    }

    // endregion

    // region LiveData变化监听

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title bar, and any other id is not observed here and returns
                // false.
                return onChangeTitleBar((cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only BR.ALL marks the binding dirty. Any other field id returns false and triggers
        // nothing.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // endregion

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so changes that arrive during this
        // pass set fresh bits and get a later pass of their own.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.pelvarix.lib_customer_service.viewModel.ChatViewModel viewModel = this.viewModel;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelOpenPayCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<java.lang.String> sendTextCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand chooseImageCommand = null;

        // The 0x6 mask matches a new view model (0x2) or a full invalidation (0x4), so a
        // title-bar-only change (0x1) skips the reads. With a null view model all three commands
        // stay null and are still handed to the adapters below.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.openPayCommand
                viewModelOpenPayCommand = viewModel.sendTextCommand;
                // read viewModel.chooseImage
                chooseImageCommand = viewModel.chooseImageCommand;
                // read viewModel.inputChange
                sendTextCommand = viewModel.inputChangeCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The edit text gets the view model's inputChangeCommand, the image view gets
            // chooseImageCommand and the text view gets sendTextCommand. The false flag is passed
            // unchanged to onClickCommand.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.editText, sendTextCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconView, chooseImageCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.labelView, viewModelOpenPayCommand, false);
        }
        // The title bar's bindings run on every pass, whatever bits were set.
        executeBindingsOn(this.titleBar);
    }
}
