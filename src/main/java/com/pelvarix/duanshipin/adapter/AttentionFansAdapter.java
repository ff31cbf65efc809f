package com.pelvarix.duanshipin.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.AttentionFansBean;

/**
 * Rows of users (follows, fans, search results): avatar, nickname with the search keyword
 * highlighted, introduction and a follow button. The follow button is a child click target; in the
 * "AttentionFans" list it is the only one, elsewhere the whole row is one too (it opens the user).
 */
public class AttentionFansAdapter extends BaseQuickAdapter<AttentionFansBean, BaseViewHolder> {
    private String type = "";
    private String keyword = "";

    public AttentionFansAdapter() {
        super(R.layout.layout_item_attention_fans);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionFansBean item) {
        Glide.with(mContext).load(item.getAvatarUrl()).placeholder(R.drawable.moren_touxiang)
                .error(R.drawable.moren_touxiang).into((ImageView) helper.getView(R.id.iv_avatar));
        String name = item.getNickName() == null ? "" : item.getNickName();
        SpannableString span = new SpannableString(name);
        int start = keyword.isEmpty() ? -1 : name.indexOf(keyword);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#90FF00")), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) helper.getView(R.id.tv_name)).setText(span);
        ((TextView) helper.getView(R.id.tv_introduction)).setText(item.getIntroduction());
        TextView follow = helper.getView(R.id.tv_guanzhu);
        // Followed shows "已关注"; a fan not yet followed back gets "回关".
        follow.setText(item.isFollow() ? "已关注" : item.isBeFollowed() ? "回关" : "关注");
        follow.setSelected(item.isFollow());
        helper.addOnClickListener(R.id.tv_guanzhu);
        if (!"AttentionFans".equals(type)) {
            helper.addOnClickListener(R.id.root_view);
        }
    }
}
