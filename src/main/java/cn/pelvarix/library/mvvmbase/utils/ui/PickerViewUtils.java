/*
 * Presets for the pickerview builders: a full date-time picker, a birthday date picker and an
 * options picker. All three cancel on an outside tap, do not scroll cyclically and do not show as
 * a dialog. Each method returns the configured Builder without building it, so callers can add
 * settings and then build and show the picker themselves. Colors are read through the passed
 * Context from this module's color resources.
 */
package cn.pelvarix.library.mvvmbase.utils.ui;

import android.content.Context;

import cn.pelvarix.library.mvvmbase.R;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

public class PickerViewUtils {

    public static TimePickerView.Builder createFullTimePicker(Context context, TimePickerView.OnTimeSelectListener listener) {
        TimePickerView.Builder builder = new TimePickerView.Builder(context, listener)
                .setType(new boolean[]{true, true, true, true, true, true})// 分别表示:年月日时分秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(context.getResources().getColor(R.color.base_colorText34))//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.base_colorPrimaryDark))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.base_colorText6))//取消按钮文字颜色
                .isCenterLabel(false)//是否只显示中间的label, false则每项item全部显示
                .setLabel("年", "月", "日", "时", "分", "秒")//设置各项单位
                .isDialog(false);//是否显示为对话框样式
        // Returned unbuilt so that the caller decides when to call build.
        return builder;
    }

    /**
     * Shows only the year, month and day columns, at text size 13. The title bar and body share
     * one background color, and the centered item gets its own text color. The cancel button
     * carries the caption "生日" instead of a cancel word. Six labels are still passed, but only the
     * first three columns are shown.
     */
    public static TimePickerView.Builder createBirthdayPicker(Context context, TimePickerView.OnTimeSelectListener listener) {
        return new TimePickerView.Builder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("生日")
                .setSubmitText("确定")
                .setContentSize(13)
                .setTitleSize(13)
                .setSubCalSize(13)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(context.getResources().getColor(R.color.base_A0a3aD))
                .setSubmitColor(context.getResources().getColor(R.color.base_A0a3aD))
                .setCancelColor(context.getResources().getColor(R.color.base_A0a3aD))
                .setTitleBgColor(context.getResources().getColor(R.color.base_09090F))
                .setBgColor(context.getResources().getColor(R.color.base_09090F))
                .setTextColorCenter(context.getResources().getColor(R.color.base_90FF00))
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false);
    }

    /**
     * Sets up three option wheels, none cyclic, each starting on its first entry. The option data
     * is not set here and is left to the caller.
     */
    public static OptionsPickerView.Builder createOptionsPicker(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(context, listener)
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleColor(context.getResources().getColor(R.color.base_colorText34))//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.base_colorPrimaryDark))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.base_colorText6))//取消按钮文字颜色
                .setContentTextSize(18)//滚轮文字大小
                .setCyclic(false, false, false)//循环与否
                .isCenterLabel(false)
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击背外是否取消
                .isDialog(false);//是否显示为对话框样式
        return builder;

    }
}
