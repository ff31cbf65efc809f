/*
 * Collects a report made of a text description and up to five screenshots, then sends it against a
 * target id. imagePaths feeds GoodsAdapter and may hold an "add" entry that opens the image
 * chooser, while imageList holds the images to upload. Delete clicks remove the same index from
 * both lists, so the two are kept matched by position. submitCommand checks the input, uploads
 * imageList first and then submits the report using the upload's result; a reply code of 20000
 * opens the status page. initAdapter must run before goodsAdapter is used.
 */
package com.pelvarix.duanshipin.viewModel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.GlideEngine;
import cn.pelvarix.library.mvvmbase.utils.RxPermissionUtils;
import cn.pelvarix.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.GoodsAdapter;
import com.pelvarix.duanshipin.bean.JubaoImages;
import com.pelvarix.duanshipin.model.UserInfoModel;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;

import rx.Subscriber;

public class ReportViewModel extends BaseViewModel<UserInfoModel> {
    //文字描述内容
    private String description = "";
    //举报目标id
    private String reportTargetId;
    /**
     * Bound header text; descriptionChangeCommand rewrites it with the current length, e.g. 37
     * typed characters give "(37/200)".
     */
    public ObservableField<String> descriptionTitle = new ObservableField<>("举报描述 (0/200)");
    /**
     * Shows the size of imageList against five; in this class only onDeleteClick updates it.
     */
    public ObservableField<String> imageCountTitle = new ObservableField<>("上传截图 (0/5)");
    public BindingCommand<String> descriptionChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String des) {
            // Keeps the latest text so submitCommand can check for an empty description and send
            // it.
            description = des;
            descriptionTitle.set("举报描述(" + des.length() + "/200)");
        }
    });
    public GoodsAdapter goodsAdapter;
    public ArrayList<String> imagePaths = new ArrayList<>();//文件路径
    public ArrayList<JubaoImages> imageList = new ArrayList<>();//待上传的图片

    public ReportViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * click event actions
     */
    public void initAdapter() {
        // Both callbacks work by adapter position into imagePaths; the delete callback also
        // indexes imageList with that same position.
        goodsAdapter = new GoodsAdapter(getContext2(), imagePaths, new GoodsAdapter.ItemclickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the "add" entry opens the chooser; a click on a real image path does
                // nothing here.
                if (imagePaths.get(position).equals("add")) {
                    pickImages();
                }

            }

            @Override
            public void onDeleteClick(int position) {
                // Deleting position 1 from paths [p1, p2, add] and images [i1, i2] leaves [p1,
                // add] and [i1]; the two lists stay matched while the "add" entry comes after
                // every image.
                imagePaths.remove(position);
                imageList.remove(position);
                imageCountTitle.set("上传截图 (" + imageList.size() + "/5)");
                // After a delete, the "add" entry is put back at the end if it was gone; e.g. five
                // images with no add entry become four images plus add.
                if (imagePaths.size() <= 5 && !imagePaths.contains("add"))
                    imagePaths.add("add");
                // Redraws the whole grid once, after both the removal and any re-added "add"
                // entry.
                goodsAdapter.notifyDataSetChanged();


            }
        });
    }

    /**
     * 挑选图片
     */
    private void pickImages() {
        //请求相机和存储权限
        RxPermissionUtils.requestPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> {
            // Needs both the camera and the storage grant. The chooser is opened from
            // getContext2() cast to Activity, so that context must be an Activity.
            if (granted) {
                //拥有权限后就可以打开选择照片界面
                Matisse.a((Activity) getContext2())
                        .a(MimeType.ofImage())
                        .c(false)
                        .b(true)
                        .a(new CaptureStrategy(true, "com.pelvarix.xianlvyoushi.provider"))
                        .d(1)
                        .a(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                        .b(getContext2().getResources().getDimensionPixelSize(R.dimen.base_grid_expected_size))
                        .e(1)
                        .a(0.85F)
                        .a(new GlideEngine())
                        .d(true)
                        .c(1)
                        .a(101);
            } else {
                // A denied permission leaves both lists untouched and only shows a toast.
                ToastUtils.showCenterToast("权限未打开");
            }
        });
    }

    /**
     * Must be set before submitCommand runs, or the report goes out with a null target id.
     */
    public void setReportTargetId(String targetId) {
        this.reportTargetId = targetId;
    }

    //提交
    public BindingCommand submitCommand = new BindingCommand<String>(new BindingAction() {
        @Override
        public void call() {
            // The checks run in this order and stop at the first failure, each with its own toast.
            if (description.isEmpty()) {
                ToastUtils.showCenterToast("描述内容不能为空");
                return;
            }
            if (imageList.size() <= 0) {
                ToastUtils.showCenterToast("截图不能为空");
                return;
            }
            // With imageList non-empty, this still needs more than one entry in imagePaths; with
            // one or none the command ends with no request and no message.
            if (imagePaths.size() > 1) {

                //先上传图片
                model.uploadImages(imageList, 5).subscribe(new Subscriber<BaseEntity<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenterToast("图片上传失败");
                    }


                    @Override
                    public void onNext(BaseEntity<String> baseEntity) {
                        Logger.e("images = " + baseEntity.getData());
                        // The upload reply's data loses its last character before being sent as
                        // the images value, e.g. a 12-character reply passes 11 characters. The
                        // loading dialog opened for the upload stays up across this second request
                        // and is closed by its onCompleted or onError.
                        model.submitReport(description, reportTargetId, baseEntity.getData().substring(0, baseEntity.getData().length() - 1)).subscribe(new Subscriber<BaseEntity<String>>() {
                            @Override
                            public void onCompleted() {
                                hideLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingDialog();
                            }


                            @Override
                            public void onNext(BaseEntity<String> baseEntity) {
                                // Any code other than 20000 keeps the user on this screen and
                                // shows the server's error description.
                                if (baseEntity.getCode() == 20000) {
                                    // Opens the status page with the title 举报 and the flag "5",
                                    // then dismissDialog runs.
                                    RouterManager.getInstance().buildRoute("/main/PagerAuthStatus").withString("view.Title", "举报")
                                            .withString("view.Flag", "5").navigation(getContext2());
                                    dismissDialog();
                                } else {
                                    ToastUtils.showCenterToast(baseEntity.getError_description());

                                }
                            }

                        });
                    }

                    @Override
                    public void onStart() {

                        super.onStart();
                        // The dialog opened here is closed only by the upload's onError or by the
                        // nested submit's callbacks, because the upload's onCompleted is empty.
                        showLoadingDialog();
                    }
                });



            }
        }
    });
}
