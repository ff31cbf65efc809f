/*
 * Adds a render-success callback to the base ad listener.
 */
package com.zj.zjsdk.ad;

public interface ZjNativeExpressAdListener extends ZjAdListener {
    void onAdRenderSuccess();
}
