/*
 * Adapter that renders strings as tabs from the text_normal2 layout, with one tab highlighted. The
 * bound row whose index equals thisPosition gets tab_select text and a visible line, and all other
 * rows get gray17 text and an invisible line. The highlighted index comes only from
 * setThisPosition, and the caller must notify the adapter after a change or after editing the
 * shared list.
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

public class SingleTextAdapterNormal2 extends RecyclerView.Adapter<SingleTextAdapterNormal2.ViewHolder> {
    private Context context;
    private ArrayList<String> tagList;
    View view;

    /**
     * Initially 0, so the first tab is highlighted before any call to setThisPosition.
     */
    private int thisPosition;


    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public SingleTextAdapterNormal2(Context context, ArrayList<String> tagList){
        this.context = context;
        this.tagList = tagList;
    }

    @NonNull
    @Override
    public SingleTextAdapterNormal2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.text_normal2,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleTextAdapterNormal2.ViewHolder holder, int position) {
        holder.tv.setText(tagList.get(position));
        if (position == getthisPosition()){
            holder.tv.setTextColor(context.getResources().getColor(R.color.tab_select));
            holder.line.setVisibility(View.VISIBLE);
        }else {
            holder.tv.setTextColor(context.getResources().getColor(R.color.gray17));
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
