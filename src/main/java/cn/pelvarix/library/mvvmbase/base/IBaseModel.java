/*
 * Model contract with a single callback, onDestroy, that implementations must provide.
 */
package cn.pelvarix.library.mvvmbase.base;

public interface IBaseModel {
    void onDestroy();
}
