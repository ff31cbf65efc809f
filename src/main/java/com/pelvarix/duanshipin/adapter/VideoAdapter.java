/*
 * Binds home feed items. Each item is either an ad slot (getVideoType true) or a regular video.
 * For ad slots, convert asks the ad library for one feed full-video ad, renders it and puts its
 * view into frameContainer, hiding frameLayout. For videos it fills in counts, avatar, location,
 * goods, cover scale and video path, and wires taps that forward to a HomeClickLinstener with
 * numeric action codes. listType decides which action controls show and whether the avatar opens a
 * user page. The last loaded ad is kept so resumeAd can resume it.
 */
package com.pelvarix.duanshipin.adapter;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.widget.badgeview.DisplayUtil;

import com.bumptech.glide.Glide;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.VideoListBean;
import com.pelvarix.duanshipin.databinding.LayoutItemVideoHomeBinding;
import com.pelvarix.duanshipin.listener.HomeClickLinstener;
import com.pelvarix.duanshipin.utils.VideoUtils;
import com.orhanobut.logger.Logger;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideo;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideoAd;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideoListener;

import java.util.List;

public class VideoAdapter extends BaseDataBindingAdapter<VideoListBean, LayoutItemVideoHomeBinding> {
    /**
     * Replaced by a new loader on every ad bind, so only the most recent request's loader is held
     * here.
     */
    private ZjExpressFeedFullVideo feedFullVideo;
    /**
     * The ad most recently delivered by any loader; earlier ads are no longer referenced here once
     * a newer one arrives.
     */
    private ZjExpressFeedFullVideoAd feedFullVideoAd;

    private HomeClickLinstener<VideoListBean> clickListener;
    private String listType;
    /**
     * Follows the type of the most recently bound item, not of the item currently visible.
     */
    private boolean adShowing = false;
    /**
     * Set to true whenever a heart, attention, goods, comment or share tap is forwarded; it goes
     * back to false only through setInteracted.
     */
    public boolean interacted = false;

    public VideoAdapter() {
        super(R.layout.layout_item_video_home);
    }

    /**
     * Acts only on the latest loaded ad and does nothing until one has arrived.
     */
    public void resumeAd() {
        if (feedFullVideoAd != null) {
            Logger.e("onZjFeedFullVideoLoad 调用了resume");
            feedFullVideoAd.onResume();
        }
    }

    public void setInteracted(boolean interacted) {
        this.interacted = interacted;
    }

    public void setClickListener(HomeClickLinstener<VideoListBean> clickListener) {
        this.clickListener = clickListener;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }


    @Override
    protected void bindData(LayoutItemVideoHomeBinding helper, VideoListBean item) {
        helper.setVideoList(item);
    }

    @Override
    public int getItemPosition(@NonNull VideoListBean item) {
        return super.getItemPosition(item);
    }

    /**
     * Computed on the first bind and then reused, so later changes in screen size are not picked
     * up. Example: a 1080x2340 px screen at density 3 gives about 360 dp wide, and 2340 minus 381
     * px (127 dp) is 1959 px, about 653 dp high.
     */
    private ZjSize adSize;

    @Override
    protected void convert(final BaseBindingViewHolder<LayoutItemVideoHomeBinding> helper, final VideoListBean item) {
        super.convert(helper, item);
        // The tag marks which item this holder shows now, so the ad render callback can tell
        // whether the holder has since been recycled for another item.
        helper.getBinding().frameContainer.setTag(item);
        Logger.e("VideoAdapter = " + item.getVideoType());
        int width = helper.getBinding().frameLayout.getWidth();
        int height = DisplayUtil.px2dp(mContext, (mContext.getResources().getDisplayMetrics().heightPixels) - DisplayUtil.dp2px(mContext, 127));

        Logger.e("onZjFeedFullVideoLoad width = " + width + " height = " + height);

        if (null == adSize) {
            adSize = new ZjSize(DisplayUtil.px2dp(mContext, mContext.getResources().getDisplayMetrics().widthPixels), DisplayUtil.px2dp(mContext, (mContext.getResources().getDisplayMetrics().heightPixels) - DisplayUtil.dp2px(mContext, 127)));
        }

        // Ad slot path. Every bind, including scrolling back to the same slot, creates a new
        // loader and requests a fresh ad.
        if(item.getVideoType()){

            adShowing = true;

            // mContext is cast to Activity here, so the adapter must be attached with an Activity
            // context or the cast throws.
            feedFullVideo = new ZjExpressFeedFullVideo((Activity) mContext, "YOUR_AD_ID", adSize, new ZjExpressFeedFullVideoListener() {
                @Override
                public void onAdsLoaded(List<ZjExpressFeedFullVideoAd> list) {
                    Log.d("test", "onZjFeedFullVideoLoad.ads.size=" + list.size());

                    // loadAds(1) below asks for a single ad, so only the first element is used.
                    feedFullVideoAd = list.get(0);

                    feedFullVideoAd.setCanInterruptVideoPlay(true);
                    feedFullVideoAd.setAdInteractionListener(new ZjExpressFeedFullVideoAd.FeedFullVideoAdInteractionListener() {
                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onAdClicked(View view, int type) {
                        }

                        @Override
                        public void onAdError(View view, ZjAdError adError) {
                            Log.d("test", "ZjExpressFullVideoFeed2.error=" + adError.getErrorMessage());
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            Logger.e("zhangsan 广告RenderSuccess " + " not null width = " + width + " height = " + height);
                            // If the holder was rebound to another item while the ad was
                            // rendering, the rendered view is dropped instead of appearing in the
                            // wrong row.
                            if (helper.getBinding().frameContainer.getTag() != item) {
                                return;
                            }
                            helper.getBinding().frameContainer.removeAllViews();
                            // A View can have only one parent and addView throws if it already has
                            // one, so the view is detached first; note that this removes every
                            // child of that old parent, not just the ad view.
                            ViewGroup parent = (ViewGroup) view.getParent();
                            if (null != parent) {
                                parent.removeAllViews();
                            }
                            helper.getBinding().frameContainer.addView(view);
                        }
                    });
                    // Rendering leads to onRenderSuccess or onAdError in the listener set just
                    // above, which is why the listener is registered before this call.
                    feedFullVideoAd.render();
                }

                @Override
                public void onAdError(ZjAdError adError) {
                    Log.d("test", "onZjFeedFullVideoLoad.error=" + adError.getErrorMessage());
                }
            });

            feedFullVideo.loadAds(1);
            // The video layout is hidden with INVISIBLE, keeping its layout space, and the ad
            // container is shown at once, before the ad has loaded.
            helper.getBinding().frameLayout.setVisibility(View.INVISIBLE);
            helper.getBinding().frameContainer.setVisibility(View.VISIBLE);
        }

        else {
            // Regular video path: the video layout is shown and the ad container hidden, undoing
            // whatever a recycled holder last showed.
            helper.getBinding().frameLayout.setVisibility(View.VISIBLE);
            helper.getBinding().frameContainer.setVisibility(View.INVISIBLE);

            adShowing = false;
            // Counts of 10000 or more are divided as a float without rounding, e.g. 12345 gives
            // "1.2345w粉丝", while 9999 gives "9999粉丝".
            helper.getBinding().tvFriend.setText((item.getFollowNum() >= 10000 ? (item.getFollowNum() / 10000.0f + "w粉丝") : (item.getFollowNum() + "粉丝")));

            Glide.with(mContext)
                    .load(item.getUserAvatarUrl())
                    .placeholder(R.drawable.moren_touxiang)
                    .error(R.drawable.moren_touxiang)
                    .into(helper.getBinding().headerImage);
            helper.getBinding().ivHeart.setSelected(item.isLike());
            // Zero shows a text label instead of a number; 10000 or more is shown to one decimal
            // in the default locale, e.g. 15230 gives "1.5w".
            helper.getBinding().tvHeart.setText(item.getLikeNum() == 0 ? "点赞" : (item.getLikeNum() >= 10000 ? String.format("%.1f", (item.getLikeNum() / 10000.0f)) + "w" : item.getLikeNum() + ""));
            helper.getBinding().tvComment.setText(item.getCommentNum() == 0 ? "评论" : (item.getCommentNum() >= 10000 ? String.format("%.1f", (item.getCommentNum() / 10000.0f)) + "w" : item.getCommentNum() + ""));


            // The "audit" list hides the like, attention, comment and share controls; any other or
            // null listType shows them.
            if (listType != null && listType.equals("audit")) {
                helper.getBinding().ivHeart.setVisibility(View.GONE);
                helper.getBinding().tvHeart.setVisibility(View.GONE);
                helper.getBinding().ivAttention.setVisibility(View.GONE);

                helper.getBinding().ivComment.setVisibility(View.GONE);
                helper.getBinding().tvComment.setVisibility(View.GONE);
                helper.getBinding().ivShare.setVisibility(View.GONE);
                helper.getBinding().tvShare.setVisibility(View.GONE);
            } else {
                helper.getBinding().ivHeart.setVisibility(View.VISIBLE);
                helper.getBinding().tvHeart.setVisibility(View.VISIBLE);
                helper.getBinding().ivAttention.setVisibility(View.VISIBLE);

                helper.getBinding().ivComment.setVisibility(View.VISIBLE);
                helper.getBinding().tvComment.setVisibility(View.VISIBLE);
                helper.getBinding().ivShare.setVisibility(View.VISIBLE);
                helper.getBinding().tvShare.setVisibility(View.VISIBLE);
            }
            if(item.getVideoType()){
                helper.getBinding().tvName.setText(item.getAdBrand());
                helper.getBinding().tvGoods.setVisibility(View.GONE);
                helper.getBinding().tvTitle.setText(item.getVideoTitle());
                helper.getBinding().tvContent.setText(item.getAdBrand());
                helper.getBinding().convenientBanner.setVisibility(View.GONE);
                helper.getBinding().llAdRoot.setVisibility(View.VISIBLE);
                helper.getBinding().llVideoRoot.setVisibility(View.GONE);
                helper.getBinding().ivAttention.setVisibility(View.GONE);
                helper.getBinding().tvFriend.setVisibility(View.GONE);
            }
            else{
                // Regular video details: nickname, location row, follow state and goods count.
                helper.getBinding().tvName.setText(item.getNickName());
                helper.getBinding().llAdRoot.setVisibility(View.GONE);
                helper.getBinding().llVideoRoot.setVisibility(View.VISIBLE);

                //地址为空，屏蔽
                if (item.getAreaName().isEmpty() || item.getAreaName().equals("")) {
                    helper.getBinding().tvCity.setVisibility(View.GONE);
                    helper.getBinding().ivLocation.setVisibility(View.GONE);
                    helper.getBinding().llLocation.setVisibility(View.GONE);
                } else {
                    helper.getBinding().tvCity.setVisibility(View.VISIBLE);
                    helper.getBinding().ivLocation.setVisibility(View.VISIBLE);
                    helper.getBinding().llLocation.setVisibility(View.VISIBLE);
                }
                helper.getBinding().tvCity.setText(item.getAreaName());
                helper.getBinding().tvDetailLocation.setText(item.getVideoTitle());
                helper.getBinding().ivAttention.setSelected(item.isFollow());
                helper.getBinding().ivAttention.setVisibility(View.VISIBLE);
                helper.getBinding().tvFriend.setVisibility(View.VISIBLE);


                // A null goods list shows "0", and the goods badge is visible only when there is
                // at least one id.
                helper.getBinding().tvGoods.setText(item.getGoodsIds() == null ? "0" : item.getGoodsIds().size() + "");

                //选中有商品的，否则屏蔽
                if (item.getGoodsIds() != null && item.getGoodsIds().size() != 0) {
                    helper.getBinding().tvGoods.setVisibility(View.VISIBLE);
                } else {
                    helper.getBinding().tvGoods.setVisibility(View.GONE);
                }
                helper.getBinding().convenientBanner.setOrientation(1);
            }

            // VideoUtils compares the screen's pixel size with the video's size to choose the
            // cover scale; any other result leaves the scale type from the holder's previous bind.
            VideoUtils.ScaleType scaleType = VideoUtils.getScaleType(new Pair<>(mContext.getResources().getDisplayMetrics().widthPixels, mContext.getResources().getDisplayMetrics().heightPixels), new Pair<>(item.getVideoWidth(), item.getVideoHeight()));
            if (scaleType == VideoUtils.ScaleType.CENTER_CROP) {
                helper.getBinding().ivBackgroung.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else if (scaleType == VideoUtils.ScaleType.FIT_CENTER) {
                helper.getBinding().ivBackgroung.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            Glide.with(mContext).load(item.getFirstImageUrl()).into(helper.getBinding().ivBackgroung);


            // The avatar opens the user space only when listType is set, is neither "work" nor
            // "Otherwork", and the item is not an ad; a null listType never navigates.
            RxViewUtils.setOnClick(helper.getBinding().headerImage, () -> {
                if (listType != null && !listType.equals("work") && !listType.equals("Otherwork")&&!item.getVideoType()) {
                    RouterManager.getInstance().buildRoute("/main/PagerUserSpace")
                            .withString("uid", item.getUserUid())
                            .navigation(mContext);
                }

            });

            // Only the path is set here; nothing in this method starts playback.
            helper.getBinding().videoView.setVideoPath(item.getVideoUrl());
            // Action codes passed on: heart 2 and attention 1 through onItemViewClick with the
            // tapped view; comment 3, goods 4 and share 5 through onItemClick. With no listener
            // set, taps do nothing and interacted is left unchanged.
            RxViewUtils.setOnClick(helper.getBinding().ivHeart, () -> {
                if (clickListener != null) {
                    Logger.e("手势 ivHeart");
                    interacted = true;
                    clickListener.onItemViewClick(item, 2, helper.getBinding().ivHeart);
                }
            });
            RxViewUtils.setOnClick(helper.getBinding().ivAttention, () -> {
                if (clickListener != null) {
                    interacted = true;
                    clickListener.onItemViewClick(item, 1, helper.getBinding().ivAttention);

                }
            });
            RxViewUtils.setOnClick(helper.getBinding().tvGoods, () -> {
                if (clickListener != null) {
                    interacted = true;
                    clickListener.onItemClick(item, 4);
                }
            });
            RxViewUtils.setOnClick(helper.getBinding().ivComment, () -> {
                if (clickListener != null) {
                    interacted = true;
                    clickListener.onItemClick(item, 3);
                }
            });
            RxViewUtils.setOnClick(helper.getBinding().ivShare, () -> {
                if (clickListener != null) {
                    interacted = true;
                    clickListener.onItemClick(item, 5);
                }
            });
            // The ad detail tap opens the web page with the ad URL and brand as title, whether or
            // not a click listener is set.
            RxViewUtils.setOnClick(helper.getBinding().tvAdDetail, () -> {
                RouterManager.getInstance().buildRoute("/main/PagerWeb")
                        .withString("view.Url", item.getAdUrl())
                        .withString("view.Title", item.getAdBrand())
                        .navigation(mContext);

            });

        }


    }

}
