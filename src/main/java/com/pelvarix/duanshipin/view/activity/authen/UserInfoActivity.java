/*
 * Shows the user's profile and lets them replace the avatar. initData refreshes the data and
 * decodes each non-null path from messageEvent into the avatar view. onResume reloads the
 * real-name status and user info every time the page comes back to the foreground. When the avatar
 * picker returns, the picked images are compressed on the io thread. The first compressed file's
 * size and name go into fields that the final main-thread step reads when it calls saveUserInfo.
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
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActUserInfoBinding;
import com.pelvarix.duanshipin.viewModel.authen.UserInfoViewModel;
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

/*
 * 用户信息
 * */
@Route(path = "/main/PagerUserInfo")
public class UserInfoActivity extends BaseActivity<ActUserInfoBinding, UserInfoViewModel> {
    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.act_user_info;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        binding.titleBar.bottomLine.setVisibility(View.GONE);
        binding.infoText.setSelected(true);
        // Runs once per creation, while onResume's loads repeat on every return to this page.
        viewModel.refreshUserInfo();
        viewModel.messageEvent.observe(this, s -> {
            if (s != null) {
                binding.avatar.setImageBitmap(FileUtils.decodeBitmap(s));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker gives no data, and only the avatar picker (request code 101) gives
        // pictures: nothing else is compressed or uploaded.
        if (data == null || requestCode != 101)
            return;

        Observable.just(Matisse.b(data))
                .map(new Func1<List<String>, List<File>>() {
                    @Override
                    public List<File> call(List<String> strings) {
                        try {
                            // get() compresses synchronously, which is why the chain subscribes on
                            // the io scheduler. An IOException yields null here.
                            return Luban.with(context).load(strings).get();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                })
                .filter(new Func1<List<File>, Boolean>() {
                    @Override
                    public Boolean call(List<File> files) {
                        // Only the first file is used. A null list from the step above makes this
                        // throw, and the error action then shows the retry toast.
                        File imageFile = files.get(0);
                        // Integer division rounds down: for example, 153,600 bytes gives 150 and
                        // anything under 1024 bytes gives 0.
                        fileSizeKb = imageFile.length() / 1024;
                        Logger.e("file size : " + fileSizeKb + "K");
                        // This always passes; the step only records the size.
                        return true;
                    }
                })
                .map(new Func1<List<File>, String>() {
                    @Override
                    public String call(List<File> files) {
                        // The name is stored as a side effect so the subscriber can send it with
                        // the path.
                        fileName = files.get(0).getName();
                        return files.get(0).getAbsolutePath();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String strings) {
                        // A null path shows the retry toast instead of saving.
                        if (strings == null) {
                            ToastUtils.showCenterToast("图片解析出错，请重试!");
                            return;
                        }
                        // The size is sent as a decimal string, for example "150".
                        viewModel.saveUserInfo(strings, fileName, "" + fileSizeKb);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.e("photo cut e : " + throwable.getMessage());
                        ToastUtils.showCenterToast("图片解析出错，请重试!");
                    }
                });
    }

    /**
     * Written on the io thread by the pipeline and read on the main thread by its subscriber. Each
     * new pick overwrites the previous values.
     */
    private long fileSizeKb = 0L;
    private String fileName = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Both calls run on first creation right after initData, and again after every return to
        // the page.
        viewModel.loadRealNameStatus();
        viewModel.loadUserInfo();
    }
}
