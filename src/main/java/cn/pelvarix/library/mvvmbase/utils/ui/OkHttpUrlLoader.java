/*
 * Lets Glide load GlideUrl models through OkHttp. The loader hands each request a new
 * OkHttpStreamFetcher that uses the loader's client. Its Factory either takes a client, or with no
 * arguments uses one lazily built client shared by all such factories.
 */
package cn.pelvarix.library.mvvmbase.utils.ui;

import android.content.Context;

import cn.pelvarix.library.mvvmbase.net.RetrofitClient;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import org.litepal.LitePalApplication;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    private final OkHttpClient client;

    public OkHttpUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
        return new OkHttpStreamFetcher(client, model);
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * volatile so that the double-checked locking in getSharedClient hands a fully built
         * client to other threads.
         */
        private static volatile OkHttpClient sharedClient;

        private OkHttpClient client;

        public Factory() {
            this(getSharedClient());
        }

        private static OkHttpClient getSharedClient() {
            if (sharedClient == null) {
                synchronized (Factory.class) {
                    if (sharedClient == null) {
                        // The client comes from RetrofitClient with the LitePalApplication
                        // context, so that context must be set before the first no-argument
                        // Factory is made.
                        sharedClient = RetrofitClient.getInstance(LitePalApplication.getContext()).createClient(LitePalApplication.getContext());
                    }
                }
            }
            return sharedClient;
        }

        public Factory(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
            // Each build returns a new loader, but all of them share this factory's client.
            return new OkHttpUrlLoader(client);
        }

        /**
         * Nothing is released here, since the client may be shared with other factories.
         */
        @Override
        public void teardown() {
            // no-op
        }
    }
}
