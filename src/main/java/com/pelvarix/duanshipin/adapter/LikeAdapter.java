/*
 * Lists liked videos and opens the video detail route when a row is tapped. Before navigating, the
 * whole current list is turned into JSON and stored as the application's pending action. The route
 * carries the source given at construction, the last item's create time, the tapped video's uid
 * and its index. A uid extra is added only when setUid has stored a non-empty value.
 */
package com.pelvarix.duanshipin.adapter;

import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.GsonUtil;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.VideoListBean;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.databinding.LayoutItemLikesBinding;

import java.util.ArrayList;

public class LikeAdapter extends BaseDataBindingAdapter<VideoListBean, LayoutItemLikesBinding> {
    private String source;
    private String uid;
    public LikeAdapter(String source) {
        super(R.layout.layout_item_likes);
        this.source = source;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    protected void bindData(LayoutItemLikesBinding binding, VideoListBean item) {
        binding.setVideoListBean(item);
    }

    @Override
    protected void convert(BaseBindingViewHolder<LayoutItemLikesBinding> holder, VideoListBean item) {
        super.convert(holder, item);
        // Taps are throttled through clickThrottle with a value of 1. The start time sent is the
        // create time of the list's last item, not of the tapped one, and getData() must be an
        // ArrayList for the cast to succeed.
        RxViewUtils.clickThrottle(holder.getBinding().rlRoot, 1, () -> {
            openVideoDetail(getData().get(getData().size()-1).getCreateTime(), source, item.getUid(), getData().indexOf(item), (ArrayList) getData());
        });
    }

    public void openVideoDetail(String time, String enterMode, String videoId, int position, ArrayList<VideoListBean> videoListBeans) {
        // Stored before the route is built, so it is in place by the time navigation is requested.
        RxApplication.getInstance().setPendingAction(GsonUtil.toJson(videoListBeans));
        // A null uid and an empty uid build the same route with no uid extra; only a non-empty uid
        // is added.
        if (uid != null) {
            if (!uid.isEmpty()) {
                RouterManager.getInstance().buildRoute("/main/video/detail")
                        .withString("from", enterMode)
                        .withString("startTime", time)
                        .withString("videoId", videoId)
                        .withString("uid", uid)
                        .withInt("currentPosition", position)
                        .navigation(mContext);
            } else {
                RouterManager.getInstance().buildRoute("/main/video/detail")
                        .withString("from", enterMode)
                        .withString("startTime", time)
                        .withString("videoId", videoId)
                        .withInt("currentPosition", position)
                        .navigation(mContext);
            }
        } else {
            RouterManager.getInstance().buildRoute("/main/video/detail")
                    .withString("from", enterMode)
                    .withString("startTime", time)
                    .withString("videoId", videoId)
                    .withInt("currentPosition", position)
                    .navigation(mContext);
        }
    }
}
