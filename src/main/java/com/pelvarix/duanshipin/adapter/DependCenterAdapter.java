/*
 * Lays out two-column video cards whose cover size follows each video's aspect ratio, and fills in
 * the title, author, avatar and optional location from VideoListBean. Tapping a card serialises
 * the adapter's whole list to JSON and passes it to RxApplication.setPendingAction. It then routes
 * to the video detail page with the tapped index, the last item's createTime and categoryId, so
 * setCategoryId should run before cards are tapped.
 */
package com.pelvarix.duanshipin.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.GsonUtil;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.widget.badgeview.DisplayUtil;

import com.bumptech.glide.Glide;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.VideoListBean;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.databinding.LayoutDependBusinnessCenterBinding;

import java.util.ArrayList;

public class DependCenterAdapter extends BaseDataBindingAdapter<VideoListBean, LayoutDependBusinnessCenterBinding> {


    /**
     * Sent with every detail navigation; it is 0 until setCategoryId is called.
     */
    public int categoryId = 0;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public DependCenterAdapter() {
        super(R.layout.layout_depend_businness_center);

    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder<LayoutDependBusinnessCenterBinding> holder, int position) {
        super.onBindViewHolder(holder, position);


    }

    @Override
    protected void bindData(LayoutDependBusinnessCenterBinding binding, VideoListBean bean) {
        binding.setVideoList(bean);
    }

    @Override
    protected void convert(BaseBindingViewHolder<LayoutDependBusinnessCenterBinding> holder, VideoListBean bean) {
        super.convert(holder, bean);
        // A zero height or width falls back to a fifth of a screen dimension, which keeps
        // videoWidth non-zero for the divisions below.
        int videoHeight = bean.getVideoHeight() == 0 ? mContext.getResources().getDisplayMetrics().widthPixels / 5 : bean.getVideoHeight();
        int videoWidth = bean.getVideoWidth() == 0 ? mContext.getResources().getDisplayMetrics().heightPixels / 5 : bean.getVideoWidth();
        // The 45 dp covers three 15 dp gaps around two columns. On a 1080 px screen at density 3
        // that is 135 px, giving displayWidth (1080 - 135) / 2 = 472.
        int displayLeftRightMargin = DisplayUtil.dp2px(mContext, 15 * 3);
        // Minimum height for the bottom layout and the card, 53 + 45 + 144 dp.
        int bottomMin = DisplayUtil.dp2px(mContext, 53 + 45 + 144);
        int displayWidth = (mContext.getResources().getDisplayMetrics().widthPixels - displayLeftRightMargin) / 2;
        // Keeps the video's aspect ratio, multiplying before dividing so integer division loses
        // less. For example, a 720 x 1280 video at width 472 gives 472 * 1280 / 720 = 839.
        int displayHeight = ((displayWidth) * videoHeight / videoWidth);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(displayWidth, displayHeight);
        params.gravity = Gravity.CENTER;
        holder.getBinding().roundImage.setLayoutParams(params);

        // The bottom layout is at least bottomMin tall. A 1280 x 720 video gives an image height
        // of 265, so at density 3 the layout takes bottomMin, 726 px.
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(displayWidth, bottomMin > displayHeight ? bottomMin : displayHeight);
        bottomParams.gravity = Gravity.BOTTOM;
        holder.getBinding().bottomLayout.setLayoutParams(bottomParams);
        holder.getBinding().bottomLayout.setGravity(Gravity.BOTTOM);

        // The root takes the bottom layout's height (bottomMin for short images, else the image
        // height), with 15 dp bottom and left margins.
        FrameLayout.LayoutParams fparams = new FrameLayout.LayoutParams(displayWidth, bottomParams.height);
        fparams.bottomMargin = DisplayUtil.dp2px(mContext, 15);
        fparams.leftMargin = DisplayUtil.dp2px(mContext, 15);
        holder.getBinding().frameRoot.setLayoutParams(fparams);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 6 dp top margin is scaled by the same cover-to-video width ratio used for the image.
        params1.topMargin = DisplayUtil.dp2px(mContext, 6) * displayWidth / videoWidth;
        params1.gravity = Gravity.LEFT;
        holder.getBinding().linearImage.setLayoutParams(params1);


        int width = DisplayUtil.dp2px(mContext, 25);
        int height = DisplayUtil.dp2px(mContext, 25);

        int displayWidth1 = width * displayWidth / videoWidth;
        int dispalyHeight1 = height * displayWidth / videoWidth;


        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(displayWidth1, dispalyHeight1);


        Glide.with(mContext).load(bean.getFirstImageUrl()).into(holder.getBinding().roundImage);

        // An empty area name hides the whole location row; getAreaName must not be null.
        if (bean.getAreaName().isEmpty() || bean.getAreaName().equals("")) {
            holder.getBinding().cityText.setVisibility(View.GONE);
            holder.getBinding().locationIcon.setVisibility(View.GONE);
            holder.getBinding().locationLayout.setVisibility(View.GONE);
        } else {
            holder.getBinding().cityText.setVisibility(View.VISIBLE);
            holder.getBinding().locationIcon.setVisibility(View.VISIBLE);
            holder.getBinding().cityText.setText(bean.getAreaName());
            holder.getBinding().locationLayout.setVisibility(View.VISIBLE);

        }


        holder.getBinding().titleText.setText(bean.getVideoTitle());


        Glide.with(mContext).load(bean.getUserAvatarUrl()).placeholder(R.drawable.moren_touxiang)
                .error(R.drawable.moren_touxiang)
                .into(holder.getBinding().headImage);

        holder.getBinding().nameText.setText(bean.getNickName());


        // startTime and currentPosition are read from getData when tapped, not when bound, so they
        // include items added after this card was bound.
        RxViewUtils.setOnClick(holder.itemView, () -> {
            //保存
            ArrayList<VideoListBean> all = new ArrayList<>();
            all.addAll(getData());
            RxApplication.getInstance().setPendingAction(
                    GsonUtil.toJson(all));

            //跳转
            RouterManager.getInstance().buildRoute("/main/video/detail")
                    .withString("from", "shishang")
                    .withString("startTime", getData().get(getData().size() - 1).getCreateTime())
                    .withString("videoId", bean.getUid())
                    .withInt("categoryId", categoryId)
                    .withInt("currentPosition", getData().indexOf(bean))
                    .navigation(mContext);
        });
    }
}
