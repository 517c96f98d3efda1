/*
 * Shows entries in a RecyclerView, with each row drawn from the entry's nested station object:
 * cover, station name, summary, fans count and activity count. It inflates
 * activity_yizhan_list_item, the same layout as YiZhanListAdapter, and the holder resolves the
 * same ids. onBindViewHolder fills the row from the station, or blanks it when the entry has no
 * station.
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
import com.example.myapplication.bean.YiZhanFocusBean;
import com.example.myapplication.utils.Url;
import com.mingyang.share.R;

import java.util.List;

public class YiZhanFocusAdapter extends RecyclerView.Adapter<YiZhanFocusAdapter.ViewHolder> {

    private Context context;
    View view;
    /**
     * Stored as passed by the caller, so changes to that list appear once RecyclerView is
     * notified.
     */
    List<YiZhanFocusBean.BodyBean.PageBean.ListBean> datas;
    public YiZhanFocusAdapter(Context context, List<YiZhanFocusBean.BodyBean.PageBean.ListBean> datas) {
        this.context=context;
        this.datas=datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Refers to the row inflated most recently; attachToRoot is false so that RecyclerView can
        // attach the row.
        view= LayoutInflater.from(context).inflate(R.layout.activity_yizhan_list_item,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        YiZhanFocusBean.BodyBean.PageBean.ListBean dataBean = datas.get(i);
        // Both the entry and its station are checked; a missing station clears the row.
        if(dataBean!=null){
            YiZhanFocusBean.BodyBean.PageBean.ListBean.StationBean stationBean = dataBean.getStation();
            if(stationBean!=null){
                Glide.with(context)
                        .load(Url.IP+"/"+stationBean.getPicCover())
                        .into(viewHolder.pic);
                viewHolder.title.setText(stationBean.getStaName());
                viewHolder.summary.setText(stationBean.getSummary());
                // The empty-string prefix turns the counts into text, so setText does not take
                // them as resource ids. For example, 12 fans shows as 12.
                viewHolder.fans.setText(""+stationBean.getFansCount());
                viewHolder.acts.setText(""+stationBean.getActCount());
            }else{
                // Cancelling the Glide request and emptying every text keeps a recycled row from
                // showing an earlier station's image or data.
                Glide.with(context).clear(viewHolder.pic);
                viewHolder.title.setText("");
                viewHolder.summary.setText("");
                viewHolder.fans.setText("");
                viewHolder.acts.setText("");
            }
        }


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
            // These are the same ids as YiZhanListAdapter's holder, because both adapters inflate
            // activity_yizhan_list_item.
            pic=(ImageView) itemView.findViewById(R.id.yizhan_activity_pic);
            title=(TextView) itemView.findViewById(R.id.yizhan_activity_title);
            summary=(TextView) itemView.findViewById(R.id.yizhan_activity_summary);
            fans=(TextView) itemView.findViewById(R.id.yizhan_activity_fans);
            acts=(TextView) itemView.findViewById(R.id.yizhan_activity_activiy);
        }
    }
}
