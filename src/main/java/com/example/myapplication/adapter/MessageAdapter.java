/*
 * Shows system messages, each row with the item's subName, summary and creation date, and forwards
 * taps and long presses to an OnRecyclerViewClickListener with the bound position. It looks up the
 * same view ids as the personal-message adapter but inflates fragment_message_me_item and hides
 * the tips view on every row. Handlers are attached at bind time only if a listener has been set
 * through setItemClickListener.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.SysMessage;
import com.example.myapplication.interfac.OnRecyclerViewClickListener;
import com.mingyang.share.R;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private Context context;
    View view;
    /**
     * This is the caller's list, which the adapter reads by position and never changes.
     */
    private List<SysMessage.BodyBean.PageBean.ListBean> messageList;
    private OnRecyclerViewClickListener listener ;

    public MessageAdapter(Context context, List<SysMessage.BodyBean.PageBean.ListBean> messageList) {
        this.context = context;
        this.messageList = messageList;
    }

    /**
     * Set this before the list is first shown. Rows bound while it was null keep no handlers until
     * they are bound again.
     */
    public void setItemClickListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.fragment_message_me_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull final ViewHolder holder, final int position) {

        SysMessage.BodyBean.PageBean.ListBean bean = messageList.get(position);
        holder.messageMeItemTitle.setText(bean.getSubName());
        holder.messageMeItemContent.setText(bean.getSummary());
        holder.date.setText(bean.getCreateDate());

        // Because the tips view is set to GONE on every bind, it never shows and takes no space in
        // a row, whatever the layout declares.
        holder.messageMeItemTips.setVisibility(View.GONE);

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when this row was last bound, not looked up
                    // at click time.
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
     * The holder is static, so it keeps no adapter reference, and it finds each view once when the
     * row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView messageMeItemTitle;
        TextView messageMeItemContent;
        TextView messageMeItemTips;
        RelativeLayout messageMeItemLookRel;
        TextView messageMeItemLookTv;
        ImageView messageMeItemLookIv;
        TextView date;

        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            messageMeItemTitle = itemView.findViewById(R.id.message_me_item_title);
            messageMeItemContent= itemView.findViewById(R.id.message_me_item_content);
            messageMeItemTips = itemView.findViewById(R.id.message_me_item_tips);
            messageMeItemLookRel = itemView.findViewById(R.id.message_me_item_look_rel);
            messageMeItemLookTv = itemView.findViewById(R.id.message_me_item_look_tv);
            messageMeItemLookIv = itemView.findViewById(R.id.message_me_item_look_iv);
            date=itemView.findViewById(R.id.date);
        }
    }


}
