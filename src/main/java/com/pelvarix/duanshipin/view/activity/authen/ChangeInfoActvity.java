/*
 * Edits one text value that arrives in the "content" extra. When "view.Flag" is "1", the value is
 * capped at 20 characters; any other flag caps it at 150. Both cases reject emoji. The submit
 * button is enabled and selected only while the ViewModel's textEvent emits non-empty text.
 */
package com.pelvarix.duanshipin.view.activity.authen;

import android.os.Bundle;
import android.text.InputFilter;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.utils.ui.EdittextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActChangeInfoBinding;
import com.pelvarix.duanshipin.viewModel.authen.ChangeViewModel;

/*
 * 修改用户信息
 * */
@Route(path = "/main/PagerChangeUserInfo")
public class ChangeInfoActvity extends BaseActivity<ActChangeInfoBinding, ChangeViewModel> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.act_change_info;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // The flag extra is required, because calling equals on a missing extra throws
        // NullPointerException.
        String flag = getIntent().getStringExtra("view.Flag");
        String content = getIntent().getStringExtra("content");
        binding.editText.setText(content);
        // Puts the caret after the prefilled text.
        binding.editText.setSelection(binding.editText.getText().length());
        if (flag.equals("1")) {
            // The ViewModel gets the same limit that the length filter enforces below.
            viewModel.initMode(20);
            binding.editText.setFilters(new InputFilter[]{EdittextUtils.getEmojiFilter(), EdittextUtils.getMaxLengthFilter(20)});
        } else {
            viewModel.initMode(150);
            // setMaxEms limits the view's width, not its text; the 150-character cap comes from
            // the filter.
            binding.editText.setMaxEms(150);
            binding.editText.setFilters(new InputFilter[]{EdittextUtils.getEmojiFilter(), EdittextUtils.getMaxLengthFilter(150)});
        }

        // Empty text disables the submit button, and any other text enables it.
        viewModel.textEvent.observe(this, s -> {
            if (s.isEmpty()) {
                binding.submitText.setSelected(false);
                binding.submitText.setEnabled(false);
                return;
            }
            binding.submitText.setSelected(true);
            binding.submitText.setEnabled(true);

        });
    }
}
