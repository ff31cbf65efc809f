/*
 * Converts any Rx pipeline failure into an ApiException with a numeric code and a user-facing
 * message. Most branches also show a centered toast. Each toast is sent through
 * Observable.just(null) observed on the main thread, so it appears there whatever thread calls
 * toApiException. HTTP errors take the most work: the error body is parsed into BaseResponseBean,
 * and the status code then selects a toast, an RxBus post, or a generic network message.
 */
package cn.pelvarix.library.mvvmbase.baseException;

import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.pelvarix.library.mvvmbase.poje.BaseResponseBean;
import cn.pelvarix.library.mvvmbase.utils.GsonUtil;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ExceptionEngine {

    private static final int CODE_UNAUTHORIZED = 401;
    private static final int CODE_SERVICE_UNAVAILABLE = 503;
    private static final int CODE_SERVER_ERROR = 500;
    private static final int CODE_NOT_FOUND = 404;
    private static final int CODE_BAD_REQUEST = 400;

    public static ApiException toApiException(Throwable throwable) {
        Logger.e("ExceptionEngine " + throwable.getMessage() + "   " + throwable.getCause());
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            String errorBodyString = "";
            try {
                // If reading the body throws IOException, errorBodyString stays empty and is still
                // handed to the parser.
                errorBodyString = ((HttpException) throwable).response().errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Every HTTP failure gets code 1003, whatever its status; only the message and side
            // effects vary.
            ApiException apiException = new ApiException(throwable, 1003);
            //反序列化
            BaseResponseBean errorResponse = GsonUtil.fromJson(errorBodyString, new TypeToken<BaseResponseBean>() {
            });
            // When parsing yields null, the status is never looked at: the result is the generic
            // network message plus its toast.
            if (errorResponse == null) {
                apiException.message = "网络错误";
                Observable.just(null).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponseBean -> ToastUtils.showCenterToast("网络错误"));
                return apiException;
            }
            switch (httpException.code()) {
                // For 400 the toast shows the server's error_description, and the message is set
                // to empty.
                case CODE_BAD_REQUEST:
                    Observable.just(null).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponseBean -> ToastUtils.showCenterToast(errorResponse.getError_description()));
                    apiException.message = "";
                    break;
                // For 401 there is no toast. If kickOut is true, code 0 carries an
                // RxBusBaseMessage built from 11000 and the description; otherwise code 0 carries
                // 10000. For example, a 401 whose body parses with kickOut true yields code 1003
                // and an empty message, and posts that message.
                case CODE_UNAUTHORIZED:
                    if (errorResponse.isKickOut()) {
                        RxBus.getDefault().post(0, new RxBusBaseMessage(11000, errorResponse.getError_description()));
                    } else {
                        RxBus.getDefault().post(0, 10000);
                    }
                    apiException.message = "";
                    break;
                // Every other status, including 404, 500 and 503, lands here with the generic
                // network message and toast.
                default:
                    apiException.message = "网络错误";
                    Observable.just(null).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponseBean -> ToastUtils.showCenterToast("网络错误"));
                    break;
            }
            return apiException;
        } else if (throwable instanceof ServerException) {
            ServerException serverException = (ServerException) throwable;
            // The server exception's own code and message are copied over unchanged.
            ApiException apiException = new ApiException(serverException, serverException.code);
            apiException.message = serverException.message;
            Observable.just(null).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponseBean -> ToastUtils.showCenterToast(apiException.message));
            return apiException;
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            // Gson, org.json and java.text parse failures all map to 1001.
            ApiException apiException = new ApiException(throwable, 1001);
            apiException.message = "数据格式错误";
            Observable.just(null).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponseBean -> ToastUtils.showCenterToast("数据格式错误"));
            return apiException;
        } else if (throwable instanceof ConnectException) {
            ApiException apiException = new ApiException(throwable, 1002);
            apiException.message = "网络未连接,请检查网络!";
            Observable.just(null).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponseBean -> ToastUtils.showCenterToast("网络未连接,请检查网络!"));
            return apiException;
        } else if (throwable instanceof ResultErrorException) {
            // ResultErrorException shares code 1002 with the connection failures but keeps and
            // toasts its own message.
            ApiException apiException = new ApiException(throwable, 1002);
            apiException.message = ((ResultErrorException) throwable).message;
            Observable.just(null).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponseBean -> ToastUtils.showCenterToast(((ResultErrorException) throwable).message));
            return apiException;
        } else if (throwable instanceof UnknownHostException) {
            ApiException apiException = new ApiException(throwable, 1002);
            apiException.message = "网络未连接,请检查网络!";
            Observable.just(null).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponseBean -> ToastUtils.showCenterToast("网络未连接,请检查网络!"));
            return apiException;
        } else {
            // Unmatched throwables get code 1000 and no toast, so those failures show nothing to
            // the user.
            ApiException apiException = new ApiException(throwable, 1000);
            apiException.message = "未知错误";
            return apiException;
        }
    }
}
