/*
 * Lists role labels, one text row per entry, and carries an int position that callers can set and
 * read. Each row shows the label of the entry at its position.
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

import com.example.myapplication.bean.RoleBean;
import com.mingyang.share.R;

import java.util.List;

public class SelectRoleAdapter extends RecyclerView.Adapter<SelectRoleAdapter.ViewHolder> {
    private Context context;
    View view;
    private List<RoleBean.BodyBean.ListBean> tagList;
    /**
     * Starts at 0 and changes only through setThisPosition; binding does not read it, so rows look
     * the same whatever it holds.
     */
    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * Stores the value only; it does not notify the adapter, so no row is redrawn by this call.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public SelectRoleAdapter(Context context, List<RoleBean.BodyBean.ListBean> tagList) {
        this.context = context;
        this.tagList = tagList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view= LayoutInflater.from(context).inflate(R.layout.item_province,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectRoleAdapter.ViewHolder holder, int position) {
        holder.tv.setText(tagList.get(position).getLabel());
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv;
        /**
         * Found in the row layout but never set during binding, so it shows whatever the layout
         * gives it.
         */
        ImageView iv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv=itemView.findViewById(R.id.province);
            iv=itemView.findViewById(R.id.arrow);
        }
    }
}
