/*
 * Adapter for a menu grid built from NewMenuBean list items, where each row shows a logo that
 * Glide loads from Url.IP, a slash and the item's logo path, and shows the item's name. Row 0 is a
 * special entry: it is not filled from data, keeps whatever its layout shows, and gets its own
 * view type so its holder is not reused for other rows. When a listener has been set before
 * binding, taps and long taps report the item view and the row index to it.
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

import com.bumptech.glide.Glide;
import com.example.myapplication.bean.NewMenuBean;
import com.example.myapplication.interfac.OnRecyclerViewClickListener;
import com.example.myapplication.utils.Url;
import com.mingyang.share.R;

import java.util.List;

public class SpeechMenuAdapter extends RecyclerView.Adapter<SpeechMenuAdapter.ViewHolder> {
    private Context context;
    View view;
    /**
     * Optional; a row bound while this is still null gets no click or long-click handler.
     */
    private OnRecyclerViewClickListener listener;
    private List<NewMenuBean.BodyBean.ListBean> menulist;

    public SpeechMenuAdapter(Context context,List<NewMenuBean.BodyBean.ListBean> menulist){
        this.context = context;
        this.menulist = menulist;
    }

    public void setItemClickListener(OnRecyclerViewClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public SpeechMenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.imageview_text_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SpeechMenuAdapter.ViewHolder holder, int position) {
        NewMenuBean.BodyBean.ListBean bean = menulist.get(position);
        // Row 0's bean is still fetched but never shown. For example, with three beans, rows 1 and
        // 2 show their logos and names while row 0 keeps the layout's defaults.
        if (position != 0 ) {
            Glide.with(context).load(Url.IP +"/"+ bean.getLogoUrl()).into(holder.iv);
            holder.textView.setText(bean.getName());
        }
        if (listener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(holder.itemView,position);
                }
            });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClickListener(holder.itemView,position);
                // Returning true consumes the long press, so a normal click is not fired after it.
                return true;
            }
        });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 keeps the layout's own logo and name, so its holders are never shared with other rows.
        return position == 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return menulist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.imageview);
            textView = itemView.findViewById(R.id.textview);
        }
    }
}
