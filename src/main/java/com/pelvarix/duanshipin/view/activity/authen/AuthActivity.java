/*
 * Runs the real-name verification form. When a reason extra is passed, it is shown as a hint and
 * the stored credential is loaded from the view model, filling the name, ID number and three image
 * views. Each image uid is copied into the view model's matching url field. Photos picked later
 * return through onActivityResult, are compressed with Luban on an io thread, and their first file
 * path is shown and stored by request code, which also clears the paired url field.
 */
package com.pelvarix.duanshipin.view.activity.authen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.utils.file.FileUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActAuthBinding;
import com.pelvarix.duanshipin.viewModel.authen.AuthViewModel;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

@Route(path = "/main/PagerAuth")
public class AuthActivity extends BaseActivity<ActAuthBinding, AuthViewModel> {
    private String reason;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_auth;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        reason = getIntent().getStringExtra("reason");
        // A null or empty reason hides the hint and skips loading the credential, so the form
        // starts blank.
        if (reason != null && !reason.isEmpty()) {
            binding.tvHint.setText(reason);
            binding.tvHint.setVisibility(View.VISIBLE);
            viewModel.loadCredential();
        } else {
            binding.tvHint.setVisibility(View.GONE);
        }
        viewModel.userCredentialEvent.observe(this, (o) -> {

            // The event may deliver null, and then the form is left as it is.
            if (o == null) return;
            binding.etRealName.setText(o.getName());
            binding.etIdNumber.setText(o.getIdNo());
            // The server returns relative paths, so each is appended to the fixed API base before
            // Glide loads it.
            Glide.with(context)
                    .load("https://api.store.example/" + o.getHandheldOriginalPath())
                    .into(binding.ivBackCard);
            viewModel.handheldImageUrl = o.getHandheldUid();
            Glide.with(context)
                    .load("https://api.store.example/" + o.getReverseSideOriginalPath())
                    .into(binding.ivFrontCard);
            viewModel.backImageUrl = o.getReverseSideUid();
            Glide.with(context)
                    .load("https://api.store.example/" + o.getFrontSideOriginalPath())
                    .into(binding.ivHandheld);
            viewModel.frontImageUrl = o.getFrontSideUid();

        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any non-null data is processed whatever the result code is, so the request code alone
        // picks the target slot.
        super.onActivityResult(requestCode, resultCode, data);
        //获取选择器返回的数据
        if (data != null) {
            Observable.just(Matisse.b(data))
                    .map(uriList -> {
                        //成功状态下 我们得到地址列表 进行图片压缩处理
                        try {
                            // get() compresses synchronously, which is why the whole chain is
                            // subscribed on the io thread. An IOException is logged and the map
                            // yields null.
                            return Luban.with(context)
                                    .load(uriList)
                                    .get();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    })
                    .filter(new Func1<List<File>, Boolean>() {
                        @Override
                        public Boolean call(List<File> files) {
                            // Logs the first file's size in whole kilobytes using integer
                            // division: 250000 bytes logs 244K. The filter always passes.
                            Logger.e("file size : " + files.get(0).length() / 1024 + "K");
                            return true;
                        }
                    })
                    .map(files -> files.get(0).getAbsolutePath())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(path -> {
                        if (path == null) {
                            ToastUtils.showCenterToast("图片解析出错，请重试!");
                            return;
                        }
                        // Each request code writes the local path into one view model path field
                        // and blanks the url field updated alongside it in that same branch.
                        if (requestCode == 101) {
                            binding.ivHandheld.setImageBitmap(FileUtils.decodeBitmap(path));
                            viewModel.frontImagePath = path;
                            viewModel.frontImageUrl = "";
                        } else if (requestCode == 103) {
                            binding.ivFrontCard.setImageBitmap(FileUtils.decodeBitmap(path));
                            viewModel.backImagePath = path;
                            viewModel.backImageUrl = "";
                        } else if (requestCode == 102) {
                            binding.ivBackCard.setImageBitmap(FileUtils.decodeBitmap(path));
                            viewModel.handheldImagePath = path;
                            viewModel.handheldImageUrl = "";
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Logger.e("photo cut e : " + throwable.getMessage());
                            // Any failure in picking or compressing ends here with the same retry
                            // toast as a null path.
                            ToastUtils.showCenterToast("图片解析出错，请重试!");
                        }
                    });
        }

    }
}
