/*
 * Shows a list of images from URL strings in a RecyclerView, loading each one with Glide. Taps and
 * long presses on an item are reported, with its position, to an optional listener. Only holders
 * bound while a listener is set get click handlers, so the listener must be set before items are
 * bound.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplication.interfac.OnRecyclerViewClickListener;
import com.mingyang.share.R;

import java.util.ArrayList;

public class ChildViewAdapter extends RecyclerView.Adapter<ChildViewAdapter.ViewHolder> {

    View view;
    private Context context;
    private ArrayList<String> picList;
    private OnRecyclerViewClickListener listener;

    public ChildViewAdapter(Context context, ArrayList<String> picList) {
        this.context = context;
        this.picList = picList;
    }

    //设置mclick
    public void setItemClickListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.imageview_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each string goes straight to Glide, so it must be a form Glide can load, such as a URL
        // or a file path.
        Glide.with(context).load(picList.get(position)).into(holder.iv);
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time, not looked up again at click
                    // time.
                    listener.onItemClickListener(v, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClickListener(v, position);
                    // Returning true consumes the long press, so no normal click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return picList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.imageview);
        }
    }
}
