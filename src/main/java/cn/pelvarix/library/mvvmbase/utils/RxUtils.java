package cn.pelvarix.library.mvvmbase.utils;

import com.trello.rxlifecycle.LifecycleProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Rx transformers for the view models and utils.
 */
public class RxUtils {

    /**
     * Subscribes on io, delivers on the main thread and, when the given object (a view model's
     * provider, or an activity/fragment passed as context) is a LifecycleProvider, ends the stream
     * when its lifecycle ends. A null provider only applies the schedulers.
     */
    public static <T> Observable.Transformer<T, T> bindToLifecycle(final Object lifecycle) {
        return observable -> {
            Observable<T> scheduled = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (lifecycle instanceof LifecycleProvider) {
                return scheduled.compose(((LifecycleProvider<?>) lifecycle).<T>bindToLifecycle());
            }
            return scheduled;
        };
    }
}
