/*
 * Shows a list of fans, each row with the fan's head picture, nickname, follow count and fan
 * count. Each list item wraps its user under getFans(), and an item whose fans value is null is
 * bound with nothing set. Rows are filled by position from the caller's list, which is only read.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplication.bean.MyFansBean;
import com.example.myapplication.utils.Url;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

import java.util.List;

public class MyFansListAdapter extends RecyclerView.Adapter<MyFansListAdapter.ViewHolder> {
    private Context context;

    List<MyFansBean.BodyBean.PageBean.ListBean> datas;
    View view;

    public MyFansListAdapter(Context context, List<MyFansBean.BodyBean.PageBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_focus_person_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {
        MyFansBean.BodyBean.PageBean.ListBean.FansBean fans = datas.get(position).getFans();
        // A null fans value skips every setter, so a recycled row keeps the picture and texts of
        // the row it showed before.
        if(fans!=null){
            // A null head picture clears the image. Otherwise the path is joined as Url.IP + "/" +
            // headPic.
            if(fans.getHeadPic()!=null){
                Glide.with(context).load(Url.IP+"/"+fans.getHeadPic()).into(holder.iv);
            }else{
                // Glide's clear cancels any pending load for this recycled view and releases the
                // image it was showing.
                Glide.with(context).clear(holder.iv);
            }
            holder.name.setText(fans.getNiceName());
            // Each count is joined to a fixed label by string concatenation, so setText receives
            // text and not a number.
            holder.tv_focus.setText("关注:"+fans.getFollow());
            holder.tv_fans.setText("粉丝:"+fans.getFans());
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv;
        TextView name;
        TextView tv_focus;
        TextView tv_fans;

        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            iv=itemView.findViewById(R.id.head_icon);
            name=itemView.findViewById(R.id.name);
            tv_focus=itemView.findViewById(R.id.tv_focus);
            tv_fans=itemView.findViewById(R.id.tv_fans);
        }
    }
}
