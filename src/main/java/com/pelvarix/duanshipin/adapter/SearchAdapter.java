/*
 * Shows city search results, each bound through data binding with every occurrence of the current
 * keyword in the city name wrapped in a coloured font tag and rendered as HTML with Html.fromHtml.
 */
package com.pelvarix.duanshipin.adapter;

import android.text.Html;

import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.AreaBean;
import com.pelvarix.duanshipin.databinding.ItemSearchCityBinding;

public class SearchAdapter extends BaseDataBindingAdapter<AreaBean, ItemSearchCityBinding> {
    private String keyword = "";

    public SearchAdapter() {
        super(R.layout.item_search_city);
    }

    @Override
    protected void bindData(ItemSearchCityBinding helper, AreaBean area) {
        helper.setArea(area);
        // highlight the search keyword in the city name
        String highlightedName = area.getName().replace(keyword, "<font color='#90ff00'>" + keyword + "</font>");
        // The name is rebuilt from the bean on each bind, so the highlight always reflects the
        // keyword held at bind time.
        helper.cityText.setText(Html.fromHtml(highlightedName));
    }

    public void setKeyword(String keyword) {
        // Changing the keyword does not touch rows already on screen; they pick it up only when
        // rebound, for example after the list is refreshed.
        this.keyword = keyword;
    }
}
