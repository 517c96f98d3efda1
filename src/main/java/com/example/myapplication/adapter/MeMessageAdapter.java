/*
 * Shows personal messages, each row with theme, message text and creation date, and forwards taps
 * and long presses on a row to an OnRecyclerViewClickListener with the row's position. The
 * listener has to be set through setItemClickListener before rows are bound. Rows bound while it
 * is null get no handlers, and setting it later does not reach them until they are rebound.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.MeMessage;
import com.example.myapplication.interfac.OnRecyclerViewClickListener;
import com.mingyang.share.R;

import java.util.List;

public class MeMessageAdapter extends RecyclerView.Adapter<MeMessageAdapter.ViewHolder> {

    private Context context;
    View view;
    private List<MeMessage.BodyBean.PageBean.ListBean> messageList;
    private OnRecyclerViewClickListener listener ;

    public MeMessageAdapter(Context context, List<MeMessage.BodyBean.PageBean.ListBean> messageList) {
        this.context = context;
        this.messageList = messageList;
    }

    /**
     * The null check runs at bind time, but the handlers read this field again at click time, so
     * replacing the listener also changes rows that are already wired.
     */
    public void setItemClickListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.fragment_message_me_item2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull final ViewHolder holder, final int position) {

        MeMessage.BodyBean.PageBean.ListBean bean = messageList.get(position);
        holder.messageMeItemTitle.setText(bean.getTheme());
        holder.messageMeItemContent.setText(bean.getMess());
        // The date string is shown as received.
        holder.date.setText(bean.getCreateDate());

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole row view is passed along with the position captured at bind time.
                    listener.onItemClickListener(holder.itemView, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClickListener(holder.itemView, position);
                    return true;//长按和点击同时设置的时候长按事件会覆盖点击事件
                }

            });
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * The holder is static, so it holds no reference to the adapter, and it looks up its views
     * once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView messageMeItemTitle;
        TextView messageMeItemContent;

        TextView date;
        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            messageMeItemTitle = itemView.findViewById(R.id.message_me_item_title);
            messageMeItemContent= itemView.findViewById(R.id.message_me_item_content);

            date=itemView.findViewById(R.id.date);
        }
    }


}
