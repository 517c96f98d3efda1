/*
 * Shows stations in a RecyclerView, where each list entry is itself the station: cover, name,
 * summary, fans count and activity count. It inflates activity_yizhan_list_item, and
 * onBindViewHolder fills all five views from the entry on every call, so no field carries over
 * from a recycled row.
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
import com.example.myapplication.bean.YiZhanListBean;
import com.example.myapplication.utils.Url;
import com.mingyang.share.R;

import java.util.List;

public class YiZhanListAdapter extends RecyclerView.Adapter<YiZhanListAdapter.ViewHolder> {

    private Context context;
    View view;
    /**
     * Kept as the caller's list, not copied, so getItemCount follows its current size.
     */
    List<YiZhanListBean.BodyBean.PageBean.ListBean> datas;
    public YiZhanListAdapter(Context context, List<YiZhanListBean.BodyBean.PageBean.ListBean> datas) {
        this.context=context;
        this.datas=datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Refers to the row inflated most recently; attachToRoot is false because RecyclerView
        // attaches the row.
        view= LayoutInflater.from(context).inflate(R.layout.activity_yizhan_list_item,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        YiZhanListBean.BodyBean.PageBean.ListBean dataBean = datas.get(i);
        // picCover is a relative path joined to Url.IP with a slash.
        Glide.with(context)
                .load(Url.IP+"/"+dataBean.getPicCover())
                .into(viewHolder.pic);
        viewHolder.title.setText(dataBean.getStaName());
        viewHolder.summary.setText(dataBean.getSummary());
        // The empty-string prefix makes each count text, so setText does not treat it as a
        // resource id. For example, an actCount of 4 shows 4.
        viewHolder.fans.setText(""+dataBean.getFansCount());
        viewHolder.acts.setText(""+dataBean.getActCount());

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView pic;
        TextView title;
        TextView summary;
        TextView fans;
        TextView acts;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids match YiZhanFocusAdapter's holder because the two adapters share this
            // layout.
            pic=(ImageView) itemView.findViewById(R.id.yizhan_activity_pic);
            title=(TextView) itemView.findViewById(R.id.yizhan_activity_title);
            summary=(TextView) itemView.findViewById(R.id.yizhan_activity_summary);
            fans=(TextView) itemView.findViewById(R.id.yizhan_activity_fans);
            acts=(TextView) itemView.findViewById(R.id.yizhan_activity_activiy);
        }
    }
}
