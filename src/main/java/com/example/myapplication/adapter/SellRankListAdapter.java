/*
 * Fills ranking rows with a rank number, an avatar, a nickname and a count of people for each
 * record in the list. The rank shown comes from the row position, not from the record.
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
import com.example.myapplication.bean.RankBean;
import com.example.myapplication.utils.Url;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

import java.util.List;

public class SellRankListAdapter extends RecyclerView.Adapter<SellRankListAdapter.ViewHolder> {
    private Context context;
     View view;
    List<RankBean.BodyBean.ListBean> datas;

    public SellRankListAdapter(Context context, List<RankBean.BodyBean.ListBean> datas) {
        this.context=context;
        this.datas=datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view= LayoutInflater.from(context).inflate(R.layout.activity_team_sell_rank_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RankBean.BodyBean.ListBean bean=datas.get(position);
        // Rank labels start at 4: position 0 shows 4 and position 2 shows 6, so the list must
        // already be in ranking order.
        holder.rank.setText(""+(position+4));
        // The avatar address is the server prefix, a slash and the head picture path, which Glide
        // loads into the rounded image view.
        Glide.with(context).load(Url.IP+"/"+bean.getHeadPic()).into(holder.imageView);
        holder.name.setText(bean.getNiceName());
        // The count gets a 人 suffix, so 12 shows as 12人.
        holder.persons.setText(bean.getNum()+"人");
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView rank;
        TextView persons;
        TextView name;
        RoundedImageView imageView;
        public ViewHolder(@NonNull View view) {
            super(view);
            rank=view.findViewById(R.id.team_sell_rank_rank);
            persons=view.findViewById(R.id.team_sell_rank_persons);
            name=view.findViewById(R.id.team_sell_rank_name);
            imageView=view.findViewById(R.id.team_sell_rank_head);
        }
    }
}
