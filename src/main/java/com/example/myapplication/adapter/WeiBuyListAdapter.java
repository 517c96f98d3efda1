/*
 * Shows a list of entries in a RecyclerView, filling each row from the entry's nested sub object:
 * a cover image, a name, a summary and a price. The constructor keeps the caller's list,
 * onCreateViewHolder inflates a row and caches its child views in a ViewHolder, and
 * onBindViewHolder copies one entry's sub fields into those views.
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
import com.example.myapplication.bean.WeiBuyBean;
import com.example.myapplication.utils.Url;
import com.mingyang.share.R;

import java.util.List;

public class WeiBuyListAdapter extends RecyclerView.Adapter<WeiBuyListAdapter.ViewHolder> {

    private Context context;
    /**
     * Refers only to the row inflated most recently, because each onCreateViewHolder call
     * overwrites it.
     */
    View view;
    List<WeiBuyBean.BodyBean.PageBean.ListBean> datas;
    public WeiBuyListAdapter(Context context, List<WeiBuyBean.BodyBean.PageBean.ListBean> datas) {
        this.context=context;
        this.datas=datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to RecyclerView.
        view= LayoutInflater.from(context).inflate(R.layout.fragment_expand_child_item,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // Rows draw on the nested sub object rather than the list entry itself; when sub is null,
        // no view in the row is set on this bind.
        WeiBuyBean.BodyBean.PageBean.ListBean.SubBean bean = datas.get(i).getSub();
        if(bean!=null){
            Glide.with(context)
                    .load(Url.IP+"/"+bean.getPicCover())
                    .into(viewHolder.pic);
            viewHolder.title.setText(bean.getSubName());
            viewHolder.content.setText(bean.getSummary());
            // The type label in the shared child item layout is hidden on each bind that has a
            // sub.
            viewHolder.type.setVisibility(View.GONE);
            // The price is joined with a fixed currency suffix string, so a price of 25 shows as
            // 25 followed by that suffix.
            viewHolder.price.setText(bean.getPrice()+"元");
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView pic;
        TextView title;
        TextView content;
        TextView type;
        TextView price;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pic=(ImageView) itemView.findViewById(R.id.child_iv);
            title=(TextView) itemView.findViewById(R.id.child_tv_title);
            content=(TextView) itemView.findViewById(R.id.child_tv_content);
            type=(TextView) itemView.findViewById(R.id.child_tv_type);
            price=(TextView) itemView.findViewById(R.id.child_tv_price);
        }
    }
}
