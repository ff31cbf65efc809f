/*
 * Data-binding implementation for the recording screen. It maps the layout's views into an array,
 * passes most of them to the base binding's fields and keeps six itself. It then wires nine click
 * commands from UploadHomeViewModel onto views. dirtyFlags tracks pending work: bit 0x1 marks a
 * new view model and value 2 marks invalidateAll. executeBindings takes and clears the flags under
 * the lock, then reapplies every command when either bit is set.
 */
package com.example.lib_upload_video.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter;

import com.example.lib_upload_video.BR;
import com.example.lib_upload_video.R;
import com.example.lib_upload_video.viewModel.UploadHomeViewModel;
import com.example.lib_upload_video.widget.ListBottomView;
import com.example.lib_upload_video.widget.RecordButton;
import com.example.lib_upload_video.widget.qiniuyun.SectionProgressBar;

public class UploadvideoActUploadHomeBindingImpl extends UploadvideoActUploadHomeBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Gives views that are found by id fixed slots from 10 to 36 in the bindings array;
        // mapBindings looks each id up here. Slots 0 to 9 come from the layout's binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_text, 10);
        viewIdMap.put(R.id.filter_list_view, 11);
        viewIdMap.put(R.id.flash_icon, 12);
        viewIdMap.put(R.id.beauty_panel, 13);
        viewIdMap.put(R.id.beauty_redden_button, 14);
        viewIdMap.put(R.id.beauty_skin_button, 15);
        viewIdMap.put(R.id.beauty_whiten_button, 16);
        viewIdMap.put(R.id.bottom_layout, 17);
        viewIdMap.put(R.id.speed_panel, 18);
        viewIdMap.put(R.id.tool_layout, 19);
        viewIdMap.put(R.id.recording_indicator, 20);
        viewIdMap.put(R.id.record_mode_layout, 21);
        viewIdMap.put(R.id.record_mode_picture_60, 22);
        viewIdMap.put(R.id.record_mode_picture_15, 23);
        viewIdMap.put(R.id.record_mode_video, 24);
        viewIdMap.put(R.id.record_button, 25);
        viewIdMap.put(R.id.record_layout, 26);
        viewIdMap.put(R.id.section_progress_bar, 27);
        viewIdMap.put(R.id.beauty_seek_bar, 28);
        viewIdMap.put(R.id.beauty_type_text, 29);
        viewIdMap.put(R.id.preview_surface, 30);
        viewIdMap.put(R.id.speed_super_slow, 31);
        viewIdMap.put(R.id.speed_slow, 32);
        viewIdMap.put(R.id.speed_normal, 33);
        viewIdMap.put(R.id.speed_fast, 34);
        viewIdMap.put(R.id.speed_super_fast, 35);
        viewIdMap.put(R.id.mode_indicator, 36);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView closeButton;
    @NonNull
    private final ImageView switchCameraButton;
    @NonNull
    private final ImageView beautyButton;
    @NonNull
    private final ImageView filterButton;
    @NonNull
    private final ImageView speedButton;
    private long dirtyFlags;

    public UploadvideoActUploadHomeBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 37 is the size of the bindings array, one more than the highest slot (36) in viewIdMap.
        this(component, view, mapBindings(component, view, 37, includedLayouts, viewIdMap));
    }

    private UploadvideoActUploadHomeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor takes its view fields in its own parameter order. The 0 is the
        // number of observed local fields, which matches onFieldChange never handling one.
        super(component, view, 0, (TextView) bindings[10], (ListBottomView) bindings[11],
                (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[12],
                (LinearLayout) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[15],
                (LinearLayout) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[6],
                (LinearLayout) bindings[18], (LinearLayout) bindings[19], (TextView) bindings[20],
                (RelativeLayout) bindings[21], (TextView) bindings[22], (TextView) bindings[23],
                (TextView) bindings[24], (RecordButton) bindings[25], (RelativeLayout) bindings[26],
                (SectionProgressBar) bindings[27], (SeekBar) bindings[28], (TextView) bindings[29],
                (GLSurfaceView) bindings[30], (TextView) bindings[31], (TextView) bindings[32],
                (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35],
                (TextView) bindings[9], (ImageView) bindings[36]);
        // All bits are set for now; invalidateAll at the end of the constructor replaces them with
        // 2.
        this.dirtyFlags = -1L;

        this.rootLayout = (RelativeLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find the view, leaving the view's
        // tag free.
        this.rootLayout.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.switchCameraButton = (ImageView) bindings[2];
        this.switchCameraButton.setTag(null);
        this.beautyButton = (ImageView) bindings[3];
        this.beautyButton.setTag(null);
        this.filterButton = (ImageView) bindings[4];
        this.filterButton.setTag(null);
        this.speedButton = (ImageView) bindings[5];
        this.speedButton.setTag(null);
        // layout6, icon1, icon2 and label11 are base-class fields assigned in super(...); their
        // tags are cleared in the same way.
        this.layout6.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.label11.setTag(null);

        setRootTag(view);
        // Marks the bindings dirty and schedules the first pass, so the commands are applied even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;
        // Only the viewModel variable is recognised; any other id leaves handled false.
        if (BR.viewModel == variableId) {
            setViewModel((UploadHomeViewModel) value);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable UploadHomeViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            // Bit 0x1 marks a new view model, and it is set under the same lock that
            // executeBindings reads the flags with.
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes can share one pass.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 is the second bit of mask 3 in executeBindings, so it alone is enough for a
            // full rebind of the commands.
            this.dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen together under the lock, so a change that arrives during
            // binding sets new bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UploadHomeViewModel viewModel = this.viewModel;
        BindingCommand closeCommand = null;
        BindingCommand switchCameraCommand = null;
        BindingCommand beautyCommand = null;
        BindingCommand filterCommand = null;
        BindingCommand speedCommand = null;
        BindingCommand flashCommand = null;
        BindingCommand concatCommand = null;
        BindingCommand deleteCommand = null;
        BindingCommand importCommand = null;

        // Mask 3 covers both bits: flags 2 after invalidateAll or 1 after setViewModel pass, while
        // 0 skips all the work below.
        if ((dirtyFlags & 3) != 0) {

            // With a null view model every command stays null, and each view below is given a null
            // command.
            if (viewModel != null) {
                closeCommand = viewModel.closeCommand;
                switchCameraCommand = viewModel.switchCameraCommand;
                beautyCommand = viewModel.beautyCommand;
                filterCommand = viewModel.filterCommand;
                speedCommand = viewModel.speedCommand;
                flashCommand = viewModel.flashCommand;
                concatCommand = viewModel.concatCommand;
                deleteCommand = viewModel.deleteCommand;
                importCommand = viewModel.importCommand;
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // The first five views are fields this class owns; the last four are base-class
            // fields.
            ViewAdapter.onClickCommand(this.closeButton, closeCommand, false);
            ViewAdapter.onClickCommand(this.switchCameraButton, switchCameraCommand, false);
            ViewAdapter.onClickCommand(this.beautyButton, beautyCommand, false);
            ViewAdapter.onClickCommand(this.filterButton, filterCommand, false);
            ViewAdapter.onClickCommand(this.speedButton, speedCommand, false);
            ViewAdapter.onClickCommand(this.layout6, flashCommand, false);
            ViewAdapter.onClickCommand(this.icon1, concatCommand, false);
            ViewAdapter.onClickCommand(this.icon2, deleteCommand, false);
            ViewAdapter.onClickCommand(this.label11, importCommand, false);
        }
    }
}
