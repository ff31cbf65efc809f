package cn.pelvarix.library.mvvmbase.utils.rxui;

/**
 * Click callback without arguments.
 */
public interface ViewClicklistener {
    void onClick();
}
