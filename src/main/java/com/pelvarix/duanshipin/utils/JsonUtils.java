/*
 * Looks up a city id by name in the bundled areas.json asset: the whole file is read as UTF-8,
 * parsed with Gson into AreaBean objects, and scanned for a matching name.
 */
package com.pelvarix.duanshipin.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvarix.duanshipin.bean.AreaBean;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    /**
     * 从Assets中读取json文件，获取城市areas
     * @param name    城市名称
     */
    public static String getAreaIdByName(Context context, String name) {
        try {
            AssetManager am = context.getAssets();
            InputStream is = am.open("areas.json");
            InputStreamReader streamReader = new InputStreamReader(is, "UTF-8");
            BufferedReader buffReader = new BufferedReader(streamReader);
            StringBuilder strBuilder = new StringBuilder();
            String line;
            // Lines are joined without separators, which suits JSON because line breaks there are
            // only whitespace between tokens.
            while ((line = buffReader.readLine()) != null) {
                strBuilder.append(line);
            }
            buffReader.close();
            streamReader.close();
            Gson gson = new Gson();
            ArrayList<AreaBean> areaList = new ArrayList<>();
            areaList = gson.fromJson(strBuilder.toString(), new TypeToken< List<AreaBean> >() {}.getType());
            String Id = "";
            // The loop does not stop at a match, so when several entries share the name the last
            // one's id is returned; no match leaves the empty string.
            for (int i = 0; i < areaList.size(); i++) {
                if (areaList.get(i).getName().equals(name)){
                    Id = "" +areaList.get(i).getId();
                }
            }
            return Id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    

}
