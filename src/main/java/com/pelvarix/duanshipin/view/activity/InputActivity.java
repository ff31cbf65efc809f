/*
 * Shows a comment input page with the keyboard open and sends the typed comment through
 * VideoService.createComment. A global layout listener compares the visible window height between
 * layout passes to tell when the keyboard opens or closes; a close, or a tap on the root view,
 * posts the current text under code 5000 and finishes with a slide-down animation. The submitting
 * flag stops a keyboard close from dismissing the page while a request is running. On code 20000
 * the new comment and its video, parent and quoter uids are posted as an InputCommentBean under
 * code 5003 and the page finishes; otherwise a toast is shown and submitting is cleared.
 */
package com.pelvarix.duanshipin.view.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.CommonUtils;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.api.VideoService;
import com.pelvarix.duanshipin.bean.CommentBean;
import com.pelvarix.duanshipin.bean.InputCommentBean;
import com.pelvarix.duanshipin.databinding.ActInputBinding;
import com.pelvarix.duanshipin.viewModel.HomeViewModel;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InputActivity extends BaseActivity<ActInputBinding, HomeViewModel> {
    /**
     * Both are read from the intent only to set the input hint.
     */
    private String nickName, comment;
    /**
     * Zero means no height has been measured yet; the first layout pass stores the starting height
     * here.
     */
    int lastScreenHeight;
    // 提交过程中收起键盘时不关闭页面
    private boolean submitting = false;
    // 评论上下文信息参数
    String videoUid, parentUid, quoterUid;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_input;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                decorView.getWindowVisibleDisplayFrame(r);
                int currentScreenHeight = r.height();//当前屏幕的高度
                System.out.println("" + currentScreenHeight);
                // With a starting height of 1920, the keyboard opening to 1100 is a drop of 820,
                // so 1100 becomes the new height to compare against; closing back to 1920 is a
                // rise of 820, which dismisses the page unless submitting.
                if (lastScreenHeight == 0) {//程序初始化将原始屏幕高度赋值
                    lastScreenHeight = currentScreenHeight;
                } else if (lastScreenHeight == currentScreenHeight) {
                    //高度不变则不进行处理
                    return;
                } else {
                    // Changes of 200px or less in either direction neither update lastScreenHeight
                    // nor dismiss the page.
                    if (lastScreenHeight - currentScreenHeight > 200) {
                        //高度减少超过200px，键盘弹出，记录当前高度
                        Logger.e("Activity aaaaaa");
                        lastScreenHeight = currentScreenHeight;
                        return;
                    }
                    //高度增加超过200px，键盘收起，关闭页面
                    if (currentScreenHeight - lastScreenHeight > 200 && !submitting) {

                        // The unsent text is posted under code 5000 before finishing, so it leaves
                        // the page with the close.
                        RxBus.getDefault().post(5000, binding.etComment.getText().toString());
                        InputActivity.this.finish();
                        overridePendingTransition(R.anim.base_slide_in_from_bottom, R.anim.slide_out_bottom);
                    }
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.f(this);
    }

    @Override
    public void initData() {
        super.initData();
        binding.etComment.setFocusable(true);
        binding.etComment.setFocusableInTouchMode(true);
        binding.etComment.requestFocus();
        // The quoter uid comes from the "HfUid" extra.
        nickName = getIntent().getStringExtra("NickName");
        quoterUid = getIntent().getStringExtra("HfUid");
        comment = getIntent().getStringExtra("comment");
        videoUid = getIntent().getStringExtra("videoUid");
        parentUid = getIntent().getStringExtra("parentUid");

        if (nickName != null && !nickName.isEmpty()) {
            binding.etComment.setHint("回复 @" + nickName + ":");
        }
        // Set after the reply hint, so a non-empty comment extra replaces it; the selection moves
        // to the end of any text already in the field.
        if (comment != null && !comment.isEmpty()) {
            binding.etComment.setHint(comment);
            binding.etComment.setSelection(binding.etComment.getText().toString().length());
        }
        // Opening the keyboard here shrinks the visible height, which the layout listener records
        // as the open state.
        CommonUtils.showSoftInput(binding.etComment, this);

        // A tap outside the input dismisses the page the same way a keyboard close does, but
        // without checking submitting.
        binding.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post(5000, binding.etComment.getText().toString());
                InputActivity.this.finish();
                overridePendingTransition(R.anim.base_slide_in_from_bottom, R.anim.slide_out_bottom);
            }
        });
        RxViewUtils.setOnClick(binding.ivSend, () -> {
            // Set before the request so the keyboard closing during sending does not dismiss the
            // page. It is set back to false when the request ends without closing the page.
            submitting = true;
            // Missing intent extras go into the map as null values.
            Map<String, Object> map = new HashMap<>();
            map.put("videoUid", videoUid);
            map.put("parentUid", parentUid);
            map.put("quoterUid", quoterUid);
            map.put("comment", binding.etComment.getText().toString());
            RetrofitClient.getInstance(InputActivity.this)
                    .createGsonService(VideoService.class)
                    .createComment(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(baseEntity -> {
                        if (baseEntity.getCode() != 20000) {
                            Logger.e("judgeTheResult code = " + baseEntity.getCode());
                            ExceptionEngine.toApiException(new ResultErrorException(baseEntity.getError_description(), baseEntity.getCode()));
                            Toast.makeText(InputActivity.this, baseEntity.getError_description(), Toast.LENGTH_SHORT).show();
                            submitting = false;
                        }
                        return baseEntity.getCode() == 20000;
                    })
                    .onErrorResumeNext(new HttpResponseFunc())
                    .subscribe(new Subscriber<BaseEntity<CommentBean>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Clearing the flag lets a later keyboard close dismiss the page
                            // again.
                            submitting = false;
                            Toast.makeText(InputActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(BaseEntity<CommentBean> baseEntity) {
                            if (baseEntity.getCode() == 20000) {
                                // Carries the uids along with the comment the server returned, so
                                // whoever receives code 5003 gets the new comment together with
                                // the video, parent and quoter it belongs to.
                                InputCommentBean bean = new InputCommentBean();
                                bean.setVideoUid(videoUid);
                                bean.setQuoterUid(quoterUid);
                                bean.setParentUid(parentUid);
                                bean.setCommentBean(baseEntity.getData());
                                RxBus.getDefault().post(5003, bean);
                                // submitting stays true here, so the keyboard closing as the page
                                // goes does not post code 5000 or call finish a second time.
                                InputActivity.this.finish();
                                overridePendingTransition(R.anim.base_slide_in_from_bottom, R.anim.slide_out_bottom);
                            }
                        }
                    });
        });
    }

}
