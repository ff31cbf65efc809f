/*
 * Shows a personal name card: a three-page ViewPager of business images, with three labels that
 * follow the selected page, and a QR code built from the user's share link. The share button
 * captures the card layout as a bitmap and passes it to UmShareUtils for QQ, Qzone, WeChat and
 * WeChat Moments. CardAdapter turns the image ids into pages through holders made by the creator.
 */
package com.pelvarix.duanshipin.view.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.utils.QrCodeUtil;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DensityUtils;
import cn.pelvarix.library.mvvmbase.widget.convenientbanner.holder.CBViewHolderCreator;
import cn.pelvarix.library.mvvmbase.widget.convenientbanner.holder.Holder;
import cn.pelvarix.thirdlib.utils.UmShareUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.BannerImageCreator;
import com.pelvarix.duanshipin.databinding.ActMimeNameCardBinding;
import com.pelvarix.duanshipin.viewModel.MimeNameCardViewModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

@Route(path = "/main/PagerMimeNameCard")
public class MimeNameCardActivity extends BaseActivity<ActMimeNameCardBinding, MimeNameCardViewModel> {

    private CardAdapter cardAdapter;
    private ArrayList<Integer> bannerImageIds = new ArrayList<>();
    /**
     * Held softly, so the bitmap can be reclaimed under memory pressure once no view still uses
     * it.
     */
    private SoftReference<Bitmap> qrCodeBitmap;

    @Override
    public void initView() {
        super.initView();
        viewModel.initData();
        bannerImageIds.add(R.drawable.business1);
        bannerImageIds.add(R.drawable.business2);
        bannerImageIds.add(R.drawable.business3);
        binding.titleBar.shareImage.setVisibility(View.VISIBLE);
        // Each page gets its own BannerImageCreator holder, which draws one drawable id.
        cardAdapter = new CardAdapter(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new BannerImageCreator();
            }
        }, bannerImageIds);
        binding.viewPager.setAdapter(cardAdapter);
        // QR content is the share URL plus "?invita=" with the invitation code and "&uid=" with
        // the user id, drawn at 57dp square in pixels.
        Bitmap bitmap = QrCodeUtil.createQrCode(this, UserInfoStatusConfig.getShareUrl() +
                "?invita=" + UserInfoStatusConfig.getInvitationCode() + "&uid=" + UserInfoStatusConfig.getUserId(), DensityUtils.dp2px(this, 57.0F), DensityUtils.dp2px(this, 57.0F));
        qrCodeBitmap = new SoftReference<>(bitmap);
        binding.ivImage.setImageBitmap(qrCodeBitmap.get());
        RxViewUtils.setOnClick(binding.titleBar.shareImage, () -> {
            // The share image is the current drawing cache of linearLayout, so it shows the card
            // as displayed at the moment of the tap.
            binding.linearLayout.buildDrawingCache();
            binding.linearLayout.setDrawingCacheEnabled(true);
            Bitmap cardBitmap = binding.linearLayout.getDrawingCache();
            UmShareUtils umShareUtils = new UmShareUtils.Builder((Activity) context)
                    .setImage(cardBitmap)
                    .setPlatforms(new SHARE_MEDIA[]{SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE})
                    .build();
            umShareUtils.share(UmShareUtils.UmShaerEnum.IMAGE);
        });
        // The first label is set here because onPageSelected is not called for the starting page.
        binding.labelPrimary.setSelected(true);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All labels are cleared and then one is set, so at most one is selected; a
                // position above 2 leaves all cleared.
                binding.labelPrimary.setSelected(false);
                binding.labelSecondary.setSelected(false);
                binding.labelTertiary.setSelected(false);
                if (position == 0) {
                    binding.labelPrimary.setSelected(true);
                } else if (position == 1) {
                    binding.labelSecondary.setSelected(true);
                } else if (position == 2) {
                    binding.labelTertiary.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_mime_name_card;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int getBarMode() {
        return BAR_MODE_TRANSPARENT;
    }

    protected class CardAdapter<T> extends PagerAdapter {
        private ArrayList<Integer> imageIds;
        private CBViewHolderCreator<T> creator;

        public CardAdapter(CBViewHolderCreator<T> creator, ArrayList<Integer> imageIds) {
            this.creator = creator;
            this.imageIds = imageIds;
        }

        /**
         * Reuses the holder stored in the view's tag when a view is passed in; instantiateItem
         * always passes null, so each page gets a new holder.
         */
        public View getView(int position, View view, ViewGroup container) {
            Holder holder = null;
            if (view == null) {
                holder = (Holder<T>) creator.createHolder();
                view = holder.createView(container.getContext());
                view.setTag(R.id.cb_item_tag, holder); //one day, when I forget, this is to set tag to view
            } else {
                holder = (Holder<T>) view.getTag(R.id.cb_item_tag);
            }

            // With no image ids the view is returned without updateUI.
            if (null == imageIds || imageIds.isEmpty()) {
                return view;
            }
            holder.updateUI(container.getContext(), position, imageIds.get(position));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageIds.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view itself is the key object, which isViewFromObject compares by identity
            // and destroyItem removes.
            View view = getView(position, null, container);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every page as changed, so all pages are rebuilt
            // on notifyDataSetChanged.
            return PagerAdapter.POSITION_NONE;
        }

    }
}
