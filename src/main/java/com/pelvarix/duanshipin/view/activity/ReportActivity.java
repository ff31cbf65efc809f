/*
 * Builds a report about the user whose uid arrives in the "userUid" extra, with report text capped
 * at 200 characters and up to five screenshots. initData prepares the view model's adapter,
 * spacing and text limit. onActivityResult compresses the picked image with Luban on an io thread
 * and stores its size and name in fields. Back on the main thread it adds the image to the view
 * model's lists for request 101 and refreshes the count title and adapter.
 */
package com.pelvarix.duanshipin.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.JubaoImages;
import com.pelvarix.duanshipin.databinding.ActReportBinding;
import com.pelvarix.duanshipin.utils.RecyclerViewSpacesItemDecoration;
import com.pelvarix.duanshipin.viewModel.ReportViewModel;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * 举报
 */
@Route(path = "/main/PagerReport")
public class ReportActivity extends BaseActivity<ActReportBinding, ReportViewModel> {

    /**
     * Size in KB by integer division, so 2560 bytes gives 2. Set in the io chain and read when the
     * subscriber builds a JubaoImages.
     */
    private long fileSize;
    private String fileName;

    @Override
    public void initData() {
        super.initData();

        // Must come before setAdapter, which reads goodsAdapter.
        viewModel.initAdapter();
        String uid = getIntent().getStringExtra("userUid");
        viewModel.setReportTargetId(uid);
        HashMap<String, Integer> spaceValue = new HashMap<>();
        // Passes a bottom spacing of 15 to the decoration under the "bottom_decoration" key.
        spaceValue.put("bottom_decoration", 15);
        binding.imageList.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceValue));
        binding.imageList.setAdapter(viewModel.goodsAdapter);


        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text past 200 characters is cut to the first 200 and the cursor moved to the
                // end. The setText call fires this watcher again, but the text is then exactly 200
                // long, so it stops.
                if (s.toString().length() > 200) {
                    binding.contentEdit.setText(s.toString().substring(0, 200));
                    binding.contentEdit.setSelection((binding.contentEdit.getText().length()));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null result intent ends here and adds nothing.
        if (intent == null) {
            return;
        }
        Observable.just(Matisse.b(intent))
                .map(path -> {
                    try {
                        // get() compresses synchronously, which the io scheduler allows; an
                        // IOException turns the result into null.
                        return Luban.with(context)
                                .load(path)
                                .get();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return null;
                    }
                })
                .filter(new Func1<List<File>, Boolean>() {
                    @Override
                    public Boolean call(List<File> files) {
                        File file = files.get(0);
                        fileSize = file.length() / 1024;
                        Logger.e("file size : " + fileSize + "K");
                        return true;
                    }
                })
                .map(files -> {
                    fileName = files.get(0).getName();
                    return files.get(0).getAbsolutePath();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    // A null path shows the parse-error toast and adds nothing.
                    if (url == null) {
                        ToastUtils.showCenterToast("图片解析出错，请重试!");
                        return;
                    }
                    // Only request 101 adds an image. New images go to the front of both lists, and
                    // reaching 6 drops the last one, so imagePaths and imageList hold at most 5.
                    if (requestCode == 101) {
                        viewModel.imagePaths.add(0, url);
                        viewModel.imageList.add(0, new JubaoImages(fileName, url, fileSize));
                        if (viewModel.imagePaths.size() >= 6) {
                            viewModel.imagePaths.remove(viewModel.imagePaths.size() - 1);
                        }
                        if (viewModel.imageList.size() >= 6) {
                            viewModel.imageList.remove(viewModel.imageList.size() - 1);
                        }
                        viewModel.imageCountTitle.set("上传截图 (" + viewModel.imageList.size() + "/5)");
                        viewModel.goodsAdapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error thrown in the chain is logged and shown with the same toast.
                        Logger.e("photo cut e : " + throwable.getMessage());
                        ToastUtils.showCenterToast("图片解析出错，请重试!");
                    }
                });

    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.act_report;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


}
