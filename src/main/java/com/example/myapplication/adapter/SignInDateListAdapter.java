/*
 * Shows a row of sign-in days, each with a score and a date, built from two parallel string lists.
 * The first row is always labeled 今天 and depends on the sign-in flag, which setIsSign can change
 * later. Every other row takes its score and date from the same index of the two lists.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mingyang.share.R;

import java.util.List;

public class SignInDateListAdapter extends RecyclerView.Adapter<SignInDateListAdapter.ViewHolder> {

    private Context context;
    View view;
    /**
     * datelist sets the row count and arr is read at the same positions, so arr must hold at least
     * as many entries as datelist.
     */
    List<String> datelist,arr;
    int isSign;// 检测是否已签到1，表示已签到


    public SignInDateListAdapter(Context context, List<String> datelist,List<String> arr,int isSign ) {
        this.context=context;
        this.datelist=datelist;
        this.arr=arr;
        this.isSign=isSign;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view= LayoutInflater.from(context).inflate(R.layout.activity_sign_in_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(position==0){
            holder.date.setText("今天");
            // When the flag is 1, the score is hidden and a check image replaces the background;
            // datelist's first entry is never shown in either case.
            if(isSign==1) {// 检测是否已签到1，表示已签到
                holder.score.setVisibility(View.INVISIBLE);
                holder.lin.setBackgroundResource(R.mipmap.check4);
            }else{
             holder.score.setText(arr.get(position));
            }
        }else{
            // A recycled holder may have been the first row, so its visibility and original
            // background are restored before it is filled.
            holder.score.setVisibility(View.VISIBLE);
            holder.lin.setBackground(holder.linBg);

            holder.score.setText(arr.get(position));
            holder.date.setText(datelist.get(position));
        }

    }
    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }
    @Override
    public int getItemCount() {
        return datelist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView score,date;
        RelativeLayout lin;
        Drawable linBg;
        public ViewHolder(@NonNull View view) {
            super(view);
            score=view.findViewById(R.id.sign_in_item_score);
            date=view.findViewById(R.id.sign_in_item_date);
            lin=view.findViewById(R.id.sign_in_item_lin);
            linBg=lin.getBackground();
        }
    }
}
