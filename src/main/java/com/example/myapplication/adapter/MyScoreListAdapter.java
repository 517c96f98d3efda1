/*
 * Shows score records, each row with the score value, the remark as its title and the creation
 * date. Rows are filled by position from the list the caller passed in, which the adapter only
 * reads.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.ScoreBean;
import com.mingyang.share.R;

import java.util.List;

public class MyScoreListAdapter extends RecyclerView.Adapter<MyScoreListAdapter.ViewHolder> {
    private Context context;

    List<ScoreBean.BodyBean.PageBean.ListBean> datas;
    View view;

    public MyScoreListAdapter(Context context, List<ScoreBean.BodyBean.PageBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_my_score_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {
       ScoreBean.BodyBean.PageBean.ListBean bean = datas.get(position);
       // Prepending "" turns the score into a String. If setText were given a bare int, Android
       // would look it up as a string resource id instead of showing it.
       holder.score.setText(""+bean.getScoreVal());
       holder.title.setText(bean.getRemark());
       // The date string is shown exactly as received.
       holder.time.setText(bean.getCreateDate());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        TextView time;
        TextView score;

        /**
         * Each view is looked up once per inflated row and reused on every later bind.
         */
        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            title=itemView.findViewById(R.id.my_score_item_title);
            time=itemView.findViewById(R.id.my_score_item_time);
            score=itemView.findViewById(R.id.my_score_item_score);
        }
    }
}
