/*
 * Shows help entries in a RecyclerView, one row per item of the list given to the constructor,
 * with each row showing only that item's title. The adapter keeps a reference to the caller's list
 * rather than its own copy, so whatever the caller adds or removes appears after a notify call.
 * onCreateViewHolder inflates a row once, and onBindViewHolder refills it by position.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.HelpListBean;
import com.mingyang.share.R;

import java.util.List;

public class HelpListAdapter extends RecyclerView.Adapter<HelpListAdapter.ViewHolder> {
    private Context context;

    List<HelpListBean.BodyBean.ListBean> datas;
    View view;

    public HelpListAdapter(Context context, List<HelpListBean.BodyBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_help_center_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1, so it can index datas
        // directly.
        HelpListBean.BodyBean.ListBean bean = datas.get(position);
        holder.name.setText(bean.getTitle());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so a null list fails here on the first layout.
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            // The title view is looked up once per inflated row, so each bind only sets text.
            name = itemView.findViewById(R.id.title);
        }
    }
}
