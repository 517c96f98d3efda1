/*
 * Lists comments in a RecyclerView with the same comment_list_item layout as
 * YiZhanActCommentListAdapter, taking entries from YiZhanCommentBean instead. Each bind reads the
 * entry and its appuser object, loads the avatar, and fills the nickname, date and text. The like
 * icon and like count are hidden on each bind. onCreateViewHolder inflates a row, and its holder
 * resolves the child views once.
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
import com.example.myapplication.bean.YiZhanCommentBean;
import com.example.myapplication.utils.Url;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

import java.util.List;

public class YiZhanCommentListAdapter extends RecyclerView.Adapter<YiZhanCommentListAdapter.ViewHolder> {
    private Context context;
    private List<YiZhanCommentBean.BodyBean.PageBean.ListBean> listBeans;
    /**
     * Refers only to the row inflated most recently, because each onCreateViewHolder call
     * overwrites it.
     */
    private View mView;

    public YiZhanCommentListAdapter(Context context, List<YiZhanCommentBean.BodyBean.PageBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(context).inflate(R.layout.comment_list_item, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        YiZhanCommentBean.BodyBean.PageBean.ListBean bean = listBeans.get(position);
        // The user object is dereferenced with no null check, so each entry must carry one.
        YiZhanCommentBean.BodyBean.PageBean.ListBean.AppuserBean bean1 = bean.getAppuser();
        // A non-null headPic is a relative path joined to Url.IP with a slash before Glide loads
        // it.
        if (bean1.getHeadPic()!=null){
            Glide.with(context)
                    .load(Url.IP+"/"+bean1.getHeadPic())
                    .into(holder.head);
        } else {
            // Clearing the Glide request cancels a pending avatar load for a previous entry, so it
            // cannot show up in this recycled row. It also releases the image that the request had
            // set.
            Glide.with(context).clear(holder.head);
        }
        holder.name.setText(bean1.getNiceName());
        holder.date.setText(bean.getCreateDate());
        // The like icon and its count are hidden on every bind, so recycled rows never show them.
        holder.zan.setVisibility(View.GONE);
        holder.zan_number.setVisibility(View.GONE);
        holder.content.setText(bean.getContent());

    }


    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * Being static, the holder holds no reference to the adapter. Each view is looked up once
     * here, not on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView head;
        private ImageView replay;
        private ImageView zan;
        private TextView name;
        private TextView date;
        private TextView zan_number;
        private TextView content;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            head=(RoundedImageView)itemView.findViewById(R.id.comment_list_item_head);
            replay=(ImageView) itemView.findViewById(R.id.comment_list_item_replay);
            zan=(ImageView) itemView.findViewById(R.id.comment_list_item_zan);
            name=(TextView) itemView.findViewById(R.id.comment_list_item_name);
            date=(TextView) itemView.findViewById(R.id.comment_list_item_date);
            zan_number=(TextView) itemView.findViewById(R.id.comment_list_item_zan_number);
            content=(TextView) itemView.findViewById(R.id.comment_list_item_content);
        }
    }
}
