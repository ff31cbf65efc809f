package cn.pelvarix.library.mvvmbase.net;

import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ServerResponseFunc;
import cn.pelvarix.library.mvvmbase.poje.BaseResponseBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers on the main thread. Every response goes on to
 * onNext; for a code other than 20000 ServerResponseFunc first toasts its error_description.
 * Failures of the request itself (HTTP, connection, parse) reach onError as the ApiException
 * ExceptionEngine makes of them.
 */
public class HttpUtils<T extends BaseResponseBean> {

    /**
     * Generic in R so that a diamond "new HttpUtils<>()" still hands back the service's own type.
     */
    public <R extends T> Observable<R> filterResult(Observable<R> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResponseFunc<R>())
                .onErrorResumeNext(new HttpResponseFunc<>());
    }
}
