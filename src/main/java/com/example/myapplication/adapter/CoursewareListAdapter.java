/*
 * Renders courseware as RecyclerView rows with title, upload date, duration, learner count and an
 * access icon, and highlights one row's title. The caller picks the highlighted row with
 * setmPosition. The adapter only compares that index against each position when rows are bound, so
 * a change shows after the rows are bound again.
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

import com.example.myapplication.bean.CoursewareListBean;
import com.mingyang.share.R;

import java.util.List;

public class CoursewareListAdapter extends RecyclerView.Adapter<CoursewareListAdapter.ViewHolder> {
    private Context context;
    private List<CoursewareListBean.BodyBean.PageBean.ListBean> listBeans;
    View view;
    /**
     * Highlighted row index; starting at 999 means no title below position 999 is highlighted
     * until setmPosition is called.
     */
    private int mPosition = 999;
    /**
     * One purchase flag for the whole list, given at construction; it is read only for rows that
     * are not free.
     */
    private int isBuy;
    public CoursewareListAdapter(Context context, List<CoursewareListBean.BodyBean.PageBean.ListBean> listBeans, int isBuy){
        this.context = context;
        this.listBeans = listBeans;
        this.isBuy = isBuy;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.courseware_list_item,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CoursewareListBean.BodyBean.PageBean.ListBean listBean = listBeans.get(position);
        holder.title.setText(listBean.getCourseName());
        holder.time.setText(listBean.getCreateDate()+"上线");
        // Length is split into whole minutes and the remainder with no zero padding, e.g. 125
        // gives 时长:2'5.
        holder.length.setText("时长:"+listBean.getCourseLen()/60+"'"+listBean.getCourseLen()%60);
        holder.studyCount.setText(listBean.getCourStudyCount()+"人已学习");
        // A row with isCharge 1 gets the free corner whatever isBuy is; otherwise isBuy 1 unlocks
        // it and any other value shows the lock.
        if (listBean.getIsCharge()==1){
            holder.type.setImageResource(R.mipmap.free_corner);
        }else if (isBuy == 1){
            holder.type.setImageResource(R.mipmap.unlock);

        }else {
            holder.type.setImageResource(R.mipmap.lock);
        }


        if (position == getmPosition()){
            holder.title.setTextColor(context.getResources().getColor(R.color.tab_select));
        }else {
            holder.title.setTextColor(context.getResources().getColor(R.color.gray17));
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private TextView time;
        private TextView length;
        private TextView studyCount;
        private ImageView type;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
           title = (TextView) itemView.findViewById(R.id.courseware_item_title);
           time = (TextView) itemView.findViewById(R.id.courseware_item_time);
           length = (TextView) itemView.findViewById(R.id.courseware_item_length);
           studyCount = (TextView) itemView.findViewById(R.id.courseware_item_study_count);
           type = (ImageView) itemView.findViewById(R.id.courseware_item_type);
        }
    }
    public int getmPosition() {
        return mPosition;
    }


    /**
     * Only stores the index; no notify call is made here.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
