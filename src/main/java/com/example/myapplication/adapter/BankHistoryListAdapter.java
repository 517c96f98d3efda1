/*
 * Shows withdrawal history entries in a RecyclerView. Each row gets the amount, the update date
 * and a status label taken from the entry's state code. The list is stored by reference, and its
 * size is the row count.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.TiXianHistoryBean;
import com.mingyang.share.R;

import java.util.List;

public class BankHistoryListAdapter extends RecyclerView.Adapter<BankHistoryListAdapter.ViewHolder> {

    private Context context;
    List<TiXianHistoryBean.BodyBean.PageBean.ListBean> datas;
    View view;

    public BankHistoryListAdapter(Context context, List<TiXianHistoryBean.BodyBean.PageBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_tixian_history_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TiXianHistoryBean.BodyBean.PageBean.ListBean bean = datas.get(position);
        // Concatenating with "" turns the amount into a String whatever its type, so the
        // CharSequence overload of setText is used.
        holder.money.setText(bean.getMoney()+"");
        holder.time.setText(bean.getUpdateDate());
        int s = bean.getState();
        String status ="";
        // State 1 reads as a withdrawal request and 2 as paid out to the bank card; every other
        // value, including 0 or an unknown code, reads as rejected.
        if (s==1){
            status = "申请提现";
        }else if (s==2){
            status="提现到银行卡";
        }else {
            status="驳回";
        }
        holder.title.setText(status);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tixian_history_title);
            time = itemView.findViewById(R.id.tixian_history_time);
            money = itemView.findViewById(R.id.tixian_history_money);
        }
    }
}
