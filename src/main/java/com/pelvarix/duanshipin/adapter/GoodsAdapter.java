/*
 * Shows the chosen image paths plus one trailing "add" cell, with room for maxCount pictures. The
 * constructor appends the "add" marker to the caller's list when it holds fewer than maxCount
 * entries. onBindViewHolder shows either the add icon or the picture with a delete icon, depending
 * on that marker. Taps on a cell or on its delete icon go to ItemclickListener with the adapter
 * position, and then every cell is rebound.
 */
package com.pelvarix.duanshipin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvarix.duanshipin.R;

import java.util.ArrayList;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder>{
    public ArrayList<String> images = new ArrayList<>();
    public Context context;
    private ItemclickListener listener;
    private int maxCount=6;

    public GoodsAdapter(Context context, ArrayList<String> images, ItemclickListener listener) {
        this.context = context;
        // Keeps the caller's list itself, not a copy, so the marker is appended to that list and
        // later changes made through either reference show here after a rebind.
        this.images  = images;
        this.listener= listener;
        // Example: 3 paths become 4 entries with "add" last; 6 paths get no marker, so no add cell
        // appears.
        if (images.size()< maxCount) {
            images.add("add");
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // The literal "add" marks the add cell; any other string is treated as a picture path.
        if (images.get(i).equals("add")) {
               viewHolder.addView.setVisibility(View.VISIBLE);
               viewHolder.imageView.setVisibility(View.GONE);
               viewHolder.deleteView.setVisibility(View.GONE);
        }else {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.addView.setVisibility(View.GONE);
            viewHolder.deleteView.setVisibility(View.VISIBLE);
        }

        // When the marker sits at index maxCount, the seventh slot, the add, picture and delete
        // views are all hidden, so the cell shows none of them.
        if (images.get(i).equals("add")&&i==maxCount) {
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.addView.setVisibility(View.GONE);
        }

        Glide.with(context).load(images.get(i)).into(viewHolder.imageView);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_publish_goods, viewGroup,false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public ImageView addView;
        public ImageView deleteView;
        public ViewHolder(@NonNull View item) {
            super(item);
            imageView= item.findViewById(R.id.iv);
            addView  = item.findViewById(R.id.add);
            deleteView = item.findViewById(R.id.iv_cha);

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the holder's current position, and
                    // notifyDataSetChanged then rebinds every cell so any change to images shows.
                    listener.onItemClick(getAdapterPosition());
                    notifyDataSetChanged();
                }
            });

            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDeleteClick(getAdapterPosition());
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface ItemclickListener{
        void onItemClick(int position);
        void onDeleteClick(int position);
    }

}
