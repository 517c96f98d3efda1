/*
 * Lists sign-up order records, showing for each the order id, the linked activity's cover, name
 * and course dates, the ticket count and a computed total. Every row reads the nested activity
 * object, so each record must carry one.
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
import com.example.myapplication.bean.SignMeBean;
import com.example.myapplication.utils.Url;
import com.mingyang.share.R;

import java.math.BigDecimal;
import java.util.List;

public class SignMeListAdapter extends RecyclerView.Adapter<SignMeListAdapter.ViewHolder> {

    private Context context;
    View view;
    List<SignMeBean.BodyBean.PageBean.ListBean> datas;

    public SignMeListAdapter(Context context, List<SignMeBean.BodyBean.PageBean.ListBean> datas) {
        this.context=context;
        this.datas=datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view= LayoutInflater.from(context).inflate(R.layout.activity_my_sign_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SignMeBean.BodyBean.PageBean.ListBean bean=datas.get(position);
        // The order number shown is the record's id, for example 订单号:1024.
        holder.order_no.setText("订单号:"+bean.getId());
        // Cover, title and dates all come from bean.getActivity(); a record without an activity
        // throws on the first of these calls.
        Glide.with(context).load(Url.IP+"/"+bean.getActivity().getPicCover()).into(holder.iv);
        holder.title.setText(bean.getActivity().getActiveName());
        holder.time.setText("课程时间:"+bean.getActivity().getActiveStartDate()+"～"+bean.getActivity().getActiveEndDate());

        int num=bean.getBuyCount();// 票数
        double price=bean.getActivity().getPrice();// 票价
        // BigDecimal.valueOf reads the price through its decimal string, so in the total below 3
        // tickets at 0.1 give exactly 0.3 rather than the binary double product, and toPlainString
        // prints it without an exponent.
        holder.ticket.setText("票数:"+num+"张");
        // The total is the decimal product of the ticket count and the price. For example, 2
        // tickets at 15.0 show "30.0元".
        holder.money.setText("合计:"+BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(num)).toPlainString()+"元");

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView order_no,title,time,ticket,money;
        ImageView iv;
        public ViewHolder(@NonNull View view) {
            super(view);
            order_no=view.findViewById(R.id.my_sign_item_order);
            iv=view.findViewById(R.id.my_sign_item_cover);
            title=view.findViewById(R.id.my_sign_item_title);
            time=view.findViewById(R.id.my_sign_item_time);
            ticket=view.findViewById(R.id.my_sign_item_ticket);
            money=view.findViewById(R.id.my_sign_item_money);
        }
    }
}
