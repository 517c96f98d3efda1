/*
 * Shows one area name per row from the list given to the constructor, using the item_province
 * layout. A position value can be stored with setThisPosition and read back with getthisPosition;
 * binding itself only sets the name text.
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

import com.example.myapplication.bean.ProvinceBean;
import com.mingyang.share.R;

import java.util.ArrayList;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {

    /**
     * Starts at 0 until setThisPosition is called; the setter does no range check.
     */
    private int thisPosition;
    private Context context;
    View view;
    private ArrayList<ProvinceBean.BodyBean.ArealistBean> tagList;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }


    public ProvinceAdapter(Context context, ArrayList<ProvinceBean.BodyBean.ArealistBean> tagList) {
        this.context = context;
        this.tagList = tagList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_province, parent, false);
        return new ProvinceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // position indexes tagList directly, so the list must not shrink without the adapter being
        // notified.
        holder.tv.setText(tagList.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    /**
     * Declared static, so a holder keeps no reference to the adapter instance.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView iv;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.province);
            iv = (ImageView) view.findViewById(R.id.arrow);

        }
    }


}
