/*
 * Shows a user's collected items in RecyclerView rows built from the history item layout, each
 * with a name, summary, collection time, cover image and delete icon. Tapping delete posts the
 * collection id with the static baseActivity.token. On a successful reply the matching entry is
 * removed from the shared list by id, the whole list is redrawn and the server message is shown. A
 * failed request shows the exception text, and a rejected one shows the server message.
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

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.CollectionBean;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Call;

public class CollectionListAdapter extends RecyclerView.Adapter<CollectionListAdapter.ViewHolder> {

   
    private Context context;

    /**
     * Held by reference, so deleteItem's removals also change the caller's list.
     */
    ArrayList<CollectionBean.BodyBean.PageBean.ListBean>datas;

    public CollectionListAdapter(Context context, ArrayList<CollectionBean.BodyBean.PageBean.ListBean> datas){
        this.context=context;
        this.datas=datas;
    }

    View view;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view=LayoutInflater.from(context).inflate(R.layout.activity_history_item,parent,false);//这里的布局一样，就用历史记录的了
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CollectionBean.BodyBean.PageBean.ListBean historyBean  =datas.get(position);

        holder.title.setText(historyBean.getSub().getSubName());
        holder.content.setText(historyBean.getSub().getSummary());
        holder.length.setText("收藏时间："+historyBean.getCreateDate());
        // With no cover, the pending Glide request and the drawable are both cleared, so a row
        // recycled from an item that had a cover does not keep showing that image.
        if (historyBean.getSub().getPicCover()!=null){
            Glide.with(context).load(Url.IP+"/"+historyBean.getSub().getPicCover()).into(holder.pic);
        }else{
            Glide.with(context).clear(holder.pic);
            holder.pic.setImageDrawable(null);
        }
        // Each bind replaces the listener, so the closure always holds this row's item and id.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry with this id is removed from datas once the server confirms the delete.
                deleteItem(historyBean.getId(),position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView content;
        TextView length;
        RoundedImageView pic;
        ImageView iv_delete;
        public ViewHolder(@NonNull View view) {
            super(view);
            title=view.findViewById(R.id.history_item_title);
            content=view.findViewById(R.id.history_item_content);
            length=view.findViewById(R.id.history_item_length);
            pic=view.findViewById(R.id.history_item_pic);
            iv_delete=view.findViewById(R.id.history_item_delete);
        }
    }

    /**
     * Removal matches by id rather than by position, since positions shift after a delete: with
     * [A,B,C], once A is removed, B's stale position 1 would point at C, while its id still finds
     * B at index 0.
     */
    private void deleteItem(final String collectionId, final int position){
        //删除对应的收藏数据
        OkHttpUtils
                .post()
                .url(Url.DeleteOneCollection)
                .addParams("token", baseActivity.token)
                .addParams("id",collectionId)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the exception text is shown; the list is left as it was.
                        BToast.error(context).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBodyBean bean=new Gson().fromJson(response,EmptyBodyBean.class);
                        if (bean.isSuccess()){
                            // Only the first matching entry is removed. If none matches, for
                            // example because the item was already removed, the list is unchanged
                            // but is still redrawn and the message still shown.
                            for (int i = 0; i < datas.size(); i++) {
                                String itemId = datas.get(i).getId();
                                // Objects.equals also copes with a null id on either side.
                                if (Objects.equals(collectionId, itemId)) {
                                    datas.remove(i);
                                    break;
                                }
                            }
                            // Rebinding every row refreshes the position each delete listener
                            // captured.
                            notifyDataSetChanged();
                            BToast.normal(context).text(bean.getMsg()).show();
                        }else{
                            BToast.error(context).text(bean.getMsg()).show();
                        }
                    }
                });
    }
}
