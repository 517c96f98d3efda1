/*
 * Binds a list of activity records to cards in a RecyclerView, one card per record.
 * onCreateViewHolder inflates a card, and its ViewHolder looks up the views once and keeps the
 * attend label's layout background. onBindViewHolder then fills the cover image, the text lines,
 * the seat count and a status label for the record at that position. The list passed in is kept by
 * reference, so getItemCount follows its current size.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplication.bean.RecentActivityBean;
import com.example.myapplication.utils.Url;
import com.mingyang.share.R;

import java.util.List;

public class RecentActivityListAdapter extends RecyclerView.Adapter<RecentActivityListAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the most recently inflated card; each onCreateViewHolder call overwrites it, and
     * binding reads views only through the holder.
     */
    View view;
    List<RecentActivityBean.BodyBean.PageBean.ListBean> datas;

    public RecentActivityListAdapter(Context context, List<RecentActivityBean.BodyBean.PageBean.ListBean> datas) {
        this.context=context;
        this.datas=datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view= LayoutInflater.from(context).inflate(R.layout.fragment_recent_item,parent,false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecentActivityBean.BodyBean.PageBean.ListBean bean=datas.get(position);

        // Logs the full cover address on every bind; Glide loads the same string next: the server
        // prefix, a slash and the cover path.
        Log.e("666", "onBindViewHolder: "+Url.IP+"/"+bean.getPicCover() );
        Glide.with(context).load(Url.IP+"/"+bean.getPicCover()).into(holder.iv_pic);
        holder.title.setText(bean.getActiveName());
        holder.join_end.setText("报名时间:"+bean.getRepStartDate()+"～"+bean.getRepEndDate());
        holder.address.setText("地址:"+bean.getActiveAddr());
        holder.host.setText("主讲人:"+bean.getTeacher());
        holder.lesson_time.setText("课程时间:"+bean.getActiveStartDate()+"～"+bean.getActiveEndDate());
        // Remaining seats are the difference of the two counts; for example, 50 and 12 show
        // 剩余38名额.
        int n=bean.getHeadCount()-bean.getRepLimitCount();
        holder.left_seat.setText("剩余"+n+"名额");
        int  isStart=bean.getZt();
        int  isAttend=bean.getBm();
        // zt 0, 1 and 2 mean preparing, in progress and ended, and bm matters only when zt is 1.
        // Other zt values change nothing. An open activity gets the layout default background
        // back; the other states set it to gray.
        if(isStart==0) {
            holder.attend.setText("准备中");
            holder.attend.setBackgroundResource(R.drawable.shape_corner_gray_bg2);
        }else if(isStart==1){
            if(isAttend==0) {
                holder.attend.setText("进行中");
                holder.attend.setBackground(holder.attendBg);
            }else{
                holder.attend.setText("已报名");
                holder.attend.setBackgroundResource(R.drawable.shape_corner_gray_bg2);
            }
        }else if(isStart==2){
            holder.attend.setText("已结束");
            holder.attend.setBackgroundResource(R.drawable.shape_corner_gray_bg2);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_pic;
        TextView tag,title,join_end,address,host,lesson_time,left_seat,attend;
        /**
         * The background the attend label had when the card was inflated, captured before any bind
         * changes it, so a recycled card can get its original look back when it shows an open
         * activity.
         */
        Drawable attendBg;


        public ViewHolder(@NonNull View view) {
            super(view);
            iv_pic=view.findViewById(R.id.recent_item_pic_cover);
            title=view.findViewById(R.id.recent_item_title);
            tag=view.findViewById(R.id.recent_item_tag);
            join_end=view.findViewById(R.id.recent_item_join_end);
            address=view.findViewById(R.id.recent_item_address);
            host=view.findViewById(R.id.recent_item_host);
            lesson_time=view.findViewById(R.id.recent_item_lesson_time);
            left_seat=view.findViewById(R.id.recent_item_left_seat);
            attend=view.findViewById(R.id.recent_item_attend);
            attendBg=attend.getBackground();

        }
    }
}
