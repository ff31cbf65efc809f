/*
 * Supplies the city-picker screen with three sources of areas: up to six recently stored rows from
 * the local LitePal table, a server list fetched through the UserInfoModel, and a bundled
 * areas.json asset split by layer into provinces, cities and districts. loadRecentCities is the
 * entry point. It fills recentCities synchronously, starts a worker thread for the asset parse,
 * reads the saved location name and fires the network request. The asset lists are filled on that
 * worker thread, and the screen learns they are ready through areasLoadedEvent; the network
 * results land in allAreas with no event of their own.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvarix.duanshipin.adapter.SearchAdapter;
import com.pelvarix.duanshipin.bean.AreaBean;
import com.pelvarix.duanshipin.model.UserInfoModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

import rx.Subscriber;

public class ChangeCityViewModel extends BaseViewModel<UserInfoModel> {

    /**
     * Shown until loadRecentCities replaces it with the stored location_name value, whose own
     * fallback is a different city.
     */
    public String cityName = "北京";

    public ArrayList<AreaBean> recentCities = new ArrayList<>();//최근도시
    public ArrayList<AreaBean> allAreas = new ArrayList<>();
    public SearchAdapter searchAdapter = new SearchAdapter();

    public ArrayList<AreaBean> provinces = new ArrayList<>();
    public ArrayList<AreaBean> cities = new ArrayList<>();
    public ArrayList<AreaBean> districts = new ArrayList<>();

    /**
     * Fires once the asset parse has filled provinces, cities and districts; it carries an empty
     * string, so only the firing matters.
     */
    public SingleLiveEvent areasLoadedEvent = new SingleLiveEvent<String>();

    public ChangeCityViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }


    /**
     * 지역 불러오기
     */
    public void loadAreas(){

        model.getAreaList()
                .subscribe(new Subscriber<BaseEntity<ArrayList<AreaBean>>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<AreaBean>> areaBeanBaseEntity) {
                        // Results are appended only when the response code is 20000; allAreas is
                        // not cleared here, so a second call adds the list again.
                        if(areaBeanBaseEntity.getCode() == 20000){
                            allAreas.addAll(areaBeanBaseEntity.getData());
                        }

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();

                    }
                });

    }


    /**
     * 최근 도시 불러오기
     */
    public void loadRecentCities(){

        List<AreaBean> areaBeans = DataSupport.findAll(AreaBean.class);

        recentCities.clear();
        // Reads from the end of the stored rows, so the newest comes first. With these bounds it
        // takes at most six entries, and none when no rows are stored.
        for (int i = 1; i <= (areaBeans.size() < 6 ? areaBeans.size() : 6); i++) {
            // With 8 stored rows, i runs from 1 to 6 and picks indices 7, 6, 5, 4, 3 and 2.
            recentCities.add(areaBeans.get(areaBeans.size() - i));
        }
        // The asset read and JSON parse run off the calling thread, so the lists below are filled
        // while the network request is already in flight.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadAreasFromAssets();
            }
        }).start();


        cityName = MmkvTools.getInstance().getString("location_name","长沙");
        loadAreas();
    }

    public void loadAreasFromAssets() {
        try {
            AssetManager assetManager = getContext2().getAssets();
            InputStreamReader inputStreamReader = new InputStreamReader(assetManager.open("areas.json"), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            Gson gson = new Gson();
            List<AreaBean> areas = new ArrayList<>();
            // Lines were joined without separators, which JSON parsing tolerates. Entries whose
            // layer is not 1, 2 or 3 are dropped, and the target lists are appended to without
            // being cleared.
            areas = gson.fromJson(stringBuilder.toString(), new TypeToken<List<AreaBean>>() {
            }.getType());
            for (int i = 0; i < areas.size(); i++) {
                if(areas.get(i).getLayer() == 1){
                    provinces.add(areas.get(i));
                }
                if(areas.get(i).getLayer() == 2){
                    cities.add(areas.get(i));
                }
                if(areas.get(i).getLayer() == 3){
                    districts.add(areas.get(i));
                }

            }

            // Uses postValue rather than setValue because this runs on the worker thread. On any
            // exception above, the event is not posted and the lists may be only partly filled.
            areasLoadedEvent.postValue("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
