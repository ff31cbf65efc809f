/*
 * Keeps one shared EditText and builds item click handlers that append a text code for the tapped
 * grid cell to it. setEditText must be called before any click, since the handler appends to
 * whichever field is set at click time.
 */
package cn.pelvarix.library.mvvmbase.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * 表情载入数据，表情点击，输入到文本编辑框
 */
public class GlobalOnItemClickManager {
    private static GlobalOnItemClickManager manager = null;

    public static GlobalOnItemClickManager getInstance() {
        if (manager == null) {
            manager = new GlobalOnItemClickManager();
        }
        return manager;
    }

    private EditText editText;

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * @param type 0 为表情类型
     * @return
     */
    public AdapterView.OnItemClickListener createItemClickListener(int type) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StringBuilder sb = new StringBuilder();
                /** emoji类型标志 */
                if (type == 0) {
                    // Position is zero-based and the code one-based, padded to at least two
                    // digits: position 0 gives [em01], 9 gives [em10], 99 gives [em100]. Any other
                    // type appends an empty string.
                    sb.append("[em");
                    int number = (position + 1);
                    sb.append(number < 10 ? "0" + number : String.valueOf(number)).append("]");
                }
                /**
                 * 插入表情符到editText
                 */
                editText.append(sb.toString());
            }
        };
    }
}
