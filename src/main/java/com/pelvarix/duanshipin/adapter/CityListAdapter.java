/*
 * Builds a city picker for a BaseAdapter-backed list. Row 0 is a flow of the located city and
 * quick-pick cities, row 1 is a grid of hot cities, and each later row is one city from the list
 * passed in. The constructor tags each city with its initial, sorts the cities and records where
 * each initial group starts in letterIndexMap. It then inserts two placeholder entries at the
 * front so list positions match rows. getView picks one of three layouts through getItemViewType,
 * and a tap on any row is forwarded to the listener given to setOnCityClickListener.
 */
package com.pelvarix.duanshipin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.AreaBean;
import com.pelvarix.duanshipin.utils.InitialUtil;
import com.pelvarix.duanshipin.widget.view.WrapHeightGridView;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListAdapter extends BaseAdapter {
    public int typeLocalCity = 111;
    public int typeHotCity = 666;
    public int typeCityItem = 888;

    public String localCityName;
    public ArrayList<AreaBean> cities;

    public ArrayList<AreaBean> hotCities;
    private Context context;

    private static final int viewTypeCount = 3;

    private int flag = 111;
    private String extraText;
    /**
     * 为 "depend" 时，在定位城市后额外显示“全国”选项
     */
    private String mode;

    private boolean enabled = true;
    private LayoutInflater inflater;
    /**
     * The sorted cities with placeholder entries at indices 0 and 1, so each list position equals
     * its row position.
     */
    private List<AreaBean> areaList;

    /**
     * Maps "历史" to 0, "热门" to 1 and each initial to the row of its first city; getLetterPosition
     * reads it.
     */
    private HashMap<String, Integer> letterIndexMap;
    private String[] letterHeaders;


    private OnCityClickListener cityClickListener;


    /**
     * The two placeholders are added to cityList itself, so a non-null list passed here comes back
     * two entries longer. A null list is replaced by an empty one, which gives only the two header
     * rows.
     */
    public CityListAdapter(Context context, ArrayList<AreaBean> cityList, String localCityName,
                           ArrayList<AreaBean> cities, ArrayList<AreaBean> hotCities) {
        this.context = context;
        this.localCityName = localCityName;
        this.cities = cities;
        this.hotCities = hotCities;
        inflater = LayoutInflater.from(context);

        ArrayList<AreaBean> areas = cityList;
        if (areas == null)
            areas = new ArrayList<>();

        int len = areas.size();
        letterIndexMap = new HashMap<String, Integer>();
        letterHeaders = new String[len];

        // Each city's initial is stored in its pinyin field so the sort and the grouping loop
        // below compare the same value.
        for (int i = 0; i < len; i++) {
            String name = InitialUtil.getInitial(areas.get(i).getName());
            areas.get(i).setPinyin(name);
        }

        InitialUtil.sortByPinyin(areas);


        letterIndexMap.put("热门", 1);

        letterIndexMap.put("历史", 0);

        // Records the first index of each initial in the sorted list. These indices are shifted by
        // two to account for the header rows inserted below.
        for (int i = 0; i < len; i++) {
            String currentLetter = areas.get(i).getPinyin();

            String previousLetter = i >= 1 ? areas.get(i - 1).getPinyin() : "";

            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterIndexMap.put(currentLetter, i + 2);
                letterHeaders[i] = currentLetter;
            }
        }
        // Inserted only after the index loop, whose i + 2 offset already accounts for these two
        // entries.
        areas.add(0, new AreaBean(0, "历史", 0, 0, ""));
        areas.add(1, new AreaBean(0, "热门", 0, 0, ""));
        areaList = areas;

    }

    @Override
    public int getCount() {
        return areaList == null ? 0 : areaList.size();
    }

    @Override
    public AreaBean getItem(int position) {
        return areaList == null ? null : areaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    /**
     * Positions 0 and 1 return their own index and all later rows return ITEM_TYPE (2), so every
     * type stays below getViewTypeCount's 3, as BaseAdapter requires.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= 2) {
            return CityViewHolder.ITEM_TYPE;
        } else {
            return position;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        CityViewHolder holder;
        int type = getItemViewType(position);
        switch (type) {
            case CityViewHolder.ITEM_TYPE:
                // City rows reuse convertView and its holder; because the list recycles by view
                // type, a recycled view here was inflated from item_city_rv.
                if (convertView == null) {
                    view = inflater.inflate(R.layout.item_city_rv, parent, false);
                    holder = new CityViewHolder();
                    holder.letterView = (TextView) view.findViewById(R.id.letter);
                    holder.nameView = (TextView) view.findViewById(R.id.tv);
                    view.setTag(holder);
                } else {
                    holder = (CityViewHolder) view.getTag();
                }

                if (position < 1) {
                    break;
                }
                final String cityName = areaList.get(position).getName();
                holder.nameView.setText(cityName);

                // The letter bar shows only when this city's initial differs from the entry above.
                // With initials A, A, B at rows 2 to 4, it appears on rows 2 and 4.
                String letter = InitialUtil.getInitial(areaList.get(position).getName());
                String previous = position >= 1 ? InitialUtil.getInitial(areaList.get(position - 1).getName()) : "";
                boolean isSameLetter = TextUtils.equals(letter, previous);
                if (!isSameLetter) {
                    holder.letterView.setVisibility(View.VISIBLE);
                    holder.letterView.setText(letter);
                } else {
                    holder.letterView.setVisibility(View.GONE);
                }
                // Set again on every bind because a recycled row still holds the listener for its
                // previous position.
                holder.nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cityClickListener != null) {
                            cityClickListener.onCitySelected(areaList.get(position));
                        }
                    }
                });
                break;

            // Header rows ignore convertView and inflate fresh, so addCityItems always appends to
            // an empty flow layout and reads the current localCityName and mode.
            case 0:
                view = inflater.inflate(R.layout.layout_item_local, parent, false);
                FlowLayout flowLayout = (FlowLayout) view.findViewById(R.id.flow_layout);
                addCityItems(flowLayout);
                break;
            case 1:
                view = inflater.inflate(R.layout.layout_item_hot, parent, false);
                GridView gv_hotcity = (WrapHeightGridView) view.findViewById(R.id.gv_hotcity);

                // hotCities backs both the grid adapter and the click lookup, so the grid's index
                // i maps directly to the tapped city.
                gv_hotcity.setAdapter(new HotCityAdapter(context, hotCities));
                gv_hotcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (cityClickListener != null) {
                            cityClickListener.onCitySelected(hotCities.get(i));
                        }
                    }
                });
                break;
        }
        return view;
    }

    /**
     * 更新本地城市状态并刷新列表
     */
    public void updateState(int flag, String city) {
        // Replaces localCityName and calls notifyDataSetChanged so row 0 is rebuilt with the new
        // name; flag and extraText are only stored.
        this.flag = flag;
        this.extraText = city;
        this.localCityName = city;
        notifyDataSetChanged();
    }

    /**
     * 设置模式，为 depend 时显示“全国”选项
     */
    public void setMode(String mode) {
        // No refresh is triggered, so the "全国" item appears or disappears only when row 0 is next
        // rebuilt.
        this.mode = mode;
    }


    public int getLetterPosition(String letter) {
        // Returns -1 for any key not in the map. Otherwise it returns the row to jump to; for
        // example, with initials A, A, B the key B gives 4 because of the two header rows.
        Integer pos = letterIndexMap.get(letter);
        return pos == null ? -1 : pos;
    }




    public static class CityViewHolder {
        /**
         * Must differ from the header types 0 and 1 and stay below viewTypeCount.
         */
        static final int ITEM_TYPE = 2;

        TextView letterView;// 字母导航
        TextView nameView;// 地区名
    }

    /**
     * Fills the flow layout in this order: the located city, then "全国" when mode is "depend", then
     * one item per entry of cities, which must not be null. All items share one LayoutParams with
     * margins of 10 and 5 pixels.
     */
    public void addCityItems(FlowLayout flowLayout) {
        //重设布局
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 5, 10, 5);


        //加载已定位城市
        View localCityItem = LayoutInflater.from(context).inflate(R.layout.item_selectcity_local, null);
        localCityItem.setLayoutParams(params);
        TextView localCityText = (TextView) localCityItem.findViewById(R.id.tv);
        localCityText.setText(localCityName);

        flowLayout.addView(localCityItem);

        // Province, city and district read from MMKV, each with a default, are joined into the
        // text passed as the last AreaBean argument.
        String pos = MmkvTools.getInstance().getString("location_province", "湖南") + MmkvTools.getInstance().getString("location_name", "长沙") + MmkvTools.getInstance().getString("location_district", "开福区");

        int mLocalCityId = -1;
        // A stored location_id that is not an integer leaves the id at -1.
        try {
            mLocalCityId = Integer.parseInt(MmkvTools.getInstance().getString("location_id", "0"));
        } catch (Exception e) {
        }
        //创建定位城市对象
        AreaBean localCity = new AreaBean(mLocalCityId, MmkvTools.getInstance().getString("location_name", "长沙"), Double.parseDouble(MmkvTools.getInstance().getString("location_longitude", "0")), Double.parseDouble(MmkvTools.getInstance().getString("location_latitude", "0")), pos);

        //本地城市点击绑定事件
        bindCityClick(localCityText, localCity);

        // The null check comes first, so an unset mode simply skips this item.
        if (mode != null && mode.equals("depend")) {
            //加载"全国"城市文字item
            View countryItem = (TextView) LayoutInflater.from(context).inflate(R.layout.item_selectcity_white, null);
            countryItem.setLayoutParams(params);
            TextView countryText = (TextView) countryItem;
            countryText.setText("全国");

            //创建全国城市对象
            AreaBean country = new AreaBean(0, "全国", 0, 0, "全国");

            //全国 点击绑定事件
            bindCityClick(countryText, country);

            flowLayout.addView(countryItem);
        }


        //加载白色文字 城市列表
        for (int i = 0; i < cities.size(); i++) {
            View cityItem = (TextView) LayoutInflater.from(context).inflate(R.layout.item_selectcity_white, null);
            cityItem.setLayoutParams(params);
            TextView cityText = (TextView) cityItem;
            cityText.setText(cities.get(i).getName());

            //文字 点击绑定事件
            bindCityClick(cityText, cities.get(i));

            flowLayout.addView(cityItem);
        }

    }


    /**
     * The listener is called without a null check, so setOnCityClickListener has to run before the
     * flow items can be tapped.
     */
    public void bindCityClick(TextView textView, final AreaBean city) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cityClickListener.onCitySelected(city);


            }
        });
    }

    /**
     * 设置城市监听
     */
    public void setOnCityClickListener(OnCityClickListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }

    /**
     * 城市点击回调
     */
    public interface OnCityClickListener {
        void onCitySelected(AreaBean city);

        void onCityCleared();
    }
}
