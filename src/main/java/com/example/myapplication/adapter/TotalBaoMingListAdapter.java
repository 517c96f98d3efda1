/*
 * Adapter for a list of people. Each row shows the head picture, nickname, and follow and fan
 * counts of the appuser nested in a list item. Every bind reads getAppuser() from the bean at that
 * position, and Glide loads the picture from Url.IP, a slash and the head picture path.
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
import com.example.myapplication.bean.TotalBaoMingBean;
import com.example.myapplication.utils.Url;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

import java.util.List;

public class TotalBaoMingListAdapter extends RecyclerView.Adapter<TotalBaoMingListAdapter.ViewHolder> {
    private Context context;
    List<TotalBaoMingBean.BodyBean.PageBean.ListBean> datas;
    View view;

    public TotalBaoMingListAdapter(Context context,List<TotalBaoMingBean.BodyBean.PageBean.ListBean> datas){
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public TotalBaoMingListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_focus_person_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TotalBaoMingListAdapter.ViewHolder holder, int position) {
        TotalBaoMingBean.BodyBean.PageBean.ListBean.AppuserBean appuser = datas.get(position).getAppuser();
        // When there is no appuser, the row's views are left as they are. The bean itself must not
        // be null, because getAppuser() is called on it first.
        if (appuser!=null){
            if (appuser.getHeadPic()!=null) {
                Glide.with(context).load(Url.IP+"/"+appuser.getHeadPic()).into(holder.iv);
            } else {
                Glide.with(context).clear(holder.iv);
            }
            holder.name.setText(appuser.getNiceName());
            // Counts are appended after a label; for example, a follow count of 5 shows as "关注:5".
            holder.tv_focus.setText("关注:"+appuser.getFollow());
            holder.tv_fans.setText("粉丝:"+appuser.getFans());
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv;
        TextView name,tv_focus,tv_fans;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.head_icon);
            name = itemView.findViewById(R.id.name);
            tv_focus = itemView.findViewById(R.id.tv_focus);
            tv_fans = itemView.findViewById(R.id.tv_fans);
        }
    }
}
