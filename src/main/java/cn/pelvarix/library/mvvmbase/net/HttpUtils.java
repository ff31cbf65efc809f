package cn.pelvarix.library.mvvmbase.net;

import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.poje.BaseResponseBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers on the main thread. A response with code 20000
 * goes on to onNext; any other code becomes a ResultErrorException, and every error reaches
 * onError as the ApiException ExceptionEngine makes of it (with its toast).
 */
public class HttpUtils<T extends BaseResponseBean> {

    /**
     * Generic in R so that a diamond "new HttpUtils<>()" still hands back the service's own type.
     */
    public <R extends T> Observable<R> filterResult(Observable<R> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(t -> t.getCode() == 20000 ? Observable.just(t)
                        : Observable.<R>error(new ResultErrorException(t.getError_description(), t.getCode())))
                .onErrorResumeNext(new HttpResponseFunc<>());
    }
}
