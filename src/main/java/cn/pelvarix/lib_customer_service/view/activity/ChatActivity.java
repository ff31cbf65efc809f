/*
 * Runs a chat screen bound to ChatViewModel. It reads the launch extras to pick the receiver and
 * sender ids, starts the view model's message polling, and wires the view model's adapter and
 * events to the RecyclerView and input box. The list stays invisible until a refresh event has
 * scrolled to the last message and 1200 ms have passed. A photo returned from the camera (request
 * 100) or the Matisse picker is compressed with Luban on an io thread. Its size and name are
 * recorded, and the compressed path goes to viewModel.sendFileMessage on the main thread.
 */
package cn.pelvarix.lib_customer_service.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.lib_customer_service.BR;
import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.databinding.ActChatBinding;
import cn.pelvarix.lib_customer_service.viewModel.ChatViewModel;
import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.utils.ui.EdittextUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

@Route(path = "/customerService/PagerChat")
public class ChatActivity extends BaseActivity<ActChatBinding, ChatViewModel> {

    private LinearLayoutManager layoutManager;
    //上传图片大小
    private long fileSizeKb = 0;
    /**
     * Set to the first compressed file's name.
     */
    private String fileName = "";

    @Override
    public void initData() {
        super.initData();
        String flag = getIntent().getStringExtra("view.Flag");
        String code = getIntent().getStringExtra("userCode");
        String userId = getIntent().getStringExtra("userId");
        // Flag "8" addresses receiver code "0", and flag "0" addresses the userId extra. In both
        // cases the sender is the logged-in user. For any other or missing flag, both view-model
        // fields keep their prior values.
        if (flag != null && flag.equals("8")) {
            viewModel.resUserCode = "0";
            viewModel.sendId = UserInfoStatusConfig.getUserId();
        } else if (flag != null && flag.equals("0")) {
            viewModel.resUserCode = userId;
            viewModel.sendId = UserInfoStatusConfig.getUserId();
        }
        // The raw flag is passed through and may be null.
        viewModel.pollMessages(flag);
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(viewModel.adapter);
        // setFilters replaces any filters already on the field with just the emoji filter.
        binding.editText.setFilters(new InputFilter[]{EdittextUtils.getEmojiFilter()});
        // After a successful send, the input is cleared, the keyboard hidden and the list scrolled
        // to the newest message. post defers the scroll until after the pending layout, so the new
        // item is counted.
        viewModel.sendSuccessEvent.observe(this, o -> {
            binding.editText.setText("");
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            binding.recyclerView.post(() ->
                    binding.recyclerView.smoothScrollToPosition(viewModel.messages.size() - 1));

        });
        // Hidden so the user never sees the jump from the top to the last message.
        binding.recyclerView.setVisibility(View.INVISIBLE);
        viewModel.listRefreshEvent.observe(this, o -> {
            // Guards the empty case, where size() - 1 would be -1.
            if (viewModel.messages.size() > 0) {
                binding.recyclerView.post(() -> {
                    binding.recyclerView.smoothScrollToPosition(viewModel.messages.size() - 1);
                    // Each refresh starts a fresh 1200 ms timer. Setting VISIBLE again after the
                    // first time has no further effect.
                    Observable.timer(1200, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(l -> {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            });
                });
            }
        });
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    //SCROLL_STATE_IDLE 表示RecyclerView滚动结束时的状态
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        if (binding.recyclerView.getVisibility() == View.INVISIBLE) {
                            return;
                        }
                    }
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.VIEW_MODEL;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) return;
        List<String> mSelected = new ArrayList<>();
        //拍照回传
        if (requestCode == 100) {
            // The camera path is built from the file name the view model recorded when it launched
            // the capture.
            String picPath = "/sdcard/" + viewModel.capturedPhotoName;
            mSelected.add(picPath);
        } else {
            // The picker result needs the returned Intent; without it nothing is sent.
            if (data == null) return;//为空直接返回
            mSelected = Matisse.b(data);
        }
        Observable.just(mSelected)
                .map(list -> {
                    try {
                        // Compression failure returns null instead of throwing. RxJava 1 lets that
                        // null flow on to the subscriber as an error marker.
                        return Luban.with(context).load(list).get();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return null;
                    }
                })
                .filter(new Func1<List<File>, Boolean>() {
                    @Override
                    public Boolean call(List<File> files) {
                        // Always returns true and is used only for its side effect. For example, a
                        // 350000-byte file gives 350000 / 1024 = 341 KB after integer division. An
                        // empty list makes get(0) throw, which lands in the error handler below.
                        if (files == null) return true;
                        File file = files.get(0);
                        fileSizeKb = file.length() / 1024;
                        Logger.e("file size : " + fileSizeKb + "K");
                        return true;
                    }
                })
                .map(files1 -> {
                            // Only the first compressed file is sent; any other selected images
                            // are dropped.
                            if (files1 == null) return null;
                            fileName = files1.get(0).getName();
                            return files1.get(0).getAbsolutePath();
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s1 -> {
                    // Null means compression failed, so the user gets a retry toast instead of a
                    // send.
                    if (s1 == null) {
                        ToastUtils.showCenterToast("图片解析出错，请重试!");
                    } else {
                        //本地的图片路径
                        viewModel.sendFileMessage(s1);
                    }
                }, new Action1<Throwable>() {
                    // Exceptions anywhere in the chain end here and show the same retry toast.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtils.showCenterToast("图片解析出错，请重试!");

                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_chat;
    }
}
