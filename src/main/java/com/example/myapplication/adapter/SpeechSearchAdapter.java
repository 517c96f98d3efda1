/*
 * Adapter for search results. Each row shows a cover image that Glide loads from Url.IP, a slash
 * and the bean's cover path, along with the sub name as title, the summary, the teacher and a
 * study count, while the tag view is hidden. The result list is held by reference from the caller.
 * A listener set through setItemClickListener before rows are bound receives taps and long taps
 * with the row view and its index.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplication.bean.SearchResultBean;
import com.example.myapplication.interfac.OnRecyclerViewClickListener;
import com.example.myapplication.utils.Url;
import com.mingyang.share.R;

import java.util.List;

public class SpeechSearchAdapter extends RecyclerView.Adapter<SpeechSearchAdapter.ViewHolder> {
    private Context context;
    private OnRecyclerViewClickListener listener;
    private List<SearchResultBean.BodyBean.PageBean.ListBean> messageList;
    View view;

    public SpeechSearchAdapter(Context context,List<SearchResultBean.BodyBean.PageBean.ListBean> messageList){
        this.context = context;
        this.messageList = messageList;
    }

    public void setItemClickListener(OnRecyclerViewClickListener listener){
        this.listener = listener;
    }
    @NonNull
    @Override
    public SpeechSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_search_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SpeechSearchAdapter.ViewHolder holder, int position) {
        SearchResultBean.BodyBean.PageBean.ListBean bean = messageList.get(position);
        Glide.with(context).load(Url.IP +"/"+ bean.getPicCover()).into(holder.iv);
        // Logs the full image address under tag "666" at error level on every bind, so each URL
        // handed to Glide shows up in logcat.
        Log.e("666","图片地址: "+Url.IP +"/"+ bean.getPicCover());
        holder.title.setText(bean.getSubName());
        holder.content.setText(bean.getSummary());
        holder.teacher.setText(bean.getTeacher());
        // Plain concatenation turns a study count of 12 into "12人学习"; the number is shown as is,
        // with no formatting.
        holder.number.setText(bean.getStudyCount()+"人学习");
        // GONE hides the tag for every result and frees its space in the row.
        holder.tag.setVisibility(View.GONE);
        // Handlers are attached only while a listener exists, and both capture the index passed to
        // this bind.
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
                // Returning true marks the long press as handled, so no click follows it.
                listener.onItemLongClickListener(holder.itemView,position);
                return true;
            }
        });
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView title,content,teacher,number, tag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.search_item_iv);
            title = itemView.findViewById(R.id.search_item_title);
            content = itemView.findViewById(R.id.search_item_content);
            tag =itemView.findViewById(R.id.search_item_tag);
            teacher = itemView.findViewById(R.id.search_item_teacher);
            number = itemView.findViewById(R.id.search_item_number);
        }
    }
}
