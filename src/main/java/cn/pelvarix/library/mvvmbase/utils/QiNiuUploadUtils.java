package cn.pelvarix.library.mvvmbase.utils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

public class QiNiuUploadUtils {

    /**
     * 七牛上传文件
     *
     * @param imagePath    本地文件路径
     * @param key          上传到七牛的key
     * @param uptoken      七牛的上传token
     * @param uploadHandle 上传完成回调
     */
    public void uploadFile(String imagePath, String key, String uptoken, UpCompletionHandler uploadHandle) {
        // A new Configuration and UploadManager are created per call, with HTTPS enabled unless the
        // qiniu.upload.host setting points the upload at another host.
        String host = System.getProperty("qiniu.upload.host");
        Configuration.Builder builder = new Configuration.Builder()
                .useHttps(host == null);      // 是否选择https上传
        if (host != null) {
            builder.zone(new FixedZone(new String[]{host}));
        }
        Configuration config = builder.build();
        UploadManager uploadManager = new UploadManager(config);
        // put runs asynchronously and its result arrives in uploadHandle. The null argument passes
        // no extra upload options.
        uploadManager.put(imagePath, key, uptoken, uploadHandle, null);
    }
}
