/*
 * Supplies city names from a list of AreaBean items to an adapter view, reusing row views through
 * a holder kept in each view's tag.
 */
package com.pelvarix.duanshipin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.AreaBean;

import java.util.ArrayList;

public class HotCityAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<AreaBean> cities = new ArrayList<>();

    public HotCityAdapter(Context context, ArrayList<AreaBean> cities) {
        this.context = context;
        // The list is kept by reference, so changes to it show after the view refreshes.
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is passed in; its holder goes into the tag
        // so later calls skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_selectcity_black, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The name is written on every call, so a recycled view never shows the previous city.
        viewHolder.nameView.setText(cities.get(position).getName());
        return view;

    }

    class ViewHolder {
        TextView nameView;
        public ViewHolder(View view) {
            nameView = view.findViewById(R.id.tv);
        }
    }

}
