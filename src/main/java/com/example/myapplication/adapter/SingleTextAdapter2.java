/*
 * Adapter that shows each string of a list as a rounded text tag and marks one row as selected,
 * chosen by index through setThisPosition. Binding compares each row index with that index: the
 * match gets a red background with white text, and every other row gets a gray background with
 * gray text. The list is held by reference, so callers change the list or the selection and then
 * notify the adapter to redraw.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mingyang.share.R;

import java.util.ArrayList;

public class SingleTextAdapter2 extends RecyclerView.Adapter<SingleTextAdapter2.ViewHolder> {
    private Context context;
    private ArrayList<String> tagList;
    View view;

    /**
     * Index of the selected row. It starts at 0, so the first row shows as selected until
     * setThisPosition gives another value, and changing it does not redraw any row by itself.
     */
    private int thisPosition;


    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public SingleTextAdapter2(Context context, ArrayList<String> tagList){
        this.context = context;
        this.tagList = tagList;
    }

    @NonNull
    @Override
    public SingleTextAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.text2,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleTextAdapter2.ViewHolder holder, int position) {
        holder.tv.setText(tagList.get(position));
        if (position==0){
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.shape_red_round));
        }
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the look of the row it showed before.
        if (position == getthisPosition()){
            holder.tv.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.shape_red_round));
        }else {
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_round));
            holder.tv.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv =itemView.findViewById(R.id.text);
        }
    }
}
