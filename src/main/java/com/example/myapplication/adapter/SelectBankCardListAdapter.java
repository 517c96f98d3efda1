/*
 * Lists bank cards for selection, showing each card's bank name and a line with the last four
 * characters of its code and its card type. Rows are created from one layout and filled only from
 * the bean at their position.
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

import com.example.myapplication.bean.BankCardListBean;
import com.mingyang.share.R;

import java.util.List;

public class SelectBankCardListAdapter extends RecyclerView.Adapter<SelectBankCardListAdapter.ViewHolder> {
    private Context context;
    View view;
    List<BankCardListBean.BodyBean.ListBean> datas;

    public SelectBankCardListAdapter(Context context, List<BankCardListBean.BodyBean.ListBean> datas) {
        this.context=context;
        this.datas=datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view=LayoutInflater.from(context).inflate(R.layout.activity_select_bank_card_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BankCardListBean.BodyBean.ListBean bean=datas.get(position);
        holder.name.setText(bean.getBank());
        String str= bean.getBankCode();
        // Takes the last four characters of the card code, so 6222021234 gives 1234; a code
        // shorter than four characters makes substring throw, and a null code throws as well.
        String last4=str.substring(str.length()-4);
        String  cardType;
        // Type 1 is labeled 储蓄卡 and every other value 信用卡.
        if(bean.getBankType()==1){
            cardType="储蓄卡";
        }else{
            cardType="信用卡";
        }
        // The line reads, for example, 尾号1234储蓄卡.
        holder.content.setText("尾号"+last4+cardType);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView name,content;
        /**
         * Looked up but not touched during binding.
         */
        ImageView iv_check;
        public ViewHolder(@NonNull View view) {
            super(view);
            name=view.findViewById(R.id.bank_name);
            content=view.findViewById(R.id.bank_content);
            iv_check=view.findViewById(R.id.bank_iv);
        }
    }
}
