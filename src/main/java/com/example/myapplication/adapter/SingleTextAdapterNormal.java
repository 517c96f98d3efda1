/*
 * Adapter that lists strings as text tabs with one of them selected. The selected row shows its
 * text in the tab_select color with its underline view visible, and every other row uses gray17
 * text with the line invisible. Selection is the index in thisPosition, set from outside through
 * setThisPosition. The adapter does not react to taps itself, so the caller must update the index
 * and notify the adapter for the change to show.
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

public class SingleTextAdapterNormal extends RecyclerView.Adapter<SingleTextAdapterNormal.ViewHolder> {
    private Context context;
    private ArrayList<String> tagList;
    View view;

    /**
     * Defaults to 0, so row 0 is selected until a caller sets another index.
     */
    private int thisPosition;


    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public SingleTextAdapterNormal(Context context, ArrayList<String> tagList){
        this.context = context;
        this.tagList = tagList;
    }

    @NonNull
    @Override
    public SingleTextAdapterNormal.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.text_normal,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleTextAdapterNormal.ViewHolder holder, int position) {
        holder.tv.setText(tagList.get(position));
        if (position == getthisPosition()){
            holder.tv.setTextColor(context.getResources().getColor(R.color.tab_select));
            holder.line.setVisibility(View.VISIBLE);
        }else {
            holder.tv.setTextColor(context.getResources().getColor(R.color.gray17));
            // INVISIBLE rather than GONE keeps the line's space, so a row is the same height
            // whether selected or not.
            holder.line.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv =itemView.findViewById(R.id.text);
            line = itemView.findViewById(R.id.line);
        }
    }
}
