/*
 * Shows the teams in a PK, each row with team name, join and PK deadlines, member count and sell
 * count, over a background that cycles through four images by position. The list passed in is only
 * read by position, and every bind sets all texts and the background.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.PkTeamBean;
import com.mingyang.share.R;

import java.util.List;

public class PKDetailListAdapter extends RecyclerView.Adapter<PKDetailListAdapter.ViewHolder> {
    private Context context;

    private List<PkTeamBean.BodyBean.ListBean> datas;
    View view;

    public PKDetailListAdapter(Context context, List<PkTeamBean.BodyBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_pk_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {
       PkTeamBean.BodyBean.ListBean bean = datas.get(position);
       holder.name.setText(bean.getTeName());
       holder.join_time.setText("加入截止时间:"+bean.getJoinEndDate());
       holder.end_time.setText("PK截止时间:"+bean.getPkEndDate());
       // Prepending "" turns each count into a String, so setText shows the number rather than
       // treating it as a resource id.
       holder.total.setText(""+bean.getMemberCount());
       holder.recommend.setText(""+bean.getSellCount());
       // position % 4 picks the background in the order bg, bg4, bg2, bg3. Example: position 6
       // gives 6 % 4 = 2, so the row gets pk_detail_bg2. Positions are never negative, so one
       // branch always runs and a recycled row never keeps an old background.
       if((position%4)==0){
           holder.linearLayout.setBackgroundResource(R.mipmap.pk_detail_bg);
       }else if((position%4)==1){
           holder.linearLayout.setBackgroundResource(R.mipmap.pk_detail_bg4);
       }else if((position%4)==2){
           holder.linearLayout.setBackgroundResource(R.mipmap.pk_detail_bg2);
       }else if((position%4)==3){
           holder.linearLayout.setBackgroundResource(R.mipmap.pk_detail_bg3);
       }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView name;
        TextView join_time;
        TextView end_time;
        TextView total;
        TextView recommend;
        /**
         * This layout carries the per-row background chosen in onBindViewHolder.
         */
        LinearLayout linearLayout;

        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            name=itemView.findViewById(R.id.pk_detail_item_team_name);
            join_time=itemView.findViewById(R.id.pk_detail_item_join_time);
            end_time=itemView.findViewById(R.id.pk_detail_item_end_time);
            total=itemView.findViewById(R.id.pk_detail_item_total);
            recommend=itemView.findViewById(R.id.pk_detail_item_recommend);
            linearLayout=itemView.findViewById(R.id.pk_detail_item_lin);
        }
    }
}
