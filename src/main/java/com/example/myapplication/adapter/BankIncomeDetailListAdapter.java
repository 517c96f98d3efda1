/*
 * Lists income records in a RecyclerView. Each row shows a category label chosen from the record's
 * type code, the creation date and the amount. Holders are filled from the list by position, and
 * the list, stored by reference, sets the row count.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.AccountIncomeBean;
import com.mingyang.share.R;

import java.util.List;

public class BankIncomeDetailListAdapter extends RecyclerView.Adapter<BankIncomeDetailListAdapter.ViewHolder> {
    private Context context;
    /**
     * Not copied; changes to the caller's list appear after the adapter is notified.
     */
    List<AccountIncomeBean.BodyBean.PageBean.ListBean> listBeans;
    View view;

    public BankIncomeDetailListAdapter(Context context, List<AccountIncomeBean.BodyBean.PageBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_bank_income_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccountIncomeBean.BodyBean.PageBean.ListBean bean = listBeans.get(position);
        int type = bean.getType();
        String classType = "";
        // Types 1 to 6 each map to a fixed label, such as 1 for lecturer income or 5 for event
        // sign-up; any other code leaves the name blank.
        if (type == 1) {
            classType = "讲师收益";
        } else if (type == 2) {
            classType = "购买微课超市";
        } else if (type == 3) {
            classType = "线上购买卡";
        } else if (type == 4) {
            classType = "线下购买卡";
        } else if (type == 5) {
            classType = "报名活动";
        } else if (type == 6) {
            classType = "报名驿站活动";
        } else {
            classType = "";
        }

        holder.name.setText(classType);
        holder.time.setText(bean.getCreateDate());
        // Joining with "" selects the String overload of setText, whatever the amount's type.
        holder.money.setText(bean.getMoney()+"");
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView money;
        TextView time;
        TextView content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.income_item_name);
            money = itemView.findViewById(R.id.income_item_money);
            time = itemView.findViewById(R.id.income_item_date);
            content = itemView.findViewById(R.id.income_item_content);
        }
    }

}
