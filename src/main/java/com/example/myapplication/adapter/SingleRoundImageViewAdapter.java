/*
 * Shows user avatars as round images, plus one extra last cell with a fixed more picture, and
 * reports clicks and long clicks to an optional listener. getItemCount reserves that extra cell,
 * and onBindViewHolder tells it apart by comparing the position to the list size. Glide loads each
 * avatar from the server prefix joined by a slash to the entry's head picture path.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplication.bean.YiZhanActInfo;
import com.example.myapplication.interfac.OnRecyclerViewClickListener;
import com.example.myapplication.utils.Url;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

import java.util.List;

public class SingleRoundImageViewAdapter extends RecyclerView.Adapter<SingleRoundImageViewAdapter.ViewHolder> {
   private OnRecyclerViewClickListener listener;
    private Context context;
     View view;
    private List<YiZhanActInfo.BodyBean.RelistBean> picList ;

    public SingleRoundImageViewAdapter(Context context, List<YiZhanActInfo.BodyBean.RelistBean>  picList) {
        this.context = context;
        this.picList = picList;
    }

    /**
     * Handlers are attached only during binding, so rows bound before this call have none until
     * they are bound again.
     */
    public void setItemClickListener(OnRecyclerViewClickListener listener){
        this.listener=listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view= LayoutInflater.from(context).inflate(R.layout.round_imageview_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position equal to the list size is the reserved cell, for example index 3 when the
        // list has 3 entries.
        if(position==picList.size()){
           holder.iv.setImageResource(R.mipmap.yizhan_baoming_more);
        }else {
            // A null entry clears the image, so a recycled holder does not keep the previous
            // avatar. Non-null entries still need a non-null getAppuser.
            if(picList.get(position)!=null)
            Glide.with(context).load(Url.IP+"/"+picList.get(position).getAppuser().getHeadPic()).into(holder.iv);
            else {
                Glide.with(context).clear(holder.iv);
                holder.iv.setImageDrawable(null);
            }
        }
        if (listener!=null){
            // The captured position is passed on unchanged, so a tap on the more cell reports the
            // list size, which lets callers tell it apart.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(holder.itemView,position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onItemLongClickListener(holder.itemView,position);
                    return true;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // An empty list still yields one cell, the more picture.
        return picList.size()+1;//预留一个显示更多
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        RoundedImageView iv;
        public ViewHolder(@NonNull View view) {
            super(view);
            iv=view.findViewById(R.id.round_imageview);
        }
    }
}
