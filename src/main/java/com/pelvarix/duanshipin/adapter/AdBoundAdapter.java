/*
 * Binds a list of AdBonus records into rows of layout_item_ad_bonus; BaseQuickAdapter calls
 * convert once for each row that is shown, passing that row's item.
 */
package com.pelvarix.duanshipin.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.AdBonus;

/**
 * Ad bonus history: one row per bonus with its month, date and contribution.
 */
public class AdBoundAdapter extends BaseQuickAdapter<AdBonus, BaseViewHolder> {

    public AdBoundAdapter() {
        // Every row is inflated from this layout, which must contain tv_month, tv_date and
        // tv_contribution for convert.
        super(R.layout.layout_item_ad_bonus);
    }

    /**
     * The contribution goes through String.valueOf, so it always reaches the view as text.
     */
    @Override
    protected void convert(BaseViewHolder helper, AdBonus item) {
        ((TextView) helper.getView(R.id.tv_month)).setText(item.getStrMonth());
        ((TextView) helper.getView(R.id.tv_date)).setText(item.getBonusDate());
        ((TextView) helper.getView(R.id.tv_contribution)).setText(String.valueOf(item.getContribution()));
    }
}
