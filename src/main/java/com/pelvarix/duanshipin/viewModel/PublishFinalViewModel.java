/*
 * Backs the final publish step. It keeps the selected goods together with an index-aligned list of
 * image strings for GoodsAdapter, in which the entry "add" acts as a placeholder. Commands either
 * navigate or fire SingleLiveEvents (close, publish) that the view handles. uploadDraft reads the
 * video's width and height with MediaMetadataRetriever, stores them on the draft, and passes the
 * draft to model.uploadDraftVideo. A result code of 20000 leads to returnToMain, which posts 9100
 * and routes to the main page.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Activity;
import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.GoodsAdapter;
import com.pelvarix.duanshipin.api.UploadListener;
import com.pelvarix.duanshipin.bean.CaoGaoBean;
import com.pelvarix.duanshipin.bean.VideoGoodListBean;
import com.pelvarix.duanshipin.model.UserInfoModel;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

public class PublishFinalViewModel extends BaseViewModel<UserInfoModel> {

    public String description;
    /**
     * selectedGoods and goodsImages share indexes, and onDeleteClick removes the same position
     * from both. goodsImages may also hold one extra "add" entry at the end.
     */
    public ArrayList<VideoGoodListBean> selectedGoods = new ArrayList<>();
    public ArrayList<String> goodsImages = new ArrayList<>();

    public GoodsAdapter goodsAdapter;
    
    public ObservableInt goodsCount = new ObservableInt(0);

    public BindingCommand backCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    returnToMain();
                }
            }
    );

    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    public BindingCommand closeCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    closeEvent.setValue("");
                }
            }
    );

    public SingleLiveEvent publishEvent = new SingleLiveEvent();
    public BindingCommand publishCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    // Only shows the toast and fires publishEvent; the upload starts wherever the
                    // view handles that event.
                    showToast("发布中...");
                    publishEvent.setValue("");
                }
            }
    );

    public BindingCommand selectCityCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    openCitySelect();
                }
            }
    );

    public BindingCommand shopApplyCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    RouterManager.getInstance().buildRoute("/main/PagerWeb")
                            .withString("view.Url", "https://store.example/#/shopApply")
                            .navigation(getContext2());
                }
            }
    );

    // Names the layout binds to: the same fields and commands as above.
    public ObservableInt linkGoodsCount = goodsCount;
    /**
     * pickCommand opens city selection, firstTextCommand closes, secondTextCommand publishes, and
     * hintCommand opens the shop-apply web page.
     */
    public BindingCommand pickCommand = selectCityCommand, firstTextCommand = closeCommand, secondTextCommand = publishCommand, hintCommand = shopApplyCommand;

    public PublishFinalViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * If the video path is null, width and height stay "". Any exception while reading the
     * metadata or starting the upload is caught and logged, and the upload is not started.
     */
    public void uploadDraft(CaoGaoBean video) {

        try {

            String videoWidth = "";
            String videoHeight = "";

            if (video.getVideoPath() != null) {
                // try-with-resources closes the stream, and the finally releases the retriever
                // even if setDataSource throws.
                try (FileInputStream fis = new FileInputStream(new File(video.getVideoPath()).getAbsolutePath())) {
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    try {
                        retr.setDataSource(fis.getFD());
                        videoWidth = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        videoHeight = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    } finally {
                        retr.release();
                    }
                }
            }

            video.setVideoWidth(videoWidth);
            video.setVideoHeight(videoHeight);

            model.uploadDraftVideo(video, new UploadListener() {
                @Override
                public void onUploadSuccess(String code) {
                    // The result code arrives as a string and is parsed before the comparison.
                    // Success routes home, every other code only shows a failure toast, and both
                    // paths hide the dialog.
                    if (Integer.parseInt(code) == 20000) {
                        ToastUtils.showCenterToast("发布视频成功");
                        returnToMain();
                    } else {
                        ToastUtils.showCenterToast("发布视频失败");
                    }

                    hideLoadingDialog();
                }
                @Override
                public void onUploadFailure(String error) {
                    ToastUtils.showCenterToast("发布视频失败");
                    hideLoadingDialog();
                }
            });
        } catch (Exception e) {
            Log.e("LogUtils", " e " + e.getMessage());
        }
    }

    /**
     * Opens the video list at tab position 2 with the base_video title, then dismisses the dialog.
     */
    public void openMyVideos() {
        RouterManager.getInstance().buildRoute("/main/MineVideoList")
                .withInt("pos", 2)
                .withString("view.Title", getContext2().getString(R.string.base_video))
                .navigation(getContext2());
        dismissDialog();
    }

    /**
     * Passes the current selection with request code 0, so the result comes back to the calling
     * Activity; getContext2 must return an Activity for the cast to work.
     */
    public void openGoodsList() {
        RouterManager.getInstance().buildRoute("/main/findGoodlist")
                .withParcelableArrayList("goods", selectedGoods)
                .navigation((Activity) getContext2(), 0);
    }

    public void openCitySelect() {
        RouterManager.getInstance().buildRoute("/main/PagerSelectCity")
                .navigation((Activity) getContext2(), 0);
    }

    public void returnToMain() {
        // 9100: go back to the home page
        RxBus.getDefault().post(0, 9100);
        RouterManager.getInstance().buildRoute("/main/PagerMain")
                .navigation(getContext2());
        dismissDialog();
    }

    /**
     * Call this after selectedGoods and goodsImages are filled. The count comes from
     * selectedGoods, not the images, because the images may include the "add" entry.
     */
    public void initGoodsAdapter() {
        goodsCount.set(selectedGoods.size());
        goodsAdapter = new GoodsAdapter(
                getContext2(),
                goodsImages ,
                new GoodsAdapter.ItemclickListener() {
                    @Override
                    public void onItemClick(int position) {
                        openGoodsList();
                        if (goodsCount.get() < 0) {
                            goodsCount.set(0);
                        }
                    }

                    @Override
                    public void onDeleteClick(int position) {
                        // Both lists lose the same index. For example, goods [A,B,C] with images
                        // [a,b,c,"add"] become [A,C] and [a,c,"add"], the count becomes 2, and no
                        // second "add" is appended.
                        selectedGoods.remove(position);
                        goodsImages.remove(position);
                        goodsAdapter.notifyDataSetChanged();
                        goodsCount.set(selectedGoods.size());

                        // Restore the "add" placeholder once there is room again
                        if (goodsImages.size() > 5 || goodsImages.contains("add"))
                            return;
                        goodsImages.add("add");
                    }
                });
    }

}
