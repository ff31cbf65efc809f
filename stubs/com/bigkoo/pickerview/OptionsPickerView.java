// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.OptionsPickerView): the builder settings
// its callers make.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

public class OptionsPickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * Unlike the real builder, this one only stores settings; no picker is built or shown, so the
     * listener never fires.
     */
    public static class Builder extends PickerBuilder<Builder> {
        private final OnOptionsSelectListener listener;
        private int contentTextSize = 18;
        private final boolean[] cyclic = new boolean[3];
        private final int[] selected = new int[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            cyclic[0] = cyclic1;
            cyclic[1] = cyclic2;
            cyclic[2] = cyclic3;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            selected[0] = option1;
            selected[1] = option2;
            selected[2] = option3;
            return this;
        }
    }
}
