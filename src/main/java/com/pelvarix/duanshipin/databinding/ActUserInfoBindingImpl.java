/*
 * Connects the user-info screen's layout to a UserInfoViewModel. The model's observable fields
 * fill TextViews, set view visibility and load the avatar, and its BindingCommands become click
 * handlers. A change in an observable reaches onFieldChange, which dispatches by local field id to
 * an onChange method that ORs one bit into mDirtyFlags; setViewModel and invalidateAll set the
 * high bits 0x2000 and 0x4000. executeBindings later takes and clears those bits under the lock,
 * re-reads the model values whose bit or a high bit is set, re-registers listeners on them and
 * writes the results to the views. The included title bar binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter;

import com.pelvarix.duanshipin.viewModel.authen.UserInfoViewModel;

public class ActUserInfoBindingImpl extends ActUserInfoBinding  {

    /**
     * Static layout metadata shared by every instance and handed to mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the bindings array: slots 0 to 18 hold views and slot 19 holds the
        // included title bar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The title bar is included inside the root view (binding index 0), and its binding lands
        // in slot 19, the slot the private constructor casts to BaseLayoutAppTitlebarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {19},
            new int[] {com.pelvarix.duanshipin.R.layout.base_layout_app_titlebar});
        // Null means no extra views are located by view id alone; every view here comes from its
        // binding index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * Receives the model's age text, the same value infoText gets.
     */
    @NonNull
    private final android.widget.TextView textFirst;
    /**
     * Clicking it runs selectBirthdayOnClickCommand.
     */
    @NonNull
    private final android.widget.LinearLayout layoutFirst;
    /**
     * Receives the birthday text.
     */
    @NonNull
    private final android.widget.TextView textSecond;
    /**
     * Clicking it runs saveUserInfoOnClickCommand.
     */
    @NonNull
    private final android.widget.LinearLayout layoutSecond;
    @NonNull
    private final android.widget.TextView textThird;
    @NonNull
    private final android.widget.LinearLayout layoutThird;
    @NonNull
    private final android.widget.TextView textFourth;
    @NonNull
    private final android.widget.LinearLayout layoutFourth;
    @NonNull
    private final android.widget.TextView textFifth;
    /**
     * Its visibility comes from level, and clicking it runs authenOnClickCommand, the same command
     * as layoutSixth.
     */
    @NonNull
    private final android.widget.TextView textSixth;
    /**
     * Its visibility comes from count.
     */
    @NonNull
    private final android.widget.LinearLayout layoutSixth;
    @NonNull
    private final android.widget.TextView textSeventh;
    @NonNull
    private final android.widget.LinearLayout layoutSeventh;
    @NonNull
    private final android.widget.TextView textEighth;
    @NonNull
    private final android.widget.TextView textNinth;
    /**
     * Its visibility comes from sex, and clicking it runs updateBioOnClickCommand.
     */
    @NonNull
    private final android.widget.LinearLayout layoutEighth;

    /**
     * mapBindings walks the root's view tree and fills a 20-slot array in which each tagged view
     * sits at its binding index and slot 19 holds the title bar binding.
     */
    public ActUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local field ids (0 to 12) used by updateRegistration and
        // onFieldChange; slots 1, 19 and 5 become the superclass fields avatar, titleBar and
        // infoText.
        super(bindingComponent, root, 13
            , (cn.pelvarix.library.mvvmbase.widget.RoundImageView) bindings[1]
            , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to find this view; the same
        // is done for every bound view below.
        this.layoutRoot.setTag(null);
        this.textFirst = (android.widget.TextView) bindings[10];
        this.textFirst.setTag(null);
        this.layoutFirst = (android.widget.LinearLayout) bindings[11];
        this.layoutFirst.setTag(null);
        this.textSecond = (android.widget.TextView) bindings[12];
        this.textSecond.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[13];
        this.layoutSecond.setTag(null);
        this.textThird = (android.widget.TextView) bindings[14];
        this.textThird.setTag(null);
        this.layoutThird = (android.widget.LinearLayout) bindings[15];
        this.layoutThird.setTag(null);
        this.textFourth = (android.widget.TextView) bindings[16];
        this.textFourth.setTag(null);
        this.layoutFourth = (android.widget.LinearLayout) bindings[17];
        this.layoutFourth.setTag(null);
        this.textFifth = (android.widget.TextView) bindings[18];
        this.textFifth.setTag(null);
        this.textSixth = (android.widget.TextView) bindings[2];
        this.textSixth.setTag(null);
        this.layoutSixth = (android.widget.LinearLayout) bindings[3];
        this.layoutSixth.setTag(null);
        this.textSeventh = (android.widget.TextView) bindings[4];
        this.textSeventh.setTag(null);
        this.layoutSeventh = (android.widget.LinearLayout) bindings[6];
        this.layoutSeventh.setTag(null);
        this.textEighth = (android.widget.TextView) bindings[7];
        this.textEighth.setTag(null);
        this.textNinth = (android.widget.TextView) bindings[8];
        this.textNinth.setTag(null);
        this.layoutEighth = (android.widget.LinearLayout) bindings[9];
        this.layoutEighth.setTag(null);
        // avatar and infoText are assigned by the superclass constructor, so their tags are
        // cleared here rather than with the fields above.
        this.avatar.setTag(null);
        this.infoText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first executeBindings pass; with no model
        // set yet, every text is written as null and every visibility as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x4000 is part of every view mask tested in
            // executeBindings, so it alone forces each view to be rewritten and narrower bits add
            // nothing.
            mDirtyFlags = 0x4000L;
        }
        // The included title bar keeps its own dirty flags, so it has to be invalidated
        // separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit is set here, or while the title bar has pending
            // bindings of its own.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.pelvarix.duanshipin.viewModel.authen.UserInfoViewModel) variable);
        }
        else {
            // Returning false tells a generic caller that this layout has no variable with that
            // id; the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.authen.UserInfoViewModel ViewModel) {
        // The field is written before the dirty bit so the next pass reads the new model; 0x2000
        // is in every model mask, so every observable is re-read and re-registered against the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners on this binding itself, using the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than running it, so several setter calls can fold into
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the first argument of updateRegistration in executeBindings; id 7 is the
        // title bar binding rather than a model field.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSex((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeTitlebar((cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 8 :
                return onChangeBio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeHometown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id leaves the flags untouched and returns false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is the catch-all notification an ObservableField or ObservableInt sends when its
     * value is set, so any new value sets bit 0x1; other field ids are ignored and return false.
     */
    private boolean onChangeAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGender(androidx.databinding.ObservableField<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAge(androidx.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each onChange bit is 1 shifted left by its local id: sex has id 6 and bit 0x40, hometown has
     * id 12 and bit 0x1000.
     */
    private boolean onChangeSex(androidx.databinding.ObservableInt ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is outside the 0x7f7f test and every view mask in executeBindings, so when it is
     * set the pass does nothing beyond the executeBindingsOn call at the end.
     */
    private boolean onChangeTitlebar(cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBio(androidx.databinding.ObservableField<java.lang.String> ViewModelBio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLevel(androidx.databinding.ObservableInt ViewModelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHometown(androidx.databinding.ObservableField<java.lang.String> ViewModelHometown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change notified while the views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one model even if setViewModel runs
        // meanwhile; a null model leaves every string null and every int 0.
        UserInfoViewModel viewModel = this.viewModel;
        BindingCommand viewModelSaveUserInfoOnClickCommand = null;
        BindingCommand viewModelUpdateBioOnClickCommand = null;
        BindingCommand viewModelEditSignatureOnClickCommand = null;
        BindingCommand viewModelOnHeadImageClickCommand = null;
        BindingCommand viewModelSelectLevelOnClickCommand = null;
        BindingCommand viewModelSelectBirthdayOnClickCommand = null;
        BindingCommand viewModelSelectCityOnClickCommand = null;
        BindingCommand viewModelAuthenOnClickCommand = null;
        String viewModelLocationGet = null;
        String viewModelNicknameGet = null;
        String viewModelAvatarUrlGet = null;
        int viewModelCountGet = 0;
        String viewModelGenderGet = null;
        String viewModelSignatureGet = null;
        int viewModelLevelGet = 0;
        String viewModelBirthdayGet = null;
        String viewModelHometownGet = null;
        String viewModelAgeGet = null;
        String viewModelBioGet = null;
        int viewModelSexGet = 0;

        // all flags except the title bar's
        if ((dirtyFlags & 0x7f7fL) != 0) {
            // Each mask is one field's bit plus 0x2000 (new model) and 0x4000 (invalidate all).
            // Example: only the nickname changing gives dirtyFlags 0x4, which passes 0x7f7f and
            // 0x6004 but no other test, so just the avatar image is reloaded.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> viewModelAvatarUrl = null;
                if (viewModel != null) {
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                // Ties local id 0 to the current observable so its changes reach
                // onChangeAvatarUrl; with a null model the null argument drops the listener left
                // on the previous model's field.
                updateRegistration(0, viewModelAvatarUrl);
                if (viewModelAvatarUrl != null) {
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            // Commands are plain fields, not observables, so they are re-read only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (viewModel != null) {
                    viewModelSelectCityOnClickCommand = viewModel.selectCityOnClickCommand;
                    viewModelAuthenOnClickCommand = viewModel.authenOnClickCommand;
                    viewModelSaveUserInfoOnClickCommand = viewModel.saveUserInfoOnClickCommand;
                    viewModelUpdateBioOnClickCommand = viewModel.updateBioOnClickCommand;
                    viewModelEditSignatureOnClickCommand = viewModel.editSignatureOnClickCommand;
                    viewModelOnHeadImageClickCommand = viewModel.onHeadImageClickCommand;
                    viewModelSelectLevelOnClickCommand = viewModel.selectLevelOnClickCommand;
                    viewModelSelectBirthdayOnClickCommand = viewModel.selectBirthdayOnClickCommand;
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableInt viewModelCount = null;
                if (viewModel != null) {
                    viewModelCount = viewModel.count;
                }
                updateRegistration(1, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> viewModelNickname = null;
                if (viewModel != null) {
                    viewModelNickname = viewModel.nickname;
                }
                updateRegistration(2, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> viewModelGender = null;
                if (viewModel != null) {
                    viewModelGender = viewModel.gender;
                }
                updateRegistration(3, viewModelGender);
                if (viewModelGender != null) {
                    viewModelGenderGet = viewModelGender.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> viewModelAge = null;
                if (viewModel != null) {
                    viewModelAge = viewModel.age;
                }
                updateRegistration(4, viewModelAge);
                if (viewModelAge != null) {
                    viewModelAgeGet = viewModelAge.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> viewModelSignature = null;
                if (viewModel != null) {
                    viewModelSignature = viewModel.signature;
                }
                updateRegistration(5, viewModelSignature);
                if (viewModelSignature != null) {
                    viewModelSignatureGet = viewModelSignature.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableInt viewModelSex = null;
                if (viewModel != null) {
                    viewModelSex = viewModel.sex;
                }
                updateRegistration(6, viewModelSex);
                if (viewModelSex != null) {
                    viewModelSexGet = viewModelSex.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> viewModelBio = null;
                if (viewModel != null) {
                    viewModelBio = viewModel.bio;
                }
                updateRegistration(8, viewModelBio);
                if (viewModelBio != null) {
                    viewModelBioGet = viewModelBio.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableInt viewModelLevel = null;
                if (viewModel != null) {
                    viewModelLevel = viewModel.level;
                }
                updateRegistration(9, viewModelLevel);
                if (viewModelLevel != null) {
                    viewModelLevelGet = viewModelLevel.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> viewModelBirthday = null;
                if (viewModel != null) {
                    viewModelBirthday = viewModel.birthday;
                }
                updateRegistration(10, viewModelBirthday);
                if (viewModelBirthday != null) {
                    viewModelBirthdayGet = viewModelBirthday.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<String> viewModelLocation = null;
                if (viewModel != null) {
                    viewModelLocation = viewModel.location;
                }
                updateRegistration(11, viewModelLocation);
                if (viewModelLocation != null) {
                    viewModelLocationGet = viewModelLocation.get();
                }
            }
            // 0x7000 is hometown's 0x1000 plus the two high bits, the same rule as every other
            // mask.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<String> viewModelHometown = null;
                if (viewModel != null) {
                    viewModelHometown = viewModel.hometown;
                }
                updateRegistration(12, viewModelHometown);
                if (viewModelHometown != null) {
                    viewModelHometownGet = viewModelHometown.get();
                }
            }
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // Age goes to both textFirst and infoText.
            TextViewBindingAdapter.setText(this.textFirst, viewModelAgeGet);
            TextViewBindingAdapter.setText(this.infoText, viewModelAgeGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Every click command is re-attached when the model changes; with a null model the
            // views are passed null commands.
            ViewAdapter.onClickCommand(this.layoutFirst, viewModelSelectBirthdayOnClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutSecond, viewModelSaveUserInfoOnClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutThird, viewModelEditSignatureOnClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutFourth, viewModelSelectCityOnClickCommand, false);
            // textSixth and layoutSixth both run authenOnClickCommand.
            ViewAdapter.onClickCommand(this.textSixth, viewModelAuthenOnClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutSixth, viewModelAuthenOnClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutSeventh, viewModelSelectLevelOnClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutEighth, viewModelUpdateBioOnClickCommand, false);
            ViewAdapter.onClickCommand(this.avatar, viewModelOnHeadImageClickCommand, false);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.textSecond, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.textThird, viewModelHometownGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.textFourth, viewModelSignatureGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.textFifth, viewModelBioGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // The raw int goes straight to setVisibility, so the model field must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE (0, 4 or 8); a null model gives 0, which
            // shows the view.
            this.textSixth.setVisibility(viewModelLevelGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // Count drives the visibility of layoutSixth in the same way.
            this.layoutSixth.setVisibility(viewModelCountGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.textSeventh, viewModelLocationGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.textEighth, viewModelGenderGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.textNinth, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Sex drives both views; infoText takes its text from age but its visibility from sex.
            this.layoutEighth.setVisibility(viewModelSexGet);
            this.infoText.setVisibility(viewModelSexGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // Reloads the avatar through the library image loader when bit 0x4 or a high bit is
            // set, passing a drawable resource and null as the last two arguments.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.image.ViewAdapter.loadImage(this.avatar, viewModelNicknameGet,
                    com.pelvarix.duanshipin.R.drawable.moren_touxiang, null);
        }
        // Runs the title bar's pending bindings on every pass, after this layout's own views are
        // written.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarUrl
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.nickname
        flag 3 (0x8L): viewModel.gender
        flag 4 (0x10L): viewModel.age
        flag 5 (0x20L): viewModel.signature
        flag 6 (0x40L): viewModel.sex
        flag 7 (0x80L): titleBar
        flag 8 (0x100L): viewModel.bio
        flag 9 (0x200L): viewModel.level
        flag 10 (0x400L): viewModel.birthday
        flag 11 (0x800L): viewModel.location
        flag 12 (0x1000L): viewModel.hometown
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
