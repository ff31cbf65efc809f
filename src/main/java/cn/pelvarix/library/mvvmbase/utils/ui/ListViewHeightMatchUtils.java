/*
 * Sets a ListView's height to the summed height of all its rows plus dividers, so that it can show
 * every item without scrolling itself.
 */
package cn.pelvarix.library.mvvmbase.utils.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewHeightMatchUtils {
    /**
     * 动态设置ListView的高度
     */
    public static void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // Each row is built fresh with no convertView and measured unconstrained by measure(0,
            // 0), so its natural height is used. For example, 3 rows of 50px with a 2px divider
            // give 150 + 2 * 2 = 154.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Math.max keeps an empty adapter at height 0 instead of a negative divider count. The
        // ListView must already have layout params to adjust.
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        listView.setLayoutParams(params);
    }
}
