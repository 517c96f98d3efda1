/*
 * Shows a history of prize records, one row each with the record's creation date, the prize name
 * and the prize's score. Rows come from the list passed to the constructor, read by index on each
 * bind.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.PrizeListBean;
import com.mingyang.share.R;

import java.util.List;

public class PrizeHistoryListAdapter extends RecyclerView.Adapter<PrizeHistoryListAdapter.ViewHolder> {

    private Context context;
    View view;
    /**
     * Record list read by position; its size is the row count.
     */
    List<PrizeListBean.BodyBean.RecordlistBean> recordlistBeans;
    public PrizeHistoryListAdapter(Context context, List<PrizeListBean.BodyBean.RecordlistBean> recordlistBeans) {
        this.context = context;
        this.recordlistBeans = recordlistBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without attaching; RecyclerView adds them itself.
        view = LayoutInflater.from(context).inflate(R.layout.lottery_prize_history_item, parent, false);
        return new PrizeHistoryListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeHistoryListAdapter.ViewHolder holder, int position) {
        PrizeListBean.BodyBean.RecordlistBean bean = recordlistBeans.get(position);
        holder.time.setText(bean.getCreateDate());
        // getPrize() is dereferenced twice, so every record needs a non-null prize.
        holder.name.setText(bean.getPrize().getPrizeName());
        // The "" prefix turns the numeric score into text, e.g. 30 becomes "30".
        holder.score.setText(""+bean.getPrize().getScore());
    }

    @Override
    public int getItemCount() {
        return recordlistBeans.size();
    }

    /**
     * Holds the three text views of one history row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView name;
        TextView score;
        public ViewHolder(@NonNull View view) {
            super(view);
            time = (TextView) view.findViewById(butterknife.R.id.time);
            name = (TextView) view.findViewById(R.id.name);
            score = (TextView) view.findViewById(R.id.score);
        }
    }
}
