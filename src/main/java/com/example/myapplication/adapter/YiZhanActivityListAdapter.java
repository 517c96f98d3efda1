/*
 * Shows activities in a RecyclerView. Each row has a cover image, the activity name, the start
 * date, a count of places left and a price label. The constructor keeps the caller's list,
 * onCreateViewHolder inflates yizhan_activity_item and caches its views, and onBindViewHolder
 * fills every field from the list entry itself on each call.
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
import com.example.myapplication.bean.YiZhanBean;
import com.example.myapplication.utils.Url;
import com.mingyang.share.R;

import java.util.List;

public class YiZhanActivityListAdapter extends RecyclerView.Adapter<YiZhanActivityListAdapter.ViewHolder> {

    private Context context;
    View view;
    /**
     * Stored as the caller's list, not copied, so getItemCount reads its size at the time it is
     * called.
     */
    List<YiZhanBean.BodyBean.PageBean.ListBean> datas;
    public YiZhanActivityListAdapter(Context context, List<YiZhanBean.BodyBean.PageBean.ListBean> datas) {
        this.context=context;
        this.datas=datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Refers to the row inflated most recently; attachToRoot is false because RecyclerView
        // attaches the row itself.
        view= LayoutInflater.from(context).inflate(R.layout.yizhan_activity_item,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        YiZhanBean.BodyBean.PageBean.ListBean dataBean = datas.get(i);
        Glide.with(context)
                .load(Url.IP+"/"+dataBean.getPicCover())
                .into(viewHolder.pic);
        viewHolder.title.setText(dataBean.getActName());
        // The start date follows a fixed label string.
        viewHolder.date.setText("活动时间:"+dataBean.getActStartDate());
        // Places left is headCount minus repLimitCount, so 50 and 12 show 38. The empty-string
        // prefix makes the number text, so setText does not take it as a resource id.
        viewHolder.left.setText(""+(dataBean.getHeadCount()-dataBean.getRepLimitCount()));
        // A priceType of 1 selects the fixed free label and ignores price. Any other value shows
        // the price followed by a fixed suffix string.
        if(dataBean.getPriceType()==1){
            viewHolder.type.setText("免费");
        }else{
            viewHolder.type.setText(dataBean.getPrice()+"元");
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
