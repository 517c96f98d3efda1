/*
 * Shows an array of image paths as a grid of pictures, one cell per array slot; Glide loads each
 * cell's image from the server prefix joined to the path by a slash.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplication.utils.Url;
import com.mingyang.share.R;

public class RecyclerViewGridAdapter extends RecyclerView.Adapter<RecyclerViewGridAdapter.GridViewHolder> {

    private String[] mPicPaths;
    private Context mContext;

    public RecyclerViewGridAdapter(Context context,  String[] picPaths) {
        this.mContext = context;
        mPicPaths = picPaths;
    }

    @NonNull
    @Override//返回View,第二个参数创建视图时的窗口的类型,我们可以根据不同的viewType创建不同的视图
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the cell root takes no layout params from the RecyclerView
        // at this point.
        View view = View.inflate(mContext, R.layout.grid_item, null);
        return new GridViewHolder(view);
    }

    @Override//将数据与ViewHolder进行绑定  第二个参数指定ViewHolder视图对应的位置
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        // For example, the path pic/a.jpg loads from the server prefix followed by /pic/a.jpg; a
        // null slot puts the text null in the path's place.
        Glide.with(mContext).load(Url.IP+"/"+mPicPaths[position]).into(holder.mIvIcon);

    }

    @Override
    public int getItemCount() {
        return mPicPaths.length;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mIvIcon;

        public GridViewHolder(View view) {
            super(view);

            mIvIcon = view.findViewById(R.id.item_list_iv_icon);
        }
    }

}
