/*
 * Shows a list of bank cards in a RecyclerView, one row per BankCardListBean list entry. Each row
 * gets a background chosen by position, the bank name, a card type label and the card number cut
 * to its last four characters. The list passed in is stored, not copied, so callers change it and
 * then notify the adapter.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.BankCardListBean;
import com.mingyang.share.R;

import java.util.List;

public class BankCardListAdapter extends RecyclerView.Adapter<BankCardListAdapter.ViewHolder> {
    private Context context;
    /**
     * Read on every bind and by getItemCount; its size is the row count.
     */
    List<BankCardListBean.BodyBean.ListBean> datas;
    View view;


    public BankCardListAdapter(Context context, List<BankCardListBean.BodyBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_bank_card_bind_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BankCardListBean.BodyBean.ListBean bean = datas.get(position);
        // Background cycles by position: 1, 4, 7 red; 2, 5, 8 green; 0, 3, 6 keep the layout's own background.
        int p = position % 3;
        if (p ==1){
            holder.linearLayout.setBackgroundResource(R.mipmap.red_corner);
        }else if (p ==2){
            holder.linearLayout.setBackgroundResource(R.mipmap.green_corner);
        }else {
            // Needed because rows are recycled: a holder that last showed a red or green row must
            // get the layout's original drawable back, or it keeps the old color.
            holder.linearLayout.setBackground(holder.defaultBackground);
        }
        holder.name.setText(bean.getBank());
        // bankType 1 is labelled as a debit card, and any other value, including 0, as a credit
        // card.
        if (bean.getBankType() == 1) {
            holder.type.setText("储蓄卡");
        } else {
            holder.type.setText("信用卡");
        }
        // only the last four digits of the card number are shown
        String code = bean.getBankCode();
        // bankCode must be non-null and have at least four characters, or substring throws;
        // "6222001234" gives "1234".
        String result = code.substring(code.length() - 4);
        holder.number.setText(result);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView type;
        TextView number;
        LinearLayout linearLayout;
        Drawable defaultBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.bank_card_bind_name);
            type = itemView.findViewById(R.id.bank_card_bind_type);
            number = itemView.findViewById(R.id.bank_card_bind_number);
            linearLayout =itemView.findViewById(R.id.bank_card_bind_item);
            // Captured once at creation, before any bind has changed the background, so it holds
            // the layout's own drawable.
            defaultBackground = linearLayout.getBackground();
        }
    }
}
