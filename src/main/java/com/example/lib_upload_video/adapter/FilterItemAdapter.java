/*
 * Lists selectable video filters in a RecyclerView, with a leading "no filter" item at position 0
 * followed by one item per built-in filter. An adapter position maps to a list index by
 * subtracting one. The display-name list is read at that same shifted index, so its entries must
 * line up with the filters left after the constructor drops none.png. The current choice lives in
 * selectedIndex and changes when an item's image is tapped or when selectPrevious or selectNext is
 * called, and both of those wrap around. Each change reports the filter name and display name to
 * the registered listener, or null and an empty string for position 0.
 */
package com.example.lib_upload_video.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_upload_video.R;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.FilterItemViewHolder> {
    private Context context;
    private ArrayList<PLBuiltinFilter> filters;
    private ArrayList<String> filterNames;
    /**
     * Adapter position of the current choice, from 0 (no filter) up to filters.size(); starts on
     * no filter.
     */
    private int selectedIndex = 0;

    private OnFilterSelectListener selectListener;

    public FilterItemAdapter(Context context, List<PLBuiltinFilter> filters, List<String> filterNames) {
        this.context = context;
        // The cast requires the caller to pass an ArrayList; the list is kept by reference, so the
        // removal below also changes the caller's list.
        this.filters = (ArrayList<PLBuiltinFilter>) filters;
        // Position 0 is reserved for the "no filter" entry, so the built-in "none" filter is dropped
        Iterator<PLBuiltinFilter> iterator = this.filters.iterator();
        while (iterator.hasNext()) {
            // Every entry named none.png is removed through the iterator, which avoids a
            // ConcurrentModificationException during the walk.
            if (iterator.next().getName().equals("none.png")) {
                iterator.remove();
            }
        }
        this.filterNames = (ArrayList<String>) filterNames;
    }

    /**
     * Stores the choice, reports it to the listener if one is set, then redraws all items; index 0
     * reports (null, ""), and index i reports the name of filters[i-1] and filterNames[i-1].
     */
    private void selectItem(int index) {
        this.selectedIndex = index;

        if (null != selectListener) {
            if (selectedIndex == 0) {
                selectListener.onFilterSelected(null, "");
            } else {
                PLBuiltinFilter filter = filters.get(selectedIndex - 1);
                selectListener.onFilterSelected(filter.getName(), filterNames.get(selectedIndex - 1));
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One more than the filter count for the leading no-filter item; for example, 5 filters
        // give 6 items, and a null list gives 0.
        return null == filters ? 0 : filters.size() + 1;
    }

    /**
     * Steps back one, wrapping from 0 to the last position filters.size(); with 5 filters, 0 goes
     * to 5 and 3 goes to 2.
     */
    public void selectPrevious() {
        int index = selectedIndex - 1;
        if (selectedIndex == 0) {
            index = filters.size();
        }

        selectItem(index);
    }

    /**
     * Steps forward one, wrapping from filters.size() back to 0; with 5 filters, 5 goes to 0 and 2
     * goes to 3.
     */
    public void selectNext() {
        int index = selectedIndex + 1;
        if (selectedIndex == filters.size()) {
            index = 0;
        }

        selectItem(index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @NonNull
    @Override
    public FilterItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uploadvideo_item_filter, parent, false);
        return new FilterItemViewHolder(view);
    }

    public void setOnFilterSelectListener(OnFilterSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterItemViewHolder holder, int position) {
        try {
            if (position == 0) {
                holder.name.setText("");
                // Position 0 shows a fixed drawable and no label.
                holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.qn_none_filter));

                // A tap here only updates selectedIndex and notifies the listener; it requests no
                // redraw, as selectItem does.
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedIndex = 0;

                        if (null != selectListener) {
                            selectListener.onFilterSelected(null, "");
                        }
                    }
                });

                // Returning here keeps the code below, which indexes the lists at position - 1,
                // from running with index -1.
                return;
            }

            final PLBuiltinFilter filter = filters.get(position - 1);
            holder.name.setText(filterNames.get(position - 1));

            // The icon is decoded from the filter's asset file and shown as a circular drawable;
            // an IOException from opening the asset is caught below and logged, after the name has
            // already been set.
            InputStream iconStream = context.getAssets().open(filter.getAssetFilePath());
            Bitmap bitmap = BitmapFactory.decodeStream(iconStream);
            iconStream.close();
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            drawable.setCircular(true);
            holder.image.setImageDrawable(drawable);

            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedIndex = position;

                    if (null != selectListener) {
                        selectListener.onFilterSelected(filter.getName(), filterNames.get(position - 1));
                    }
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    class FilterItemViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        public FilterItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.filter_image);
            name = itemView.findViewById(R.id.filter_name);
        }
    }

    /**
     * Receives the chosen filter's name and display name, or null and an empty string when no
     * filter is chosen.
     */
    public interface OnFilterSelectListener {

        void onFilterSelected(String filterName, String displayName);
    }
}
