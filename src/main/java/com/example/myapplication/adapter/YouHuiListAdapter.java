/*
 * Shows entries in a RecyclerView, each row with a name and a cover image. The constructor keeps
 * the caller's list, onCreateViewHolder inflates activity_youhui_item and caches both views, and
 * onBindViewHolder sets the name and starts the image load on every call.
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
import com.example.myapplication.bean.YouHuiBean;
import com.example.myapplication.utils.Url;
import com.mingyang.share.R;

import java.util.List;

public class YouHuiListAdapter extends RecyclerView.Adapter<YouHuiListAdapter.ViewHolder> {

    private Context context;
    View view;
    /**
     * Kept as passed, so changes the caller makes appear after RecyclerView is notified.
     */
    List<YouHuiBean.BodyBean.PageBean.ListBean> datas;
    public YouHuiListAdapter(Context context, List<YouHuiBean.BodyBean.PageBean.ListBean> datas) {
        this.context=context;
        this.datas=datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Refers to the row inflated most recently; attachToRoot is false because RecyclerView
        // attaches the row.
        view= LayoutInflater.from(context).inflate(R.layout.activity_youhui_item,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        YouHuiBean.BodyBean.PageBean.ListBean dataBean = datas.get(i);
        // The name comes from prefActiveName.
        viewHolder.name.setText(dataBean.getPrefActiveName());
        // picCover is a relative path joined to Url.IP with a slash. Glide ties the load to this
        // context and replaces any earlier request on the recycled view.
        Glide.with(context)
                .load(Url.IP+"/"+dataBean.getPicCover())
                .into(viewHolder.imageView);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView imageView;
        /**
         * Both views are looked up once here, and binds reuse them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name=(TextView) itemView.findViewById(R.id.youhui_title);
            imageView=(ImageView) itemView.findViewById(R.id.youhui_pic);

        }
    }
}
