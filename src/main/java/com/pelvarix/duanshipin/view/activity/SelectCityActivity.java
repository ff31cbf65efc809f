/*
 * City picker that returns the chosen area to its caller with result code 200 and "id" and "name"
 * extras, then finishes. The full list is built in setupCityList once the view model reports its
 * areas loaded; typing filters the view model's cities and districts by substring, shows partial
 * matches in the search adapter and puts an exact match in a separate row labelled with its parent
 * city and province. Every way of picking (current city, search item, exact-match row, list item)
 * also acts on the "source" extra: "depend" stores the area in MMKV and posts 7100 on RxBus, and
 * "userInfo" sends the name as the profile's city. Any other source only returns the result.
 */
package com.pelvarix.duanshipin.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;
import cn.pelvarix.library.mvvmbase.widget.SideLetterBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.CityListAdapter;
import com.pelvarix.duanshipin.bean.AreaBean;
import com.pelvarix.duanshipin.databinding.ActSelectCityBinding;
import com.pelvarix.duanshipin.model.UserInfoModel;
import com.pelvarix.duanshipin.viewModel.ChangeCityViewModel;

@Route(path = "/main/PagerSelectCity")
public class SelectCityActivity extends BaseActivity<ActSelectCityBinding, ChangeCityViewModel> {

    /**
     * Read from the "source" intent extra in initData; null or any value other than "depend" and
     * "userInfo" leaves just the returned result.
     */
    public String source;
    /**
     * Id of the most recent exact match found while typing, starting at 0; only the exact-match
     * row reads it, and that row can only be clicked while visible, after a match set this value.
     */
    private int selectedAreaId = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_select_city;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

        // Recent cities are requested before anything else; the list itself waits for
        // areasLoadedEvent.
        viewModel.loadRecentCities();

        source = getIntent().getStringExtra("source");

        // The city list is built only when this event fires, because setupCityList reads cities,
        // recentCities and allAreas from the view model.
        viewModel.areasLoadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // 更新城市列表
                setupCityList();
            }
        });
        // Shows the stored selected area name, or "全国" when none has been stored.
        binding.currentCityText.setText(MmkvTools.getInstance().getString("select_area_name", "").isEmpty() ? "全国" : MmkvTools.getInstance().getString("select_area_name", ""));

        //当前城市
        RxViewUtils.setOnClick(binding.currentCityText, () -> {
            Intent intent = new Intent();
            // Falls back to the location name and id when no area has been selected yet; here "id"
            // is put as a String, while the other pick paths put an int.
            String name = MmkvTools.getInstance().getString("select_area_name", "").isEmpty() ? MmkvTools.getInstance().getString("location_name", "") :
                    MmkvTools.getInstance().getString("select_area_name", "");
            String id = MmkvTools.getInstance().getString("select_area_id", "").isEmpty() ? MmkvTools.getInstance().getString("location_id", "") :
                    MmkvTools.getInstance().getString("select_area_id", "");
            intent.putExtra("id", id);
            intent.putExtra("name", name);
            // In "depend" mode the shown area is written back as the selection and 7100 is posted
            // on RxBus, the same as the other pick paths.
            if (source != null && source.equals("depend")) {
                MmkvTools.getInstance().putString("select_area_id", "" + id);
                MmkvTools.getInstance().putString("select_area_name", name);
                RxBus.getDefault().post(0, 7100);
            } else if (source != null && source.equals("userInfo")) {
                onUserInfoCitySelected(name);
            }
            // Every pick path returns result code 200 and finishes.
            setResult(200, intent);
            finish();
        });

        binding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {

            }
        });

        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The exact-match row is hidden and the adapter data cleared on every change, so
                // only matches for the current text remain.
                binding.fullMatchLayout.setVisibility(View.GONE);
                binding.clearImage.setVisibility(View.VISIBLE);
                viewModel.searchAdapter.getData().clear();
                // Empty text leaves the search list empty and skips both loops.
                if (charSequence.toString().equals("")) {
                    viewModel.searchAdapter.notifyDataSetChanged();
                    return;
                }
                // Cities whose name contains the text go to the list; a city whose name equals it
                // goes to the exact-match row instead. Its province is found by comparing province
                // ids with the city's parentId, and the last province that matches wins.
                for (int i = 0; i < viewModel.cities.size(); i++) {
                    if (viewModel.cities.get(i).getName().contains(charSequence.toString())) {
                        if (viewModel.cities.get(i).getName().equals(charSequence.toString())) {
                            binding.fullMatchLayout.setVisibility(View.VISIBLE);
                            String province = "";
                            for (int k = 0; k < viewModel.provinces.size(); k++) {
                                if (viewModel.provinces.get(k).getId() == viewModel.cities.get(i).getParentId()) {
                                    province = viewModel.provinces.get(k).getName();
                                }
                            }
                            // Builds "city,province", leaving out the comma when no province was
                            // found. Example: typed "Ab" under province "P" gives "Ab,P", and each
                            // occurrence of "Ab" in that string is wrapped in the highlight font
                            // tag.
                            String matchName = charSequence.toString() + (province.equals("") ? "" : "," + province);
                            binding.matchText.setText(Html.fromHtml(matchName.replace(charSequence.toString(), "<font color='#90ff00'>" + charSequence.toString() + "</font>")));
                            selectedAreaId = viewModel.cities.get(i).getId();
                        } else {
                            viewModel.searchAdapter.getData().add(viewModel.cities.get(i));
                        }
                    }
                }
                // Districts run after cities, so when both a city and a district match the text
                // exactly, the district's label and id overwrite the city's.
                for (int j = 0; j < viewModel.districts.size(); j++) {
                    if (viewModel.districts.get(j).getName().contains(charSequence.toString())) {
                        if (viewModel.districts.get(j).getName().equals(charSequence.toString())) {
                            binding.fullMatchLayout.setVisibility(View.VISIBLE);
                            String city = "";
                            int provId = 0;
                            // The parent city is the one whose id equals the district's parentId,
                            // and that city's parentId then leads to the province.
                            for (int l = 0; l < viewModel.cities.size(); l++) {
                                if (viewModel.cities.get(l).getId() == viewModel.districts.get(j).getParentId()) {
                                    city = viewModel.cities.get(l).getName();
                                    provId = viewModel.cities.get(l).getParentId();
                                }
                            }
                            String province = "";
                            for (int p = 0; p < viewModel.provinces.size(); p++) {
                                if (viewModel.provinces.get(p).getId() == provId) {
                                    province = viewModel.provinces.get(p).getName();
                                }
                            }
                            binding.matchText.setText(Html.fromHtml("<font color='#90ff00'>" + charSequence.toString() + "</font>") +
                                    (city.equals("") ? "" : "," + city)
                                    + (province.equals("") ? "" : "," + province));
                            // Builds "district,city,province", dropping empty parts. Example:
                            // district "D" in city "C" in province "P" gives "D,C,P"; with no city
                            // found it gives "D,P".
                            String matchName = charSequence.toString() + (city.equals("") ? "" : "," + city)
                                    + (province.equals("") ? "" : "," + province);
                            binding.matchText.setText(Html.fromHtml(matchName.replace(charSequence.toString(), "<font color='#90ff00'>" + charSequence.toString() + "</font>")));

                            selectedAreaId = viewModel.districts.get(j).getId();
                        } else {
                            viewModel.searchAdapter.getData().add(viewModel.districts.get(j));
                        }
                    }
                }
                // The adapter gets the typed text together with the refilled data before it is
                // redrawn.
                viewModel.searchAdapter.setKeyword(charSequence.toString());
                viewModel.searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The result container is shown only when the text has non-whitespace characters;
                // whitespace-only input is still filtered above but stays hidden.
                if (!editable.toString().trim().isEmpty()) {
                    binding.searchContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.searchContainer.setVisibility(View.GONE);
                }
            }
        });

        binding.clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.searchContainer.setVisibility(View.GONE);
                binding.searchEditText.setText("");
                binding.searchEditText.clearFocus();
                // Must come after setText(""), because the watcher's onTextChanged makes the clear
                // icon visible again.
                binding.clearImage.setVisibility(View.INVISIBLE);
            }
        });

        viewModel.searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("LogUtils", " searchAdapter " + viewModel.searchAdapter.getItem(position).toString());
                Intent intent = new Intent();
                // Search items return their id as an int extra together with their name.
                intent.putExtra("id", viewModel.searchAdapter.getItem(position).getId());
                intent.putExtra("name", viewModel.searchAdapter.getItem(position).getName());

                if (source != null && source.equals("depend")) {
                    MmkvTools.getInstance().putString("select_area_id", "" + viewModel.searchAdapter.getItem(position).getId());
                    MmkvTools.getInstance().putString("select_area_name", viewModel.searchAdapter.getItem(position).getName());
                    RxBus.getDefault().post(0, 7100);
                } else if (source != null && source.equals("userInfo")) {
                    onUserInfoCitySelected(viewModel.searchAdapter.getItem(position).getName());
                }
                setResult(200, intent);
                finish();
            }
        });

        binding.fullMatchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("LogUtils", " fullMatchLayout " + binding.matchText.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("id", selectedAreaId);
                // The returned name is the full label such as "D,C,P", while "depend" and
                // "userInfo" store only the typed text.
                intent.putExtra("name", binding.matchText.getText().toString());

                if (source != null && source.equals("depend")) {
                    MmkvTools.getInstance().putString("select_area_id", "" + selectedAreaId);
                    MmkvTools.getInstance().putString("select_area_name", binding.searchEditText.getText().toString());
                    RxBus.getDefault().post(0, 7100);
                } else if (source != null && source.equals("userInfo")) {
                    onUserInfoCitySelected(binding.searchEditText.getText().toString());
                }
                setResult(200, intent);
                finish();
            }
        });

        //返回
        RxViewUtils.setOnClick(binding.backImage, () -> goBack());
    }

    public void setupCityList() {
        // A new adapter is built each time areas load, set to the current source mode.
        CityListAdapter adapter = new CityListAdapter(this, viewModel.cities, viewModel.cityName, viewModel.recentCities, viewModel.allAreas);
        adapter.setMode(source);
        binding.cityListView.setAdapter(adapter);
        binding.sideLetterBar.setOverlay(binding.letterOverlayText);
        binding.sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // The side bar scrolls the list to the position the adapter gives for the touched
                // letter.
                int position = adapter.getLetterPosition(letter);
                binding.cityListView.setSelection(position);
            }
        });
        adapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCitySelected(AreaBean areaBean) {
                Intent intent = new Intent();
                intent.putExtra("id", areaBean.getId());
                intent.putExtra("name", areaBean.getName());
                // List picks also return location, longitude and latitude, and in "depend" mode
                // these are stored too, which the other pick paths do not do.
                intent.putExtra("location", areaBean.getLocation());
                intent.putExtra("long", areaBean.getLongitude());
                intent.putExtra("lat", areaBean.getLatitude());
                Log.e("LogUtils", " onCityClick " + areaBean.getName());
                setResult(200, intent);

                if (source != null && source.equals("depend")) {
                    MmkvTools.getInstance().putString("select_area_id", "" + areaBean.getId());
                    MmkvTools.getInstance().putString("select_area_name", areaBean.getName());
                    MmkvTools.getInstance().putString("select_area_long", "" + areaBean.getLongitude());
                    MmkvTools.getInstance().putString("select_area_lat", "" + areaBean.getLatitude());
                    MmkvTools.getInstance().putString("select_area_location", areaBean.getLocation());
                    RxBus.getDefault().post(0, 7100);
                } else if (source != null && source.equals("userInfo")) {
                    onUserInfoCitySelected(areaBean.getName());
                }
                finish();
            }

            @Override
            public void onCityCleared() {

            }
        });
    }

    /** Saves the picked area as the profile's city; the profile page shows it when it reads the profile again. */
    private void onUserInfoCitySelected(String cityName) {
        // Both the success and error callbacks are empty, so the screen does not wait for or react
        // to the update's result before finishing.
        new UserInfoModel(getApplication()).updateUserInfo("city", cityName).subscribe(r -> { }, e -> { });
    }
}
