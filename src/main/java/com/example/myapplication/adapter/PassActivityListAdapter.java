/*
 * Lists past activities in the fragment_recent_item row layout, filling in only the cover picture
 * and the activity name. Every other detail view in the row is hidden on each bind. The list
 * passed to the constructor is read directly for each bind and for the item count.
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

import com.bumptech.glide.Glide;
import com.example.myapplication.bean.RecentActivityBean;
import com.example.myapplication.utils.Url;
import com.mingyang.share.R;

import java.util.List;

public class PassActivityListAdapter extends RecyclerView.Adapter<PassActivityListAdapter.ViewHolder> {

    private Context context;
    View view;
    /**
     * Read by index in onBindViewHolder; its size is the item count.
     */
    List<RecentActivityBean.BodyBean.PageBean.ListBean> datas;

    public PassActivityListAdapter(Context context, List<RecentActivityBean.BodyBean.PageBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row and parent only supplies layout
        // params.
        view = LayoutInflater.from(context).inflate(R.layout.fragment_recent_item, parent, false);
        return new PassActivityListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PassActivityListAdapter.ViewHolder holder, int position) {
        RecentActivityBean.BodyBean.PageBean.ListBean bean = datas.get(position);
        // The image URL is Url.IP, a slash, then the bean's cover path. Glide loads it
        // asynchronously and ties the request to the context's lifecycle; a new into() on the same
        // ImageView replaces the earlier request from a recycled row.
        Glide.with(context).load(Url.IP + "/" + bean.getPicCover()).into(holder.iv_pic);
        holder.title.setText(bean.getActiveName());
        // Past activities hide the enrolment details
        holder.join_end.setVisibility(View.GONE);
        // These views are set to GONE on every bind and are never made visible here, so recycled
        // rows stay consistent.
        holder.address.setVisibility(View.GONE);
        holder.host.setVisibility(View.GONE);
        holder.lesson_time.setVisibility(View.GONE);
        holder.left_seat.setVisibility(View.GONE);
        holder.attend.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up each view in the row once, when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView title, tag, join_end, address, host, lesson_time, left_seat, attend;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.recent_item_pic_cover);
            title = (TextView) itemView.findViewById(R.id.recent_item_title);
            tag = (TextView) itemView.findViewById(R.id.recent_item_tag);
            join_end = (TextView) itemView.findViewById(R.id.recent_item_join_end);
            address = (TextView) itemView.findViewById(R.id.recent_item_address);
            host = (TextView) itemView.findViewById(R.id.recent_item_host);
            lesson_time = (TextView) itemView.findViewById(R.id.recent_item_lesson_time);
            left_seat = (TextView) itemView.findViewById(R.id.recent_item_left_seat);
            attend = (TextView) itemView.findViewById(R.id.recent_item_attend);
        }
    }
}
