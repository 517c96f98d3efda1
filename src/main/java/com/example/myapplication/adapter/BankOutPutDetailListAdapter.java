/*
 * Lists payments in a RecyclerView. Each row shows the amount actually paid, the creation date, a
 * payment method line chosen from payType and an item name chosen from subType. A code that
 * matches nothing leaves that text blank. The row count is the size of the list stored by
 * reference.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.PayOutBean;
import com.mingyang.share.R;

import java.util.List;

public class BankOutPutDetailListAdapter extends RecyclerView.Adapter<BankOutPutDetailListAdapter.ViewHolder> {

    private Context context;
    List<PayOutBean.BodyBean.PageBean.ListBean> datas;
    View view;

    public BankOutPutDetailListAdapter(Context context, List<PayOutBean.BodyBean.PageBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_bank_output_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PayOutBean.BodyBean.PageBean.ListBean bean = datas.get(position);
        holder.money.setText(bean.getActualPay());
        holder.time.setText(bean.getCreateDate());
        String payType="";
        // payType 1 is balance, 2 is WeChat Pay and 3 is Alipay; the prefix "支付方式:" labels the
        // method.
        if (bean.getPayType()==1){
            payType="支付方式:余额";
        }else if (bean.getPayType()==2){
            payType="支付方式:微信";
        }else if (bean.getPayType()==3){
            payType="支付方式:支付宝";
        }else {
            payType="";
        }
        holder.content.setText(payType);

        String name="";
        // Only subTypes 1, 3 and 4 have names; 2 or any other value keeps name empty, so a
        // recycled row is still overwritten with blank text rather than keeping its old label.
        if (bean.getSubType()==1){
            name = "购买演讲之道";
        }else if (bean.getSubType()==3){
            name = "购买家庭教育";
        }else if (bean.getSubType()==4){
            name = "购买微课超市课程";
        }
        holder.name.setText(name);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView money;
        TextView time;
        TextView content;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.output_item_name);
            money = itemView.findViewById(R.id.output_item_money);
            time = itemView.findViewById(R.id.output_item_date);
            content = itemView.findViewById(R.id.output_item_content);
        }
    }
}
