/*
 * Shows followed users in RecyclerView rows: avatar, nickname, follow count and fan count. The
 * avatar is loaded with Glide from Url.IP joined to the head picture path. Every bind either fills
 * or clears all four views, so a recycled row never keeps another user's data.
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
import com.example.myapplication.bean.FocusPersonBean;
import com.example.myapplication.utils.Url;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

import java.util.List;

public class FocusPersonListAdapter extends RecyclerView.Adapter<FocusPersonListAdapter.ViewHolder>{

    private Context context;
    List<FocusPersonBean.BodyBean.PageBean.ListBean> datas;

    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    View view;

    public FocusPersonListAdapter(Context context, List<FocusPersonBean.BodyBean.PageBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_focus_person_item, parent, false);
        return new FocusPersonListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // When appuser is null, the row's avatar and texts are cleared.
        FocusPersonBean.BodyBean.PageBean.ListBean.AppuserBean appuserBean = datas.get(position).getAppuser();
        if (appuserBean!=null){
            if (appuserBean.getHeadPic()!=null){
                // The path is joined to Url.IP with one slash, so a path that already starts with
                // a slash gives a double slash in the request.
                Glide.with(context).load(Url.IP + "/" +appuserBean.getHeadPic()).into(holder.iv);
            } else {
                // Clearing cancels any load still pending for this recycled view before the
                // drawable is nulled, so a late earlier request cannot paint over it.
                Glide.with(context).clear(holder.iv);
                holder.iv.setImageDrawable(null);
            }
            holder.name.setText(appuserBean.getNiceName());
            // Counts are concatenated after fixed labels, so the view always shows the label even
            // when the count is empty.
            holder.tv_focus.setText("关注:"+appuserBean.getFollow());
            holder.tv_fans.setText("粉丝:"+appuserBean.getFans());

        } else {
            Glide.with(context).clear(holder.iv);
            holder.iv.setImageDrawable(null);
            holder.name.setText("");
            holder.tv_focus.setText("");
            holder.tv_fans.setText("");
        }


    }

    @Override
    public int getItemCount() {
        // Reads the list the caller passed in; changes to it show only after the caller notifies
        // the adapter.
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView name,tv_focus,tv_fans;

        RoundedImageView iv;
        public ViewHolder(@NonNull View view) {
            super(view);

            iv = view.findViewById(R.id.head_icon);    //头像
            name = view.findViewById(R.id.name);    //名字
            tv_focus = view.findViewById(R.id.tv_focus);    //关注+数量
            tv_fans = view.findViewById(R.id.tv_fans);    //粉丝+数量

        }
    }
}
