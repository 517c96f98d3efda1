/*
 * Lists viewing-history entries, each row showing the sub item's name, summary, last study date
 * and cover, and lets the user delete one entry from its row. A tap on the delete icon calls
 * deleteItem, which posts the entry id with the token held in baseActivity to Url.DeleteOne. On a
 * reply the adapter removes the matching entry from datas and redraws. Binding and deleting share
 * the one list the caller passed in, so the caller's list shrinks too.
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

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.HistoryBean;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Call;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.ViewHolder> {
    private Context context;

    /**
     * This is the caller's list, edited in place by deleteItem when the server replies.
     */
    ArrayList<HistoryBean.BodyBean.PageBean.ListBean> datas;
    View view;
    public HistoryListAdapter(Context context, ArrayList<HistoryBean.BodyBean.PageBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_history_item,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {
        // It is final so the click listener below can capture it. getSub() is dereferenced by
        // every text and image line, so each entry needs a non-null sub.
        final HistoryBean.BodyBean.PageBean.ListBean historyBean = datas.get(position);
        holder.title.setText(historyBean.getSub().getSubName());
        holder.content.setText(historyBean.getSub().getSummary());
        // The study date string is shown as given after a fixed label, with no parsing or
        // formatting.
        holder.length.setText("上次观看时间："+historyBean.getStudyDate());
        // The cover path is relative and is joined as Url.IP + "/" + path. A null cover clears
        // the image view.
        if(historyBean.getSub().getPicCover()!=null){
            Glide.with(context).load(Url.IP+"/"+historyBean.getSub().getPicCover()).into(holder.pic);
        }else{
            // Glide's clear cancels any pending load aimed at this recycled view, so a cover
            // requested for an earlier row cannot land here later.
            Glide.with(context).clear(holder.pic);
            holder.pic.setImageDrawable(null);
        }
        // A new listener replaces the previous one on every bind, so a tap always deletes the
        // entry bound last to this row.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id decides which entry is removed; deleteItem matches by id rather than
                // by index.
                deleteItem(historyBean.getId(),position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        TextView content;
        TextView length;
        RoundedImageView pic;
        ImageView iv_delete;
        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.history_item_title);
            content = itemView.findViewById(R.id.history_item_content);
            length = itemView.findViewById(R.id.history_item_length);
            pic = itemView.findViewById(R.id.history_item_pic);
            iv_delete=itemView.findViewById(R.id.history_item_delete);

        }
    }

    /**
     * Posts the shared token and the entry id. A network error only shows the exception text and
     * leaves the list unchanged. A reply shows its message, removes the entry with that id, and
     * then redraws the whole list.
     */
    private void deleteItem(String id, final int position){
        // The id is copied to a final local because the callback's own int parameter is also named
        // id and shadows it inside the callback.
        final String historyId = id;
        OkHttpUtils.post().url(Url.DeleteOne)
                .addParams("token", baseActivity.token)
                .addParams("id",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The exception's toString text is shown as is.
                        BToast.error(context)
                                .text(e.toString())
                                .show();

                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson=new Gson();
                        // The body is parsed as an EmptyBodyBean, and its msg is shown whether or
                        // not the deletion succeeded on the server.
                        EmptyBodyBean emptyBean = gson.fromJson(response, EmptyBodyBean.class);
                        BToast.normal(context)
                                .text(emptyBean.getMsg())
                                .show();
                        // This finds the first entry whose id equals historyId, and Objects.equals
                        // also treats two null ids as equal. Example: ids [a, b, c] with b deleted
                        // removes index 1 and leaves [a, c]. If no id matches, the list is left
                        // unchanged but is still redrawn.
                        for (int i = 0; i < datas.size(); i++) {
                            String itemId = datas.get(i).getId();
                            if (Objects.equals(historyId, itemId)) {
                                datas.remove(i);
                                break;
                            }
                        }
                        // Every visible row is rebound, so rows after the removed one get
                        // listeners for their new positions.
                        notifyDataSetChanged();
                    }
                });

    }
}
