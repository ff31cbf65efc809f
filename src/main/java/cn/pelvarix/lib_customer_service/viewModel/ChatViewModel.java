/*
 * Backs a one-to-one chat screen whose messages list is shared with ChatRecyclerAdapter, so every
 * change here is followed by notifyDataSetChanged. Text and uploaded files are sent through
 * MessageModel with sendId and resUserCode, which the caller must set first. A sent message is
 * appended locally only after the server answers with code 20000, and sendSuccessEvent then fires.
 * pollMessages fetches the whole conversation every 10 seconds and replaces the list when the last
 * createTime differs, firing listRefreshEvent. Image choice opens either the camera, under request
 * code 100, or the Matisse picker, under request code 101; the activity receives those results.
 */
package cn.pelvarix.lib_customer_service.viewModel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.adapter.ChatRecyclerAdapter;
import cn.pelvarix.lib_customer_service.model.MessageModel;
import cn.pelvarix.lib_customer_service.poje.ChatMessageBean;
import cn.pelvarix.lib_customer_service.poje.UploadFileReBean;
import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxPermissionUtils;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class ChatViewModel extends BaseViewModel<MessageModel> {

    /**
     * Passed to every sendChatMessage call; resUserCode also selects the conversation in
     * fetchChatMessages and markReadByType.
     */
    public String sendId = "";
    public String resUserCode = "";
    /**
     * Written by inputChangeCommand on each text change and read by sendTextCommand.
     */
    private String inputContent = "";
    public BindingCommand<String> inputChangeCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            inputContent = text;
        }
    });

    /**
     * The adapter holds this same list instance, so polling clears and refills it in place rather
     * than assigning a new list.
     */
    public ArrayList<ChatMessageBean> messages = new ArrayList<>();
    /**
     * getContext2() is called during field initialization, which runs after the super constructor
     * and before initModel().
     */
    public ChatRecyclerAdapter adapter = new ChatRecyclerAdapter(getContext2(), messages);                //消息列表适配器

    /**
     * Fired with an empty string after polling replaced the list; observers react to the event,
     * not to its value.
     */
    public SingleLiveEvent listRefreshEvent = new SingleLiveEvent();                           //刷新会话列表
    /**
     * Set just before the camera starts, as the current millisecond time plus ".jpg", e.g.
     * "123456789.jpg", so that the result handler can locate the captured file.
     */
    public String capturedPhotoName = "";

    /**
     * Fired after a text or file message was accepted and appended.
     */
    public SingleLiveEvent sendSuccessEvent = new SingleLiveEvent();

    /**
     * Shows a two-item dialog (take photo / choose from pictures) with a cancel button that does
     * nothing.
     */
    public BindingCommand chooseImageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            DialogUtils.showCustomListDialogWithCancelText(getContext2(), "", new String[]{getContext2().getString(R.string.kaca_one_photo), getContext2().getString(R.string.choose_by_pics)}, new DialogUtils.OnDialogConfirmListener() {
                @Override
                public void onConfirm(View view) {
                    // Both camera and storage permission must be granted before either option
                    // proceeds.
                    RxPermissionUtils.requestPermissions(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if(granted) {
                                    // The chosen option is identified by comparing the clicked
                                    // TextView's text with the photo string resource; any other
                                    // item opens the picker.
                                    if (((TextView) view).getText().toString().equals(getContext2().getString(R.string.kaca_one_photo))){
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        capturedPhotoName = System.currentTimeMillis() + ".jpg";
                                        // The photo file path is built from the name set one line
                                        // above.
                                        File file = new File("/sdcard/" + capturedPhotoName);
                                        Uri uri;
                                        // On API 24 and above the file is exposed through the
                                        // FileProvider with this authority; older versions pass a
                                        // plain file Uri.
                                        if (Build.VERSION.SDK_INT >= 24) {
                                            uri = FileProvider.getUriForFile(getContext2(), "cn.pelvarix.lib_customer_service.provider", file);
                                        } else {
                                            uri = Uri.fromFile(file);
                                        }
                                        // "output" is the key MediaStore.EXTRA_OUTPUT uses, so the
                                        // camera writes the full image to this Uri.
                                        intent.putExtra("output", uri);
                                        ((Activity)getContext2()).startActivityForResult(intent, 100);
                                    }else{
                                        // The picker's result returns to the activity under
                                        // request code 101; the CaptureStrategy uses the same
                                        // provider authority as the camera path.
                                        Matisse.a((Activity) getContext2())
                                                .a(MimeType.ofImage())
                                                .c(false)
                                                .b(true)
                                                .a(new CaptureStrategy(true, "cn.pelvarix.lib_customer_service.provider"))
                                                .d(1)
                                                .a(new GifSizeFilter(320, 320, 5242880))
                                                .b(getContext2().getResources().getDimensionPixelSize(R.dimen.base_dip_120))
                                                .e(1)
                                                .a(0.85f)
                                                .a(new GlideEngine())
                                                .d(true)
                                                .c(1)
                                                .a(101);
                                    }
                                }else{
                                    // If either permission is denied, only a toast is shown and no
                                    // intent is started.
                                    ToastUtils.showToast("权限未打开");
                                }
                            });

                }
            }, getContext2().getString(R.string.cancle), new DialogUtils.OnDialogCancleListener() {
                @Override
                public void onCancel(View view) {
                }
            });
        }
    });



    public ChatViewModel(@NonNull Application application) {
        super(application);
        // Runs after the field initializers above, which include the commands that later use
        // model.
        initModel();
    }

    /**
     * Sends the current input as a type "1" message with an empty file uid.
     */
    public BindingCommand sendTextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only a zero-length string is rejected; whitespace-only input is sent.
            if (inputContent.isEmpty()) {
                ToastUtils.showToast("输入内容不能为空");
                return;
            }

            // Captured before the request so the appended bean shows exactly what was sent, even
            // if the input changes while the request is in flight.
            final String sentContent = inputContent;
            model.sendChatMessage(sendId,resUserCode,"1",sentContent,"")
                    .subscribe(new Subscriber<BaseEntity<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast("发送失败");
                        }

                        @Override
                        public void onNext(BaseEntity<String> entity) {
                            // Any other code shows the server's error description and nothing is
                            // appended.
                            if (entity.getCode() == 20000) {
                                ChatMessageBean bean = new ChatMessageBean();
                                bean.setContent(sentContent);
                                // Type 1 matches the "1" sent above; the adapter uses the type to
                                // render the bean.
                                bean.setType(1);
                                bean.setSendId(sendId);
                                bean.setResUserCode(resUserCode);
                                // The local bean takes the current user's avatar because the
                                // server reply carries no message data.
                                bean.setSendAvatarPath(UserInfoStatusConfig.getAvatarUrl());
                                messages.add(bean);
                                adapter.notifyDataSetChanged();
                                sendSuccessEvent.setValue("");
                            } else {
                                ToastUtils.showToast(entity.getError_description());
                            }
                        }
                    });
        }

    });

    /**
     * 上传文件并且发送消息
     * */
    public void sendFileMessage(String filePath) {
        // The send request starts only after the upload emits. If the upload fails, nothing is
        // sent and no bean is added.
        // Holds this upload's result across the flatMap, because the downstream only sees the send
        // response.
        final UploadFileReBean[] uploaded = new UploadFileReBean[1];
        model.uploadFile(filePath)
                .flatMap(entity -> {
                    uploaded[0] = entity.getData();
                    // The message carries no text; the upload's uid identifies the attachment.
                    return model.sendChatMessage(sendId,resUserCode,"2","",entity.getData().getUid());
                })
                .subscribe(new Subscriber<BaseEntity<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("发送失败");
                    }

                    @Override
                    public void onNext(BaseEntity<String> entity) {
                        // The same success rule as for text: only code 20000 appends the bean and
                        // fires sendSuccessEvent.
                        if (entity.getCode() == 20000) {
                            ChatMessageBean bean = new ChatMessageBean();
                            bean.setContent("");
                            bean.setType(2);
                            bean.setSendId(sendId);
                            bean.setResUserCode(resUserCode);
                            bean.setSendAvatarPath(UserInfoStatusConfig.getAvatarUrl());
                            // Copies the thumbnail and original paths of the stored upload result,
                            // when one was stored, so the new bubble can show the image without a
                            // refetch.
                            if (uploaded[0] != null) {
                                bean.setAttachmentThumbnailPath(uploaded[0].getThumbnailPath());
                                bean.setAttachmentOriginalPath(uploaded[0].getOriginalPath());
                            }
                            messages.add(bean);
                            adapter.notifyDataSetChanged();
                            sendSuccessEvent.setValue("");
                        } else {
                            ToastUtils.showToast(entity.getError_description());
                        }
                    }
                });

    }


    /**
     * Holds the running poll so that a new pollMessages call cancels the previous one, keeping at
     * most one poll.
     */
    private Subscription pollSubscription;

    /**
     * Starts polling the conversation and marks messages of messageType as read; tick 0 fires at
     * once, and later ticks follow at 10 s, 20 s and so on, until the lifecycle provider ends the
     * stream or the next call replaces it.
     */
    public void pollMessages(String messageType) {
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
        }
        pollSubscription = Observable.interval(0, 10, TimeUnit.SECONDS)
                .compose(RxUtils.bindToLifecycle(ChatViewModel.this.getLifecycleProvider()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long tick) {
                        // This inner fetch is also bound to the lifecycle provider.
                        model.fetchChatMessages(ChatViewModel.this.resUserCode)
                                .compose(RxUtils.bindToLifecycle(ChatViewModel.this.getLifecycleProvider()))
                                .subscribe(new Subscriber<BaseEntity<ArrayList<ChatMessageBean>>>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onNext(BaseEntity<ArrayList<ChatMessageBean>> entity) {
                                        if (entity.getCode() == 20000) {
                                            String userListTime = "";
                                            // With an empty local list the marker is "0", so the
                                            // first non-empty reply replaces the list unless its
                                            // last createTime is "0".
                                            if (messages.size() <= 0) {
                                                userListTime = "0";
                                            } else {
                                                userListTime = messages.get(messages.size() - 1).getCreateTime();
                                            }

                                            // Only the last item's createTime is compared, so a
                                            // reply counts as new when its last message differs
                                            // from the local last message.
                                            String createTime = entity.getData().get(entity.getData().size() - 1).getCreateTime();
                                            Logger.e("createTime = " + createTime + " userListTime = " + userListTime);
                                            // Example: local last "t5" and server last "t5" mean
                                            // no change and no redraw; server last "t6" replaces
                                            // all messages.
                                            if (userListTime.equals(createTime)) {
                                                return;
                                            }
                                            // The full server list replaces the local one, which
                                            // also drops beans appended locally after a send.
                                            messages.clear();
                                            messages.addAll(entity.getData());
                                            adapter.notifyDataSetChanged();
                                            listRefreshEvent.setValue("");
                                        } else {
                                            ToastUtils.showToast(entity.getError_description());
                                        }
                                    }
                                });
                    }

                });

        // Sent once per pollMessages call, right after polling starts; the reply and any error are
        // ignored.
        model.markReadByType(messageType,resUserCode)
                .subscribe(new Subscriber<BaseEntity<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity<String> entity) {

                    }
                });



    }
}
