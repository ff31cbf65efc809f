/*
 * Holds one ListView row and caches its child views by id in a SparseArray, so findViewById runs
 * once per id for each row. setText returns the holder so calls can be chained.
 */
package cn.pelvarix.library.mvvmbase.widget.abslistview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder for CommonAdapter; finds each child view once and keeps it.
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    ViewHolder(View convertView) {
        this.convertView = convertView;
        // Storing itself in the row's tag is what lets CommonAdapter.getView recover the holder
        // from a recycled row.
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // An id that finds no view stores null and is searched for again on the next call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
