/*
 * Binds a ranked list of team members into the same row layout that the person ranking uses,
 * showing each member's nickname, recommend code and sell count. Positions 0 to 2 get a fixed
 * background image, a rank icon and white text, and later positions show a numeric 1-based rank.
 * Each ViewHolder saves the row's original background and text colours when it is created, and the
 * later-position branch restores them on recycled holders. The list given to the constructor is
 * kept as given and read on each bind and count.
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

import com.example.myapplication.bean.PKTeamMemberBean;
import com.mingyang.share.R;

import java.util.List;

public class PKTeamMemberAdapter extends RecyclerView.Adapter<PKTeamMemberAdapter.ViewHolder> {

    private Context context;
    /**
     * List order is rank order; index 0 gets the first-place styling.
     */
    List<PKTeamMemberBean.BodyBean.PageBean.ListBean> datas;
    /**
     * Overwritten by each onCreateViewHolder call; only the holder is used when binding.
     */
    View view;

    public PKTeamMemberAdapter(Context context, List<PKTeamMemberBean.BodyBean.PageBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public PKTeamMemberAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only
        // for layout params.
        view = LayoutInflater.from(context).inflate(R.layout.activity_pk_person_list_item, parent, false);
        return new PKTeamMemberAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PKTeamMemberAdapter.ViewHolder holder, int position) {
        // getAppuser() is called in every branch, so entries must carry a non-null appuser.
        PKTeamMemberBean.BodyBean.PageBean.ListBean bean = datas.get(position);
        // The three top branches differ only in background and icon resources; each hides the text
        // rank and whitens the labels.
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
            // The "" prefix converts the count to text, e.g. 7 becomes "7".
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
            // Restore the layout's own look, since a recycled holder may carry top-three styling.
            holder.linearLayout.setBackground(holder.defaultBackground);
            // Hides the medal icon outright rather than restoring a saved visibility, so later
            // rows never show it.
            holder.iv_rank.setVisibility(View.GONE);
            holder.tv_rank.setVisibility(View.VISIBLE);
            holder.name.setTextColor(holder.nameColors);
            holder.recommend_code.setTextColor(holder.recommendCodeColors);
            holder.recommend_persons.setTextColor(holder.recommendPersonsColors);
            // Rank text is position plus one, e.g. position 5 shows "6".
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

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_rank;
        TextView tv_rank;
        TextView name, recommend_code, recommend_persons;
        LinearLayout linearLayout;
        Drawable defaultBackground;
        /**
         * Captured right after inflation so they hold the layout's own colours before any bind
         * turns them white.
         */
        ColorStateList nameColors, recommendCodeColors, recommendPersonsColors;

        public ViewHolder(@NonNull View view) {
            super(view);
            iv_rank = (ImageView) view.findViewById(R.id.pk_person_list_item_iv_rank);
            tv_rank = (TextView) view.findViewById(R.id.pk_person_list_item_tv_rank);
            name = (TextView) view.findViewById(R.id.pk_person_list_item_name);
            recommend_code = (TextView) view.findViewById(R.id.pk_person_list_item_recommend_code);
            recommend_persons = (TextView) view.findViewById(R.id.pk_person_list_item_recommend_persons);
            linearLayout = (LinearLayout) view.findViewById(R.id.pk_person_list_item_lin);
            defaultBackground = linearLayout.getBackground();
            nameColors = name.getTextColors();
            recommendCodeColors = recommend_code.getTextColors();
            recommendPersonsColors = recommend_persons.getTextColors();

        }
    }
}
