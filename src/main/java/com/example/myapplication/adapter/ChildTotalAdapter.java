/*
 * Shows course entries in a RecyclerView, one row per ChildListBean list entry. Each row has a
 * cover image loaded with Glide, a title, a summary, a free or member tag, the study count, the
 * teacher and the issue date. The image host comes from Url.IP, and each cover path is appended to
 * it. The row count is the size of the list stored by reference.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplication.bean.ChildListBean;
import com.example.myapplication.utils.Url;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

import java.util.List;

public class ChildTotalAdapter extends RecyclerView.Adapter<ChildTotalAdapter.ViewHolder> {

    View view;
    public Context context;
    public List<ChildListBean.BodyBean.PageBean.ListBean> listBeans;

    public ChildTotalAdapter(Context context, List<ChildListBean.BodyBean.PageBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.fragment_speech_total_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChildListBean.BodyBean.PageBean.ListBean bean = listBeans.get(position);
        if (!bean.getPicCover().isEmpty()) {
            // picCover must be non-null, and an empty value clears the cover; a relative path
            // "a.jpg" loads from Url.IP + "/a.jpg".
            Glide.with(context).load(Url.IP + "/" + bean.getPicCover()).into(holder.iv);
        } else {
            // Clearing the Glide request first cancels any load still running for the recycled
            // view, so a late image from an earlier row cannot land on this one; then the drawable
            // is emptied.
            Glide.with(context).clear(holder.iv);
            holder.iv.setImageDrawable(null);
        }
        holder.title.setText(bean.getSubName());
        holder.content.setText(bean.getSummary());
        String tag ="";
        // priceType 1 is tagged as the free edition, and every other value, including 0, as the
        // member edition.
        if (bean.getPriceType()==1){
            tag="免费版";
        }else {
            tag="会员版";
        }
        holder.tag.setText(tag);
        // The count is followed by "人学习" ("people studying"); 12 shows "12人学习".
        holder.number.setText(bean.getStudyCount()+"人学习");
        holder.teacher.setText(bean.getTeacher());
        // Unlike picCover, the issue date is checked for null, and a null or empty date shows the
        // "暂无日期" (no date) placeholder.
        if (bean.getIssueDate() != null && !bean.getIssueDate().isEmpty()) {
            holder.time.setText(bean.getIssueDate());
        } else {
            holder.time.setText("暂无日期");
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv;
        TextView title;
        TextView content;
        TextView tag;
        TextView teacher;
        TextView number;
        TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.fragment_speech_search_item_iv);
            title = itemView.findViewById(R.id.fragment_speech_search_item_title);
            content = itemView.findViewById(R.id.fragment_speech_search_item_content);
            tag = itemView.findViewById(R.id.fragment_speech_search_item_tag);
            teacher = itemView.findViewById(R.id.fragment_speech_search_item_teacher);
            number = itemView.findViewById(R.id.fragment_speech_search_item_number);
            time = itemView.findViewById(R.id.fragment_speech_search_item_time);
        }
    }
}
