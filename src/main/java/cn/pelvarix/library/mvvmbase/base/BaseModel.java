/*
 * Base model that receives the Application and, in its constructor, fetches a RetrofitClient
 * through getInstance(application) and the LitePalManager instance, ready for subclasses. The
 * Application-only public constructor matters, because BaseViewModel.initModel creates models
 * reflectively through it. onDestroy does nothing here; BaseViewModel calls it when the view model
 * is destroyed.
 */
package cn.pelvarix.library.mvvmbase.base;

import android.app.Application;

import cn.pelvarix.library.mvvmbase.database.LitePalManager;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;

/**
 * ====================================================
 *
 * @describe：Model基类
 * ====================================================
 */
public class BaseModel implements IBaseModel {

    protected Application application;
    protected RetrofitClient retrofitClient;
    protected LitePalManager litePalManager;

    public BaseModel(Application application) {
        this.application = application;
        this.retrofitClient = RetrofitClient.getInstance(application);
        this.litePalManager = LitePalManager.getInstance();
    }


    @Override
    public void onDestroy() {

    }
}
