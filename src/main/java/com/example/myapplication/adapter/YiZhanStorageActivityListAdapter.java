/*
 * Shows activities in a RecyclerView, reading each row from the entry's nested staact object. It
 * uses the yizhan_activity_item layout and the same row rules as YiZhanActivityListAdapter: cover,
 * name, start date, places left and a price label. A row is blanked when staact is missing.
 * onCreateViewHolder inflates the row, and its holder caches the five views.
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
import com.example.myapplication.bean.StorageActBean;
import com.example.myapplication.utils.Url;
import com.mingyang.share.R;

import java.util.List;

public class YiZhanStorageActivityListAdapter extends RecyclerView.Adapter<YiZhanStorageActivityListAdapter.ViewHolder> {

    private Context context;
    View view;
    /**
     * Stored as the caller's list, so getItemCount reflects its current size.
     */
    List<StorageActBean.BodyBean.PageBean.ListBean> datas;
    public YiZhanStorageActivityListAdapter(Context context, List<StorageActBean.BodyBean.PageBean.ListBean> datas) {
        this.context=context;
        this.datas=datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Refers to the row inflated most recently; attachToRoot is false because RecyclerView
        // attaches the row.
        view= LayoutInflater.from(context).inflate(R.layout.yizhan_activity_item,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        StorageActBean.BodyBean.PageBean.ListBean.StaactBean dataBean = datas.get(i).getStaact();
        // A null staact clears this row.
        if(dataBean!=null){
            Glide.with(context)
                    .load(Url.IP+"/"+dataBean.getPicCover())
                    .into(viewHolder.pic);
            viewHolder.title.setText(dataBean.getActName());
            // The start date follows a fixed label string.
            viewHolder.date.setText("活动时间:"+dataBean.getActStartDate());
            // Places left is headCount minus repLimitCount, so 30 and 5 show 25. The empty-string
            // prefix makes the result text rather than a resource id.
            viewHolder.left.setText(""+(dataBean.getHeadCount()-dataBean.getRepLimitCount()));
            // A priceType of 1 shows the fixed free label; any other value shows the price
            // followed by a fixed suffix.
            if(dataBean.getPriceType()==1){
                viewHolder.type.setText("免费");
            }else{
                viewHolder.type.setText(dataBean.getPrice()+"元");
            }
        }else{
            // Cancelling the image request and emptying every text keeps a recycled row from
            // showing an earlier activity's data.
            Glide.with(context).clear(viewHolder.pic);
            viewHolder.title.setText("");
            viewHolder.date.setText("");
            viewHolder.left.setText("");
            viewHolder.type.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView pic;
        TextView title;
        TextView date;
        TextView left;
        TextView type;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pic=(ImageView) itemView.findViewById(R.id.yizhan_activity_pic);
            title=(TextView) itemView.findViewById(R.id.yizhan_activity_title);
            date=(TextView) itemView.findViewById(R.id.yizhan_activity_date);
            left=(TextView) itemView.findViewById(R.id.yizhan_activity_left);
            type=(TextView) itemView.findViewById(R.id.yizhan_activity_type);
        }
    }
}
