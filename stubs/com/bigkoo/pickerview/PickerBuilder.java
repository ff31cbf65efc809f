// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): the settings TimePickerView.Builder
// and OptionsPickerView.Builder share.
package com.bigkoo.pickerview;

import android.content.Context;

public abstract class PickerBuilder<B extends PickerBuilder<B>> {
    final Context context;
    String submitText = "确定", cancelText = "取消";
    /**
     * Title size and color, centred labels and dialog mode are stored but read by nothing here, so
     * unlike the real library they change no picker.
     */
    int subCalSize = 17, titleSize = 18, titleColor, submitColor, cancelColor;
    boolean centerLabel = true, outSideCancelable = true, dialog;

    PickerBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setSubmitText(String text) {
        submitText = text;
        return self();
    }

    public B setCancelText(String text) {
        cancelText = text;
        return self();
    }

    /** Text size of the submit and cancel buttons. */
    public B setSubCalSize(int size) {
        subCalSize = size;
        return self();
    }

    public B setTitleSize(int size) {
        titleSize = size;
        return self();
    }

    public B setTitleColor(int color) {
        titleColor = color;
        return self();
    }

    public B setSubmitColor(int color) {
        submitColor = color;
        return self();
    }

    public B setCancelColor(int color) {
        cancelColor = color;
        return self();
    }

    public B isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return self();
    }

    public B setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return self();
    }

    public B isDialog(boolean dialog) {
        this.dialog = dialog;
        return self();
    }
}
