package cn.pelvarix.library.mvvmbase.net;

import android.content.Context;

import cn.pelvarix.library.mvvmbase.BuildConfig;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend's Retrofit services: Gson bodies, RxJava 1 Observables, and the signed-in
 * user's token ("Bearer ..." as stored by login) sent in the Authorization header. The base URL is
 * BuildConfig.API_BASE_URL unless the system property api.base.url (ending in "/") names another.
 */
public class RetrofitClient {
    private static volatile RetrofitClient instance;
    private Retrofit retrofit;
    private final OkHttpClient client;

    private RetrofitClient(Context context) {
        client = createClient(context);
    }

    public static RetrofitClient getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient(context);
                }
            }
        }
        return instance;
    }

    /**
     * OkHttp client that adds the stored token to every request while one is stored.
     */
    public OkHttpClient createClient(Context context) {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            String token = UserInfoStatusConfig.getToken();
            Request request = chain.request();
            return chain.proceed(token.isEmpty() ? request : request.newBuilder().header("Authorization", token).build());
        }).build();
    }

    public <T> T createGsonService(Class<T> service) {
        String baseUrl = System.getProperty("api.base.url", BuildConfig.API_BASE_URL);
        synchronized (this) {
            if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
                retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
            }
            return retrofit.create(service);
        }
    }
}
