/*
 * Shows enrolment entries in a RecyclerView. Each row takes the activity's cover, name and start
 * date from the entry's staact object, and takes the ticket count from the entry itself.
 * onBindViewHolder also shows a total that combines the activity price with that count. The
 * constructor keeps the caller's list, and onCreateViewHolder inflates activity_my_baoming_item
 * and caches its views.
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
import com.example.myapplication.bean.MyBaoMingBean;
import com.example.myapplication.utils.Url;
import com.mingyang.share.R;

import java.math.BigDecimal;
import java.util.List;

public class YiZhanMyActivityListAdapter extends RecyclerView.Adapter<YiZhanMyActivityListAdapter.ViewHolder> {

    private Context context;
    View view;
    /**
     * Stored as passed, so getItemCount and onBindViewHolder read the caller's list as it
     * currently stands.
     */
    List<MyBaoMingBean.BodyBean.PageBean.ListBean> datas;
    public YiZhanMyActivityListAdapter(Context context, List<MyBaoMingBean.BodyBean.PageBean.ListBean> datas) {
        this.context=context;
        this.datas=datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Refers to the row inflated most recently; attachToRoot is false so that RecyclerView
        // attaches the row.
        view= LayoutInflater.from(context).inflate(R.layout.activity_my_baoming_item,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // staact is dereferenced with no null check, so each entry must carry one.
        MyBaoMingBean.BodyBean.PageBean.ListBean.StaactBean dataBean = datas.get(i).getStaact();
        Glide.with(context)
                .load(Url.IP+"/"+dataBean.getPicCover())
                .into(viewHolder.pic);
        viewHolder.title.setText(dataBean.getActName());
        viewHolder.date.setText("活动时间:"+dataBean.getActStartDate());
        // The ticket count comes from the list entry, not from staact, after a fixed label string.
        viewHolder.left.setText("票数:"+datas.get(i).getEnrollCount());
        // The total is the price times the enrolled count, e.g. 20 and 3 show "60". With a price
        // of 0, the total text is cleared.
        if(dataBean.getPrice()!=0){
            // Both factors go through BigDecimal, and toPlainString prints the product without
            // exponent notation.
            viewHolder.total.setText(""+BigDecimal.valueOf(dataBean.getPrice()).multiply(BigDecimal.valueOf(datas.get(i).getEnrollCount())).toPlainString());
        } else {
            viewHolder.total.setText("");
        }
        viewHolder.wanshan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These views are resolved once per holder, and each bind reuses them.
         */
        ImageView pic;
        TextView title;
        TextView date;
        TextView left;
        TextView type;
        TextView total;
        TextView wanshan;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pic=(ImageView) itemView.findViewById(R.id.yizhan_activity_pic);
            title=(TextView) itemView.findViewById(R.id.yizhan_activity_title);
            date=(TextView) itemView.findViewById(R.id.yizhan_activity_date);
            left=(TextView) itemView.findViewById(R.id.yizhan_activity_left);
            type=(TextView) itemView.findViewById(R.id.yizhan_activity_type);
            total=(TextView) itemView.findViewById(R.id.yizhan_activity_total);
            wanshan=(TextView) itemView.findViewById(R.id.yizhan_activity_wanshan);
        }
    }
}
