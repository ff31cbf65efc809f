/*
 * Singleton model for app-level storage work: it reports and clears the cache through
 * DataCleanUtils, and saves and loads one dictionary JSON string in the file named by dictFileName
 * through FileUtils. Results reach callers as LiveData. getCacheSize fills its LiveData on the
 * calling thread. loadDictData parses on an io thread and delivers on the main thread.
 * saveDictData and loadDictData share dictFileName, so what one writes is what the other reads.
 */
package cn.pelvarix.library.mvvmbase.base;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.pelvarix.library.mvvmbase.poje.DictBean;
import cn.pelvarix.library.mvvmbase.utils.GsonUtil;
import cn.pelvarix.library.mvvmbase.utils.file.DataCleanUtils;
import cn.pelvarix.library.mvvmbase.utils.file.FileUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.umeng.commonsdk.framework.UMModuleRegister;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DatabaseModel extends BaseModel {
    private static volatile DatabaseModel instance = null;

    private DatabaseModel(Application application) {
        super(application);
    }

    /**
     * Double-checked locking on the volatile field creates the instance once. The application
     * argument is used only by the first call that creates it; later calls return the existing
     * instance whatever they pass.
     */
    public static DatabaseModel getInstance(Application application) {
        if (instance == null) {
            synchronized (DatabaseModel.class) {
                if (instance == null) {
                    instance = new DatabaseModel(application);
                }
            }
        }
        return instance;
    }

    /**
     * 获取缓存数据大小
     */
    public LiveData<String> getCacheSize() {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        try {
            // setValue must run on the main thread, so this method must be called there. If
            // computing the size throws, the error is only logged and the returned LiveData never
            // gets a value.
            liveData.setValue(DataCleanUtils.getTotalCacheSize(UMModuleRegister.getAppContext()));
        } catch (Exception e) {
            Logger.e("获取缓存失败 : " + e.getMessage());
        }
        return liveData;
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        DataCleanUtils.clearAllCache(UMModuleRegister.getAppContext());
    }

    private String dictFileName = "dict_data";

    public void saveDictData(Context context, String json) {
        // subscribeOn(io) moves the write onto an io thread, and observeOn(immediate) keeps the
        // subscriber on that same thread. The log line re-encodes the string with Gson, so it
        // appears quoted and escaped.
        Observable.just(json).subscribeOn(Schedulers.io()).observeOn(Schedulers.immediate()).subscribe(it -> {
            Logger.e("tq json B: " + new Gson().toJson(it));
            FileUtils.saveToFile(context, it, dictFileName, false);
        });
    }

    public LiveData<DictBean> loadDictData(Context context) {
        final MutableLiveData<DictBean> liveData = new MutableLiveData<>();
        // The file is read when just() is built, on the caller's thread; only filter and map run
        // on io. A null or empty line list emits nothing, so the LiveData stays unset.
        Observable.just(FileUtils.readLinesFromFile(context, dictFileName))
                .filter(strings -> strings != null && strings.size() != 0)
                .map(strings -> {
                    // Only the first line is parsed, so the saved JSON must sit on one line; any
                    // further lines are ignored.
                    String dictJson = strings.get(0);
                    return GsonUtil.fromJson(dictJson, new TypeToken<DictBean>() {
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, throwable -> {
                });
        return liveData;
    }
}
