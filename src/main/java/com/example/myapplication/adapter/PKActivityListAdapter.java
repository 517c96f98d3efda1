/*
 * Shows PK events, each row with name, join deadline, PK deadline, join count and a status text.
 * The status compares the current clock with the PK deadline parsed by DateUtils.dateToLong: a
 * deadline in the past gives the ended text, and any other gives the in-progress text. Status is
 * worked out on each bind, so a row already on screen does not change until it is bound again.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.PKListBean;
import com.example.myapplication.utils.DateUtils;
import com.mingyang.share.R;

import java.util.ArrayList;

public class PKActivityListAdapter extends RecyclerView.Adapter<PKActivityListAdapter.ViewHolder> {
    private Context context;

    private ArrayList<PKListBean.BodyBean.PageBean.ListBean> datas;
    View view;

    public PKActivityListAdapter(Context context, ArrayList<PKListBean.BodyBean.PageBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_pk_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {
       PKListBean.BodyBean.PageBean.ListBean bean = datas.get(position);
       holder.title.setText(bean.getPkName());
       // Both deadlines are shown as the raw strings from the bean, each after its own fixed
       // label.
       holder.join_time.setText("加入截止时间:"+bean.getJoinEndDate());
       holder.end_time.setText("PK截止时间:"+bean.getPkEndDate());
       // The count sits between a label and a unit suffix, built by string concatenation.
       holder.join_count.setText("已加入:"+bean.getJoinCount()+"人");

       //根据PK截止时间和当前时间比较，设置状态
        long current = System.currentTimeMillis();//当前时间毫秒数
        long pkEndTime = DateUtils.dateToLong(bean.getPkEndDate());//PK截止时间毫秒数
        // Example: a deadline at 1000 ms and a clock reading of 1500 give 500 > 0, so the row
        // shows ended. Equal times give 0, so a deadline exactly at the current moment still
        // counts as in progress.
        if((current-pkEndTime)>0){
            holder.status.setText("已结束");
        }else {
            holder.status.setText("进行中");
        }


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        TextView join_time;
        TextView end_time;
        TextView join_count;
        TextView status;
        LinearLayout linearLayout;

        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            // Views are looked up once per inflated row.
            title=itemView.findViewById(R.id.pk_item_title);
            join_time=itemView.findViewById(R.id.pk_item_join_time);
            end_time=itemView.findViewById(R.id.pk_item_end_time);
            join_count=itemView.findViewById(R.id.pk_item_join_count);
            status=itemView.findViewById(R.id.pk_item_status);
            linearLayout=itemView.findViewById(R.id.pk_item_lin);
        }
    }
}
