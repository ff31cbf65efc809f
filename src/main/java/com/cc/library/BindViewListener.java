package com.cc.library;

import android.view.View;

/**
 * Lets callers set up a custom layout without subclassing. It is called from bindView during
 * onCreateView.
 */
public interface BindViewListener {

    /**
     * Callback this method when bind dialog's layout
     *
     */
    void onBindView(View view, BaseSmartDialog dialog);
}
