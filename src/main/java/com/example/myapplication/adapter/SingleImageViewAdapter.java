/*
 * Shows a list of pictures, one image per entry, and can report clicks and long clicks on any
 * picture to a listener. The first entry is treated as a resource id, and the others as paths or
 * addresses that Glide loads directly.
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

public class SingleImageViewAdapter extends RecyclerView.Adapter<SingleImageViewAdapter.ViewHolder> {
   private OnRecyclerViewClickListener listener;
    private Context context;
     View view;
    private ArrayList<String> picList ;

    public SingleImageViewAdapter(Context context, ArrayList<String> picList) {
        this.context = context;
        this.picList = picList;
    }

    /**
     * Rows get their click handlers only while they are bound, so rows bound before this call have
     * none until they are bound again.
     */
    public void setItemClickListener(OnRecyclerViewClickListener listener){
        this.listener=listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view= LayoutInflater.from(context).inflate(R.layout.imageview,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(position==0){
            // Entry 0 must be a decimal integer string, which Glide loads as a resource id; any
            // other text makes parseInt throw.
            Glide.with(context).load(Integer.parseInt(picList.get(position))).into(holder.iv);
        }else {
            Glide.with(context).load(picList.get(position)).into(holder.iv);
        }
        if (listener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured when the row is bound, so after inserts or removals
                    // without rebinding, the reported index can differ from the row's current one.
                    listener.onItemClickListener(holder.itemView,position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onItemLongClickListener(holder.itemView,position);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return picList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

     ImageView iv;
        public ViewHolder(@NonNull View view) {
            super(view);
            iv=view.findViewById(R.id.imageview);
        }
    }
}
