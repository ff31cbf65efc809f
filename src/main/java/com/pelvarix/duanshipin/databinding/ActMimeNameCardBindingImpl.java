/*
 * Binds three observable text values of a view model to three text views, in a layout that also
 * includes a shared title-bar layout. Setting the view model, or a set() on one of its three
 * observed fields, turns on a bit in mDirtyFlags and requests a rebind. executeBindings then
 * copies and clears those bits and rewrites only the text views whose bits were on. It finishes by
 * running the title bar's own bindings. Invalidation, the pending check and the lifecycle owner
 * are all passed on to the title bar as well as handled here.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.MimeNameCardViewModel;

public class ActMimeNameCardBindingImpl extends ActMimeNameCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots. Index 0 is the root, 1 to 3 are the three bound text
        // views, 4 is the included title bar placed under root index 0, and 5 to 10 are views
        // found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {4},
            new int[] {R.layout.base_layout_app_titlebar});
        // Views that have an id but no binding expression fill slots 5 to 10. The private
        // constructor casts them into the typed views it hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bitmap, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.imageCode, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.tv3, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /* flag mapping
        flag 0 (0x1L): viewModel.secondText
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.thirdText
        flag 3 (0x8L): viewModel.firstText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root once and returns the 11-slot array, which the private constructor
     * reads by index.
     */
    public ActMimeNameCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActMimeNameCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, 0 to 3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[5]
            , (BaseLayoutAppTitlebarBinding) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ViewPager) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the view is held in a field, the tag it carried for mapping is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just the invalidateAll bit. That bit is in
        // every text mask, so the first executeBindings reads and registers all three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x20 alone selects every text
                // update in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the title bar reports pending work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, so the caller can tell that
        // nothing was set.
        if (2 == variableId) {
            setViewModel((MimeNameCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MimeNameCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three text masks, so a new view model causes every field to be
            // reread and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner so that it can observe on its own.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, for example 2
        // for thirdText. These case numbers must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitlebar((BaseLayoutAppTitlebarBinding) object, fieldId);
            case 2 :
                return onChangeThirdText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFirstText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(BaseLayoutAppTitlebarBinding Titlebar, int fieldId) {
        // ObservableField reports a set() with field id 0. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2; the title bar's contents are redrawn
                    // through executeBindingsOn. The bit still keeps hasPendingBindings true until
                    // the next pass clears it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondText(ObservableField<String> SecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdText(ObservableField<String> ThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstText(ObservableField<String> FirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A change that arrives while the views are
        // being written then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String secondTextGet = null;
        ObservableField<String> secondText = null;
        String thirdTextGet = null;
        MimeNameCardViewModel viewModel = this.viewModel;
        ObservableField<String> thirdText = null;
        ObservableField<String> firstText = null;
        String firstTextGet = null;

        // 0x3d covers every bit except the title bar's 0x2, so a change in the title bar alone
        // skips reading the view model.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x31 is secondText, the view model or invalidateAll. For example, flags of 0x10 pass
            // this test and the two that follow.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondText
                        secondText = viewModel.secondText;
                    }
                    // Ties local id 0 to the current secondText object, so its later set() calls
                    // come back through onFieldChange case 0.
                    updateRegistration(0, secondText);


                    // With no view model or no field, secondTextGet stays null and the text view
                    // is handed null.
                    if (secondText != null) {
                        // read viewModel.secondText.get()
                        secondTextGet = secondText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdText
                        thirdText = viewModel.thirdText;
                    }
                    updateRegistration(2, thirdText);


                    if (thirdText != null) {
                        // read viewModel.thirdText.get()
                        thirdTextGet = thirdText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstText
                        firstText = viewModel.firstText;
                    }
                    updateRegistration(3, firstText);


                    if (firstText != null) {
                        // read viewModel.firstText.get()
                        firstTextGet = firstText.get();
                    }
            }
        }
        // Each view is written under the same mask that read its value, so a value that was not
        // read is never applied.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, firstTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, secondTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, thirdTextGet);
        }
        // After this binding's own views are written, the included title bar gets its own rebind
        // pass.
        executeBindingsOn(titleBar);
    }
}
