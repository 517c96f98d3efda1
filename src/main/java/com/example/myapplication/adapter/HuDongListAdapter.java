/*
 * Shows a list of posts, each row with the post's title, content and creation date, the poster's
 * nickname and head picture, and a reply marker chosen from the post's status. Each holder is
 * inflated once and then filled by position from the list passed in, which the adapter only reads.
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
import com.example.myapplication.bean.HuDongBean;
import com.example.myapplication.utils.Url;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

import java.util.List;

public class HuDongListAdapter extends RecyclerView.Adapter<HuDongListAdapter.ViewHolder> {
    private Context context;

    List<HuDongBean.BodyBean.PageBean.ListBean> listBeans;
    View view;

    public HuDongListAdapter(Context context, List<HuDongBean.BodyBean.PageBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_hudong_item,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {
        HuDongBean.BodyBean.PageBean.ListBean bean = listBeans.get(position);
        holder.summary_name.setText(bean.getTitle());
        holder.summary_content.setText(bean.getContent());

        // getUser() is used with no null check, so every post needs a user.
        HuDongBean.BodyBean.PageBean.ListBean.UserBean user = bean.getUser();
        // The head picture path is relative and is joined as Url.IP + "/" + path before Glide
        // loads it into the rounded view.
        Glide.with(context).load(Url.IP+"/"+user.getHeadPic()).into(holder.iv_pic);
        // Prepending "" turns the nickname into a String, so a null nickname shows as the word
        // null.
        holder.name.setText(""+user.getNiceName());
        holder.date.setText(bean.getCreateDate());
        // Status 0 selects reply_no, and any other value selects reply_yes. Because both branches
        // set a background, a recycled row never keeps the previous row's marker.
        if(bean.getStatus()==0){
            holder.reply.setBackgroundResource(R.mipmap.reply_no);
        }else {
            holder.reply.setBackgroundResource(R.mipmap.reply_yes);
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{


        RoundedImageView iv_pic;
        TextView name;
        TextView date;
        TextView reply;
        TextView summary_name;
        TextView summary_content;
        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            iv_pic=itemView.findViewById(R.id.hudong_pic);
            name=itemView.findViewById(R.id.hudong_name);
            date=itemView.findViewById(R.id.hudong_date);
            reply=itemView.findViewById(R.id.hudong_reply);
            summary_name=itemView.findViewById(R.id.hudong_summary_name);
            summary_content=itemView.findViewById(R.id.hudong_summary_content);
        }
    }
}
