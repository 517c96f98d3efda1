/*
 * Binds coupon beans to RecyclerView rows, each showing the amount, the minimum spend wrapped in
 * fixed text, and the validity start and end times; the list is read by position and never changed
 * here.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.CouponBean;
import com.mingyang.share.R;

import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {
    private Context context;
    private List<CouponBean.BodyBean.PageBean.ListBean> listBeans;
    /**
     * Holds only the last inflated row view; every holder keeps its own.
     */
    View view;
    public CouponListAdapter(Context context, List<CouponBean.BodyBean.PageBean.ListBean> listBeans){
        this.context = context;
        this.listBeans = listBeans;
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_coupon_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CouponBean.BodyBean.PageBean.ListBean listBean = listBeans.get(position);

        // The amount is concatenated with an empty string so setText takes it as text rather than
        // a resource id.
        holder.money.setText(listBean.getMoney()+"");
        // Labels are fixed Chinese text joined to the raw bean values with no formatting, so the
        // times show exactly as stored in the bean.
        holder.min_money.setText("满"+listBean.getMinMoney()+"使用");
        holder.date.setText("有效期至:"+listBean.getUseEndTime());
        holder.start.setText("开始时间:"+listBean.getUseStartTime());
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder  {
        TextView min_money;
        TextView money;
        TextView date;
        TextView start;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            min_money = itemView.findViewById(R.id.coupon_item_min_money);
            money = itemView.findViewById(R.id.coupon_item_money);
            date = itemView.findViewById(R.id.coupon_item_end_date);
            start = itemView.findViewById(R.id.coupon_item_start_date);
        }
    }
}
