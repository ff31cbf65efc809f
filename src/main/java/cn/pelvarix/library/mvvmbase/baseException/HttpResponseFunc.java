/*
 * Rx error-recovery function that turns any throwable into an ApiException through ExceptionEngine
 * and re-emits it as an error.
 */
package cn.pelvarix.library.mvvmbase.baseException;

import rx.Observable;
import rx.functions.Func1;

public class HttpResponseFunc<T> implements Func1<Throwable, Observable<T>> {
    public HttpResponseFunc() {
    }

    @Override
    public Observable<T> call(Throwable t) {
        return Observable.error(ExceptionEngine.toApiException(t));
    }
}
