/*
 * Shows course search results: cover image, title, summary, an edition label, teacher, study count
 * and issue date. Each bind sets every view, so recycled rows carry no old text. Click and long
 * click are forwarded to an optional OnRecyclerViewClickListener together with the position at
 * bind time.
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
import com.example.myapplication.bean.ChildRecommendBean;
import com.example.myapplication.interfac.OnRecyclerViewClickListener;
import com.example.myapplication.utils.Url;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

import java.util.List;

public class FragmentSearchTotalAdapter extends RecyclerView.Adapter<FragmentSearchTotalAdapter.ViewHolder> {

    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    View view;

    private Context context;

    private List<ChildRecommendBean.BodyBean.PageBean.ListBean> messageList;

    private OnRecyclerViewClickListener listener;


    public FragmentSearchTotalAdapter(Context context, List<ChildRecommendBean.BodyBean.PageBean.ListBean> list) {
        this.context = context;
        this.messageList = list;

    }


    public void setItemClickListener(OnRecyclerViewClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        view = LayoutInflater.from(context).inflate(R.layout.fragment_speech_total_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ChildRecommendBean.BodyBean.PageBean.ListBean listBean = messageList.get(position);

        // Uses picCover, unlike FragmentPrincipalAdapter's picCover2, joined to Url.IP with one
        // slash.
        Glide.with(context).load(Url.IP + "/" +listBean.getPicCover()).into(holder.iv);

        holder.title.setText(listBean.getSubName());

        holder.content.setText(listBean.getSummary());

        String version = "";
        // Only priceType 1 gets the free-edition label; every other value, including 0, gets the
        // member-edition label.
        if (listBean.getPriceType() == 1){
            version = "免费版";
        }else {
            version="会员版";
        }

        holder.tag.setText(version);

        holder.teacher.setText(listBean.getTeacher());

        holder.number.setText(listBean.getStudyCount() + "人学习");

        // A null or empty date falls back to the placeholder text, so the time view is never left
        // blank.
        if (listBean.getIssueDate()!=null&&!listBean.getIssueDate().isEmpty()){
            holder.time.setText(listBean.getIssueDate());
        }else {
            holder.time.setText("暂无日期");
        }

        if(listener!=null){
            // Attached only when a listener is set at bind time; the captured position goes stale
            // if items move without a rebind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(v,position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClickListener(v,position);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Static, so it holds only the views found once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        RoundedImageView iv;
        TextView title,content,tag,teacher,number,time;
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
