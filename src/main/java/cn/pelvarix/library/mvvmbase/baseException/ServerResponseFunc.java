/*
 * Rx map step that returns each response unchanged. Whenever its code is not 20000, it first shows
 * the response's error_description as a centered toast.
 */
package cn.pelvarix.library.mvvmbase.baseException;

import cn.pelvarix.library.mvvmbase.poje.BaseResponseBean;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import rx.functions.Func1;

public class ServerResponseFunc<T extends BaseResponseBean> implements Func1<T, T> {
    @Override
    public T call(T t) {
        if (t.getCode() != 20000){
            ToastUtils.showCenterToast(t.getError_description());
        }
        return t;
    }
}
