package cn.pelvarix.library.mvvmbase.net.api;

import cn.pelvarix.library.mvvmbase.net.pojo.ImageCaptchBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;

import retrofit2.http.GET;
import rx.Observable;

/**
 * App-level calls of the base library: the image captcha whose sessionId goes with the typed code.
 */
public interface AppNetService {
    @GET("api/Common/GetImageCaptcha")
    Observable<BaseEntity<ImageCaptchBean>> getImageCaptcha();
}
