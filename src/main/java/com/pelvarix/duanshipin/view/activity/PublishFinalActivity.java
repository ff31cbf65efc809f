/*
 * Final publishing screen for a recorded video. It takes either a file path or a saved draft
 * (CaoGaoBean) from the intent, and lets the user edit a title of up to 60 characters, choose a
 * location and optionally attach goods. Area and goods choices come back through onActivityResult
 * with request code 0 and result 200 or 202. The view model's closeEvent runs saveDraft and its
 * publishEvent runs the upload path. Both paths first delete the current user's stored drafts
 * whose video path matches the draft the screen was opened with, so the stored copy is replaced
 * rather than duplicated.
 */
package com.pelvarix.duanshipin.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.EdittextUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.AreaBean;
import com.pelvarix.duanshipin.bean.CaoGaoBean;
import com.pelvarix.duanshipin.bean.VideoGoodListBean;
import com.pelvarix.duanshipin.databinding.ActPublishFinalBinding;
import com.pelvarix.duanshipin.utils.RecyclerViewSpacesItemDecoration;
import com.pelvarix.duanshipin.viewModel.PublishFinalViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

@Route(path = "/main/publishFinal")
public class PublishFinalActivity extends BaseActivity<ActPublishFinalBinding, PublishFinalViewModel> {
    /**
     * City id of the chosen area; it is 0 when no area is chosen, and the clearImage click resets
     * it to 0.
     */
    private int areaId;
    private int textOffset = 0;
    public String filePath = "";
    public String location = "不显示位置";
    public String areaName = "";
    public String longitude = "";
    public String latitude = "";
    public CaoGaoBean draft = null;
    /**
     * Read from the same "data" extra as draft; it is used only to find the stored copies to
     * delete when saving or publishing.
     */
    public CaoGaoBean originalDraft = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_publish_final;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 200 carries the chosen area. Its coordinates arrive as doubles and are kept as
        // strings, so a longitude of 116.4 becomes "116.4".
        if (requestCode == 0 && resultCode == 200) {
            areaName = data.getStringExtra("name");
            Log.e("LogUtils", "name  " + areaName);
            longitude = data.getDoubleExtra("long", 0.0) + "";
            latitude = data.getDoubleExtra("lat", 0.0) + "";
            location = data.getStringExtra("location");
            areaId = data.getIntExtra("id", 0);
            // The location text is shown unless it is null or the literal string "null", in which
            // case the area name is shown instead.
            binding.localText.setText(location == null || location.equals("null") ?
                    areaName : location);

            // Choosing "全国" updates the screen but stores no AreaBean row.
            if (areaName.equals("全国"))
                return;

            // Any existing row for this city id is deleted before saving, so the cache keeps one
            // row per city.
            DataSupport.deleteAll(AreaBean.class, "cityId=?", areaId + "");
            AreaBean areaBean = new AreaBean(areaId, areaName, Double.parseDouble(longitude),
                    Double.parseDouble(latitude), location);
            areaBean.save();
        }
        // Result 202 replaces the whole goods selection: the previous goods and images are cleared
        // and description is rebuilt from the goods ids joined by commas.
        if (requestCode == 0 && resultCode == 202) {
            viewModel.description = "";
            viewModel.selectedGoods.clear();
            viewModel.goodsImages.clear();
            viewModel.selectedGoods = data.getParcelableArrayListExtra("goods");
            for (int i = 0; i < viewModel.selectedGoods.size(); i++) {
                viewModel.goodsImages.add(viewModel.selectedGoods.get(i).getThumbUrl());
                viewModel.description = viewModel.description + "," + viewModel.selectedGoods.get(i).getId();
            }
            // Every id adds a leading comma, so ids 7 and 9 build ",7,9" and become "7,9" once
            // that comma is cut.
            if (viewModel.description.startsWith(",")) {
                viewModel.description = viewModel.description.substring(1);
            }
            viewModel.goodsCount.set(viewModel.selectedGoods.size());
            // An "add" entry is appended only while there are at most five images. For example, 5
            // goods give 6 entries including "add", while 6 goods give no "add" entry.
            if (viewModel.goodsImages.size() <= 5)
                viewModel.goodsImages.add("add");
            viewModel.goodsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Goods are stored as JSON only when the checkbox is ticked, which is the form initView parses
     * when a draft is reopened.
     */
    public void saveDraft() {
        String goods = "";
        if (binding.checkBox.isChecked()) {
            goods = new Gson().toJson(viewModel.selectedGoods);
        }
        CaoGaoBean caoGaoBean = new CaoGaoBean(UserInfoStatusConfig.getUserId(), binding.titleEdit.getText().toString(),
                goods, filePath, areaId + "", areaName, location, longitude + "", latitude + "",
                binding.checkBox.isChecked() ? viewModel.description : "");

        // When the screen was opened from a draft, all CaoGaoBean rows are loaded and filtered in
        // memory. Each row of the current user with the original draft's video path is deleted
        // before the new bean is saved.
        if (originalDraft != null) {
            List<CaoGaoBean> dataList = new ArrayList<>();
            List<CaoGaoBean> userDrafts = new ArrayList<>();
            dataList = DataSupport.findAll(CaoGaoBean.class);
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getUserId().equals(UserInfoStatusConfig.getUserId()))
                    userDrafts.add(dataList.get(i));
            }
            for (int i = 0; i < userDrafts.size(); i++) {
                if (userDrafts.get(i).getVideoPath().equals(originalDraft.getVideoPath())) {
                    int code = userDrafts.get(i).delete();
                    Log.e("LogUtils", "code  " + code);
                }
            }
        }

        // The toast and the move to the user's video list happen only when the LitePal save
        // returns true.
        if (caoGaoBean.save()) {
            ToastUtils.showCenterToast("保存草稿成功");
            viewModel.openMyVideos();
        }

    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        filePath = intent.getStringExtra("filePath");

        // A non-null draft takes priority: its video path replaces the filePath read from the
        // intent.
        draft = (CaoGaoBean) intent.getSerializableExtra("data");

        originalDraft = (CaoGaoBean) intent.getSerializableExtra("data");

        if (draft != null) {
            binding.titleEdit.setText(draft.getTitlel());
            binding.videoPic.setImageBitmap(getVideoThumbnail(draft.getVideoPath()));
            filePath = draft.getVideoPath();
            binding.countText.setText((draft.getTitlel()).length() + "/60");
            location = draft.getLocation();
            areaName = draft.getAreaName();
            // The draft keeps the area id as a string; parseInt throws NumberFormatException
            // unless it is numeric.
            areaId = Integer.parseInt(draft.getAreaId());
            longitude = draft.getLongitude();
            latitude = draft.getLatitude();
            binding.localText.setText(draft.getLocation() == null || draft.getLocation().equals("null") ?
                    draft.getAreaName() : draft.getLocation());
            // With an empty description and a draft goods id of "7,9", this gives ",7,9", which is
            // then trimmed to "7,9".
            viewModel.description = viewModel.description + "," + draft.getGoodsId();
            if (viewModel.description.startsWith(",")) {
                viewModel.description = viewModel.description.substring(1);
            }

            // The stored goods are parsed as a JSON array of VideoGoodListBean; a null or empty
            // string leaves selectedGoods as it is.
            if (draft.getGoods() != null && !draft.getGoods().isEmpty()) {
                JsonArray array = new JsonParser().parse(draft.getGoods()).getAsJsonArray();
                for (int i = 0; i < array.size(); i++) {
                    viewModel.selectedGoods.add(new Gson().fromJson(array.get(i), VideoGoodListBean.class));
                }
            }
            for (int i = 0; i < viewModel.selectedGoods.size(); i++) {
                viewModel.goodsImages.add(viewModel.selectedGoods.get(i).getThumbUrl());
            }

            viewModel.goodsCount.set(viewModel.selectedGoods.size());
        } else {
            binding.localText.setText(location);
            binding.videoPic.setImageBitmap(getVideoThumbnail(filePath));
        }

        HashMap<String, Integer> values = new HashMap<>();
        values.put("bottom_decoration", 15);
        binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(values));

        // The adapter has to exist before setAdapter reads viewModel.goodsAdapter on the next
        // step.
        viewModel.initGoodsAdapter();

        binding.recyclerView.setAdapter(viewModel.goodsAdapter);

        binding.titleEdit.setFilters(new InputFilter[]{EdittextUtils.getEmojiFilter()});

        binding.titleEdit.addTextChangedListener(new TextWatcher() {
            private CharSequence text;
            private int selectionEnd;
            private int selectionStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.text = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows textOffset plus the current length over 60.
                int count = textOffset + s.length();
                binding.countText.setText("" + count + "/" + 60);
                selectionStart = binding.titleEdit.getSelectionStart();
                selectionEnd = binding.titleEdit.getSelectionEnd();

                // Once the title is past 60 characters, the range from one before the selection
                // start to the selection end is deleted. With the cursor at 61 after typing, that
                // removes the character just typed.
                if (text.length() > 60) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    binding.titleEdit.setText(s);
                    binding.titleEdit.setSelection(tempSelection);
                    ToastUtils.showCenterToast("最多输入60字");
                }
            }
        });

        binding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage();
            }
        });

        viewModel.closeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                saveDraft();
            }
        });

        viewModel.publishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Publishing needs a title that is neither empty nor the literal "null". Otherwise
                // a toast is shown and the view model's loading dialog is hidden.
                if (binding.titleEdit.getText().toString() != null &&
                        !binding.titleEdit.getText().toString().equals("") &&
                        !binding.titleEdit.getText().toString().equals("null")) {

                    if (originalDraft != null) {
                        List<CaoGaoBean> dataList = new ArrayList<>();
                        List<CaoGaoBean> userDrafts = new ArrayList<>();
                        dataList = DataSupport.findAll(CaoGaoBean.class);
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getUserId().equals(UserInfoStatusConfig.getUserId()))
                                userDrafts.add(dataList.get(i));
                        }
                        for (int i = 0; i < userDrafts.size(); i++) {
                            if (userDrafts.get(i).getVideoPath().equals(originalDraft.getVideoPath())) {
                                userDrafts.get(i).delete();
                            }
                        }
                    }

                    // Unlike saveDraft, this path fills the goods field with the list's toString()
                    // rather than JSON.
                    CaoGaoBean caoGaoBean = new CaoGaoBean(UserInfoStatusConfig.getUserId(), binding.titleEdit.getText().toString(),
                            binding.checkBox.isChecked() ? viewModel.selectedGoods.toString() : "", filePath, areaId + "", areaName, location, longitude + "", latitude + "",
                            binding.checkBox.isChecked() ? viewModel.description : "");
                    viewModel.uploadDraft(caoGaoBean);
                } else {
                    ToastUtils.showCenterToast("标题不能为空");
                    viewModel.hideLoadingDialog();
                }
            }
        });


        // Clearing resets every location field to its starting value, with areaId set to 0.
        RxViewUtils.setOnClick(binding.clearImage, () -> {
            longitude = "";
            latitude = "";
            location = "不显示位置";
            areaName = "";
            areaId = 0;
            binding.localText.setText(location);
        });

        (binding.hintText).setVisibility(View.GONE);
        (binding.hintText).setVisibility(UserInfoStatusConfig.getShopId().isEmpty()
                || UserInfoStatusConfig.getShopId().equals("0") ? View.VISIBLE : View.GONE);

        // A shop id that is empty or "0" blocks the toggle. Otherwise the checkbox flips, and the
        // goods list is shown only while it is checked.
        RxViewUtils.setOnClick(binding.checkLayout, () -> {
            if (UserInfoStatusConfig.getShopId().isEmpty() || UserInfoStatusConfig.getShopId().equals("0")) {
                ToastUtils.showCenterToast("该服务须申请成为商家");
                return;
            }
            binding.checkBox.setChecked(!binding.checkBox.isChecked());
            if (binding.checkBox.isChecked()) {
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Returns a frame picked by getFrameAtTime without a time argument. The retriever is released
     * in finally even when setDataSource throws, and a failure on release is only logged.
     */
    public Bitmap getVideoThumbnail(String filePath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(filePath);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                Log.e("LogUtils", "release  " + e);
            }
        }
    }

}
