/*
 * Binds a list of Item into rows inflated from item_default, showing text and an optional icon in
 * a LinearLayout whose orientation is set by the dialog. Rows without an icon get a taller title
 * with a larger font. Rows with an icon restore the title's original height and margins, which
 * each holder saved when it was created, so a recycled row does not keep no-icon settings. Clicks
 * and long clicks go to listeners set by BaseSmartDialog.
 */
package com.cc.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SmartAdapter extends RecyclerView.Adapter<SmartAdapter.SmartViewHolder> {

    /**
     * Held by reference, so later changes to the caller's list show up on the next bind.
     */
    private List<Item> items;
    private LayoutInflater inflater;
    private int itemOrientation;
    private Context context;

    public SmartAdapter(Context context, List<Item> items) {
        itemOrientation = LinearLayout.VERTICAL;
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItemOrientation(int orientation) {
        itemOrientation = orientation;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public SmartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SmartViewHolder(inflater.inflate(R.layout.item_default, parent, false));
    }

    private OnItemLongClickListener itemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(SmartViewHolder holder, final int position) {
        final Item item = items.get(position);
        holder.titleView.setText(item.getText());
        holder.container.setOrientation(itemOrientation);
        // imageRes 0 means no icon. The icon is hidden, and the title is made
        // WindowUtils.dpToPx(context, 50) tall with a 60-pixel left margin and a 20 sp text size.
        if (item.getImageRes() == 0) {
            holder.iconView.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.titleView.getLayoutParams();
            params.height = WindowUtils.dpToPx(context, 50);
            params.setMargins(60, 0, 0, 0);
            holder.titleView.setTextSize(20);
            holder.titleView.setLayoutParams(params);
        } else {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(item.getImageRes());
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) holder.titleView.getLayoutParams();
            // Restores the saved layout values, since this holder may last have shown a no-icon
            // row.
            titleParams.height = holder.titleHeight;
            titleParams.setMargins(holder.titleMargins[0], holder.titleMargins[1], holder.titleMargins[2], holder.titleMargins[3]);
            holder.titleView.setLayoutParams(titleParams);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.iconView.getLayoutParams();
            // Vertical rows center the title and icon at 14 sp. Horizontal rows use 16 sp. Any
            // other value keeps the current text size.
            if (itemOrientation == LinearLayout.VERTICAL) {
                holder.titleView.setGravity(Gravity.CENTER);
                params.gravity = Gravity.CENTER;
                holder.titleView.setTextSize(14);
            } else if (itemOrientation == LinearLayout.HORIZONTAL) {
                holder.titleView.setTextSize(16);
            }
            params.setMargins(20, 0, 20, 20);
            holder.iconView.setLayoutParams(params);
        }

        // The position and item are captured at bind time, and the listener is looked up when the
        // click happens.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }

            }
        });
        holder.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(position, item);
                }
                // Returning true consumes the long press.
                return true;
            }
        });

    }

    /**
     * Saves the title's height and margins exactly as inflated, so onBindViewHolder can restore
     * them on reuse.
     */
    class SmartViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        LinearLayout container;
        ImageView iconView;
        int titleHeight;
        int[] titleMargins;

        SmartViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_name);
            container = itemView.findViewById(R.id.container);
            iconView = itemView.findViewById(R.id.iv_icon);
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            titleHeight = titleParams.height;
            titleMargins = new int[]{titleParams.leftMargin, titleParams.topMargin, titleParams.rightMargin, titleParams.bottomMargin};
        }
    }
}
