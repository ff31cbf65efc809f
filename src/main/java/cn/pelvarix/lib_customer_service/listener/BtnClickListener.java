/*
 * Callback for a button click that carries a data id, its text contents and a follow flag.
 */
package cn.pelvarix.lib_customer_service.listener;

public interface BtnClickListener {
    void onBtnClick(int dataId, String contents, boolean isFollow);
}
