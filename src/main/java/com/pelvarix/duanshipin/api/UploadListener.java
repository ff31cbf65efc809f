/*
 * Upload outcome callback: success gives the file url, failure gives an error text.
 */
package com.pelvarix.duanshipin.api;

/**
 * 文件上传回调
 */
public interface UploadListener {

    void onUploadSuccess(String url);

    void onUploadFailure(String error);
}
