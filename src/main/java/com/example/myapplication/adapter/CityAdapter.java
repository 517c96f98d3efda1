/*
 * Adapts a caller-owned list of cities to a RecyclerView. It inflates the province row layout for
 * each item and sets the row's text to the city name.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.CityBean;
import com.mingyang.share.R;

import java.util.ArrayList;

/**
 * City list; each row shows the city name. Same row layout as the province list.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the last row inflated; each onCreateViewHolder call overwrites it.
     */
    View view;
    /**
     * The caller's list itself, not a copy, so its changes show up after a notify.
     */
    private ArrayList<CityBean.BodyBean.CitylistBean> tagList;

    public CityAdapter(Context context, ArrayList<CityBean.BodyBean.CitylistBean> tagList) {
        this.context = context;
        this.tagList = tagList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is given for layout parameters but the row is not attached, because
        // RecyclerView adds rows itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_province, parent, false);
        return new CityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // tagList is read on every bind, so edits to the caller's list appear after a notify.
        holder.tv.setText(tagList.get(position).getName());

    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list.
        return tagList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        /**
         * The arrow image is looked up but never changed here, so it shows whatever the layout
         * gives it.
         */
        ImageView iv;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.province);
            iv = (ImageView) view.findViewById(R.id.arrow);

        }
    }


}
