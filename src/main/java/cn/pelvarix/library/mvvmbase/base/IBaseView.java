/*
 * View contract for showing or hiding a loading state and showing an error.
 */
package cn.pelvarix.library.mvvmbase.base;

/**
 * 基类view视图的接口定义
 */
public interface IBaseView {
    void showLoading();

    void hideLoading();

    void showError();

}
