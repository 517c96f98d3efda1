/*
 * Shows course rows: cover image, title, summary, buy count, price, and a nested horizontal
 * RecyclerView of tags. The tags are split out of one field by full-width comma and handed to a
 * new SingleTextAdapter on every bind. Click and long click are forwarded to an optional
 * OnRecyclerViewClickListener together with the bound position. Handlers are attached only in
 * onBindViewHolder, so setItemClickListener must be called before rows bind.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplication.bean.ChildListBean;
import com.example.myapplication.interfac.OnRecyclerViewClickListener;
import com.example.myapplication.utils.Url;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentPrincipalAdapter extends RecyclerView.Adapter<FragmentPrincipalAdapter.ViewHolder>{

    private Context context;
    private List<ChildListBean.BodyBean.PageBean.ListBean> datas;


    /**
     * Optional; rows bound while it is null get no click handlers from this adapter.
     */
    private OnRecyclerViewClickListener listener;

    View view;

    public FragmentPrincipalAdapter(Context context, List<ChildListBean.BodyBean.PageBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }


    public void setItemClickListener(OnRecyclerViewClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public FragmentPrincipalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.fragment_principal_item, parent, false);
        return new FragmentPrincipalAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ChildListBean.BodyBean.PageBean.ListBean listBean = datas.get(position);

        // Uses the second cover field, joined to Url.IP with one slash.
        Glide.with(context).load(Url.IP + "/" +listBean.getPicCover2()).into(holder.iv);

        holder.title.setText(listBean.getSubName());

        holder.content.setText(listBean.getSummary());

        holder.buyNumber.setText(listBean.getBuyNum() + "人购买");

        // Appending an empty string forces the String overload of setText, whatever type the price
        // has.
        holder.price.setText(listBean.getPrice() + "");   //价格

        //标签列表
        if (listBean.getTags() != null) {
            // Splits only on the full-width comma, so e.g. A，B gives two tags while A,B stays one;
            // an empty string gives a single empty tag.
            String[] list = listBean.getTags().toString().split("，");

            ArrayList<String> listsBean= new ArrayList<>();
            // Copies the array into an ArrayList, the type SingleTextAdapter takes.
            for (int i=0;i<list.length;i++){
                listsBean.add(list[i]);
            }

            //标签
            SingleTextAdapter singleTextAdapter = new SingleTextAdapter(context,listsBean);
            // A new horizontal adapter is built on every bind. Rows whose tags are null get no
            // adapter, so their tag strip is empty.
            holder.tag.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            holder.tag.setAdapter(singleTextAdapter);
        } else {
            // Clearing the adapter stops a recycled row from showing the tags of the item it held
            // before.
            holder.tag.setAdapter(null);
        }

        /**
         * 接口
         */

        if(listener!=null){
            // Position is captured at bind time; if items move without a rebind, the listener
            // receives the old position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(v,position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClickListener(v,position);
                    // Returning true consumes the long press, so no click is delivered after it.
                    return true;
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Static, so it holds only its views and no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView title,content,buyNumber,price;
        RecyclerView tag;
        RoundedImageView iv;


        public ViewHolder(@NonNull View view) {
            super(view);

            iv = view.findViewById(R.id.fragment_principal_item_pic); //图
            buyNumber = view.findViewById(R.id.fragment_principal_item_tv_buy_num);//购买量
            title = view.findViewById(R.id.fragment_principal_item_tv_title);//标题
            content = view.findViewById(R.id.fragment_principal_item_tv_content);//内容
            tag = view.findViewById(R.id.fragment_principal_item_list);//标签列表
            price = view.findViewById(R.id.fragment_principal_item_tv_price);//价格

        }
    }
}
