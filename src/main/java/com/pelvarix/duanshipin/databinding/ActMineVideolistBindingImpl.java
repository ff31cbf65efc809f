/*
 * Shows three counts from a view model: likes, drafts and works. Each count is formatted into its
 * own string resource and written to its own text view, in a layout that also includes the shared
 * title bar. A new view model, or a set() on one of the three observable counts, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the bits, then re-registers
 * and reads only the affected counts, formats them and writes those views. Finally it lets the
 * title bar run its own bindings.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.MineVideolistViewModel;

public class ActMineVideolistBindingImpl extends ActMineVideolistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots. 0 is the root, 1 to 3 are the count text views, 4 is the included
        // title bar placed under the root, and 5 is the frame layout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {4},
            new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // The frame layout carries no binding expression, so it is reached through its id and
        // lands in slot 5.
        sViewsWithIds.put(R.id.frame_layout, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): viewModel.likeCount
        flag 1 (0x2L): viewModel.draftCount
        flag 2 (0x4L): viewModel.videoCount
        flag 3 (0x8L): titlebar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public ActMineVideolistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6-slot array once, and the private constructor then reads it by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActMineVideolistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable ids are in use: 0 for likeCount, 1 for draftCount, 2 for
        // videoCount and 3 for the title bar. Slot 1 is tvWorks, 2 is tvLikes and 3 is tvDrafts.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[5]
            , (BaseLayoutAppTitlebarBinding) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The count views are superclass fields, so their mapping tags are cleared through those
        // fields.
        this.tvDrafts.setTag(null);
        this.tvLikes.setTag(null);
        this.tvWorks.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with just 0x20, which every count mask contains.
        // The first pass therefore reads and formats all three counts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The title bar keeps its own dirty state, so it is invalidated alongside this binding.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled. Any other id returns false and leaves the view model
        // unchanged.
        if (2 == variableId) {
            setViewModel((MineVideolistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineVideolistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three count masks, so swapping the view model rereads and
            // re-registers every count.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the ids passed to updateRegistration: 0 is likeCount, 1 is
        // draftCount and 2 is videoCount. 3 is the included title bar.
        switch (localFieldId) {
            case 0 :
                return onChangeLikeCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeDraftCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeVideoCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeTitlebar((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(BaseLayoutAppTitlebarBinding Titlebar, int fieldId) {
        // 0x8 lies outside 0x37, so a change in the title bar alone skips the view model.
        // executeBindingsOn handles that redraw.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeCount(ObservableInt LikeCount, int fieldId) {
        // Only field id 0, which ObservableInt reports on set(), marks the count dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDraftCount(ObservableInt DraftCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoCount(ObservableInt VideoCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The counts start at 0. With no view model or no field, the text is still formatted, for
        // example R.string.like with the value 0.
        int likeCountGet = 0;
        int draftCountGet = 0;
        int videoCountGet = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a set() that arrives during this
            // pass schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String likeText = null;
        ObservableInt likeCount = null;
        ObservableInt draftCount = null;
        ObservableInt videoCount = null;
        String worksText = null;
        MineVideolistViewModel viewModel = mViewModel;
        String draftsText = null;

        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is likeCount 0x1, the view model 0x10 or invalidateAll 0x20. A set() on
            // likeCount alone gives 0x1, so only this block and the tvLikes write run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        likeCount = viewModel.likeCount;
                    }
                    // Ties local id 0 to the current likeCount object, so its later set() calls
                    // return through onFieldChange case 0.
                    updateRegistration(0, likeCount);


                    if (likeCount != null) {
                        // read viewModel.likeCount.get()
                        likeCountGet = likeCount.get();
                    }


                    // format @string/like
                    likeText = String.format(tvLikes.getResources().getString(R.string.like), Integer.valueOf(likeCountGet));
            }
            // 0x34 selects videoCount. Each format string comes from the resources of the view it
            // will fill, and String.format uses the default locale.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoCount
                        videoCount = viewModel.videoCount;
                    }
                    updateRegistration(2, videoCount);


                    if (videoCount != null) {
                        // read viewModel.videoCount.get()
                        videoCountGet = videoCount.get();
                    }


                    // format @string/works
                    worksText = String.format(tvWorks.getResources().getString(R.string.works), Integer.valueOf(videoCountGet));
            }
            // The blocks are independent, so several can run in one pass. For example, flags of
            // 0x3 run both the like block and this draft block.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.draftCount
                        draftCount = viewModel.draftCount;
                    }
                    updateRegistration(1, draftCount);


                    if (draftCount != null) {
                        // read viewModel.draftCount.get()
                        draftCountGet = draftCount.get();
                    }


                    // format @string/caogao
                    draftsText = String.format(tvDrafts.getResources().getString(R.string.caogao), Integer.valueOf(draftCountGet));
            }
        }
        // Each write uses the same mask as the read that produced its text, so a string that was
        // not formatted is never applied.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvDrafts, draftsText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvLikes, likeText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvWorks, worksText);
        }
        // The title bar runs its own rebind only after all three count views are written.
        executeBindingsOn(titlebar);
    }
}
