package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.NewMenuBean;
import com.mingyang.share.R;

import java.util.List;

/**
 * Text-plus-icon menu with a single selection. The selected row gets tab_select text, the
 * more_selected icon and a visible line. Others get gray17, more_unselected and a hidden line.
 */
public class TextPicMenuAdapter extends RecyclerView.Adapter<TextPicMenuAdapter.ViewHolder> {
    private Context context;
    List<NewMenuBean.BodyBean.ListBean> list;
    View view;

    /**
     * Defaults to 0, so the first item is selected until setThisPosition is called.
     */
    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * Only stores the index. Rows show it after the adapter is notified and they rebind.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }


    public TextPicMenuAdapter(Context context,List<NewMenuBean.BodyBean.ListBean> list){
        this.context = context;
        this.list = list;
    }
    @NonNull
    @Override
    public TextPicMenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_pic_text_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TextPicMenuAdapter.ViewHolder holder, int position) {
        holder.tv.setText(list.get(position).getName());
        // Each branch sets text color, icon and line together, so a rebound recycled row is fully
        // restored to its own state.
        if (position == getthisPosition()){
            holder.tv.setTextColor(context.getResources().getColor(R.color.tab_select));
            holder.iv.setImageResource(R.mipmap.more_selected);
            holder.line.setVisibility(View.VISIBLE);
        }else {
            holder.tv.setTextColor(context.getResources().getColor(R.color.gray17));
            holder.iv.setImageResource(R.mipmap.more_unselected);
            holder.line.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView iv;
        View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.item_text);
            iv = itemView.findViewById(R.id.item_image);
            line = itemView.findViewById(R.id.item_line);
        }
    }
}
