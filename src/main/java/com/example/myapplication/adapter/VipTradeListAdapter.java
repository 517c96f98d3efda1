/*
 * Adapter for a list of VIP trade records. Each row shows the user name, total price, creation
 * date and quantity of one VIPTradeBean list item. It only displays data, with no click handling
 * or selection, and it reads the caller's list by reference on every bind and count.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.VIPTradeBean;
import com.mingyang.share.R;

import java.util.List;

public class VipTradeListAdapter extends RecyclerView.Adapter<VipTradeListAdapter.ViewHolder> {
    private Context context;
    List<VIPTradeBean.BodyBean.PageBean.ListBean> datas;
    View view;

    public VipTradeListAdapter(Context context,List<VIPTradeBean.BodyBean.PageBean.ListBean> datas){
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public VipTradeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_vip_trade_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VipTradeListAdapter.ViewHolder holder, int position) {
        VIPTradeBean.BodyBean.PageBean.ListBean bean = datas.get(position);
        holder.name.setText(bean.getUserName());
        // Values are joined with a unit, so a total price of 99 shows as "99元" and a num of 2 as
        // "2个"; no number formatting is applied.
        holder.money.setText(bean.getTotalPrice()+"元");
        // The date string is shown exactly as the bean holds it.
        holder.date.setText(bean.getCreateDate());
        holder.number.setText(bean.getNum()+"个");
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name,date,money,number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            date = itemView.findViewById(R.id.date);
            money = itemView.findViewById(R.id.money);
            number = itemView.findViewById(R.id.number);
        }
    }
}
