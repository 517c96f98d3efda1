/*
 * Binds a ranked list of person entries into rows of one inflated item layout, showing each
 * entry's nickname, recommend code and sell count. The first three positions get a fixed
 * background image, a rank icon and white text, and every later position shows its 1-based rank as
 * text. RecyclerView reuses holders across positions, so each ViewHolder records the layout's own
 * background, rank-icon visibility and text colours when it is created, and the later-position
 * branch writes those values back. The list passed to the constructor is kept as given and read on
 * every bind and count.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.PkPersonBean;
import com.mingyang.share.R;

import java.util.List;

public class PKPersonListAdapter extends RecyclerView.Adapter<PKPersonListAdapter.ViewHolder> {

    private Context context;
    /**
     * The order of this list sets the rank: index 0 is shown as first place. Its size is what
     * getItemCount reports.
     */
    List<PkPersonBean.BodyBean.PageBean.ListBean> datas;
    /**
     * Holds the most recently inflated row; each onCreateViewHolder call overwrites it, and
     * binding works through the holder instead.
     */
    View view;

    public PKPersonListAdapter(Context context, List<PkPersonBean.BodyBean.PageBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public PKPersonListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        view = LayoutInflater.from(context).inflate(R.layout.activity_pk_person_list_item, parent, false);
        return new PKPersonListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PKPersonListAdapter.ViewHolder holder, int position) {
        // Every branch dereferences getAppuser(), so each entry needs a non-null appuser.
        PkPersonBean.BodyBean.PageBean.ListBean bean = datas.get(position);


        // Positions 0, 1 and 2 differ only in background and rank icon; each hides the numeric
        // rank text and turns all three labels white.
        if (position ==0){
            holder.linearLayout.setBackgroundResource(R.mipmap.ju_pink);
            holder.iv_rank.setImageResource(R.mipmap.rank_first);
            holder.iv_rank.setVisibility(View.VISIBLE);
            holder.tv_rank.setVisibility(View.GONE);
            holder.name.setTextColor(context.getResources().getColor(R.color.white));
            holder.recommend_code.setTextColor(context.getResources().getColor(R.color.white));
            holder.recommend_persons.setTextColor(context.getResources().getColor(R.color.white));

            holder.name.setText(bean.getAppuser().getNiceName());
            holder.recommend_code.setText(bean.getAppuser().getRecommendCode());
            // Concatenating with "" turns the count into its decimal text, e.g. a sell count of 12
            // becomes "12".
            holder.recommend_persons.setText(""+bean.getSellCount());

        }else if (position ==1){
            holder.linearLayout.setBackgroundResource(R.mipmap.ju_yellow);
            holder.iv_rank.setImageResource(R.mipmap.rank_second);
            holder.iv_rank.setVisibility(View.VISIBLE);
            holder.tv_rank.setVisibility(View.GONE);
            holder.name.setTextColor(context.getResources().getColor(R.color.white));
            holder.recommend_code.setTextColor(context.getResources().getColor(R.color.white));
            holder.recommend_persons.setTextColor(context.getResources().getColor(R.color.white));

            holder.name.setText(bean.getAppuser().getNiceName());
            holder.recommend_code.setText(bean.getAppuser().getRecommendCode());
            holder.recommend_persons.setText(""+bean.getSellCount());
        }else if (position ==2){
            holder.linearLayout.setBackgroundResource(R.mipmap.ju_blue);
            holder.iv_rank.setImageResource(R.mipmap.rank_third);
            holder.iv_rank.setVisibility(View.VISIBLE);
            holder.tv_rank.setVisibility(View.GONE);
            holder.name.setTextColor(context.getResources().getColor(R.color.white));
            holder.recommend_code.setTextColor(context.getResources().getColor(R.color.white));
            holder.recommend_persons.setTextColor(context.getResources().getColor(R.color.white));

            holder.name.setText(bean.getAppuser().getNiceName());
            holder.recommend_code.setText(bean.getAppuser().getRecommendCode());
            holder.recommend_persons.setText(""+bean.getSellCount());
        }else {
            // Writes back the values captured in the holder's constructor, so a row recycled from
            // position 1 does not keep the yellow background and white text.
            holder.linearLayout.setBackground(holder.defaultBackground);
            holder.iv_rank.setVisibility(holder.defaultRankIconVisibility);
            // Clearing the drawable keeps a medal image from showing if the layout's default
            // visibility leaves the icon visible.
            holder.iv_rank.setImageDrawable(null);
            holder.tv_rank.setVisibility(View.VISIBLE);
            holder.name.setTextColor(holder.nameColors);
            holder.recommend_code.setTextColor(holder.codeColors);
            holder.recommend_persons.setTextColor(holder.personsColors);
            // Ranks are 1-based and follow the three icon ranks: position 3 shows "4".
            holder.tv_rank.setText(String.valueOf(position+1));
            holder.name.setText(bean.getAppuser().getNiceName());
            holder.recommend_code.setText(bean.getAppuser().getRecommendCode());
            holder.recommend_persons.setText(""+bean.getSellCount());
        }


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the row's views plus the styling they had straight after inflation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_rank;
        TextView tv_rank;
        TextView name,recommend_code,recommend_persons;
        LinearLayout linearLayout;
        Drawable defaultBackground;
        int defaultRankIconVisibility;
        ColorStateList nameColors, codeColors, personsColors;

        public ViewHolder(@NonNull View view) {
            super(view);
            iv_rank = (ImageView) view.findViewById(R.id.pk_person_list_item_iv_rank);
            tv_rank = (TextView) view.findViewById(R.id.pk_person_list_item_tv_rank);
            name = (TextView) view.findViewById(R.id.pk_person_list_item_name);
            recommend_code = (TextView) view.findViewById(R.id.pk_person_list_item_recommend_code);
            recommend_persons = (TextView) view.findViewById(R.id.pk_person_list_item_recommend_persons);
            linearLayout = (LinearLayout) view.findViewById(R.id.pk_person_list_item_lin);
            // These defaults are read once, before any bind has restyled the views, so they
            // reflect the layout's own look.
            defaultBackground = linearLayout.getBackground();
            defaultRankIconVisibility = iv_rank.getVisibility();
            nameColors = name.getTextColors();
            codeColors = recommend_code.getTextColors();
            personsColors = recommend_persons.getTextColors();

        }
    }
}
