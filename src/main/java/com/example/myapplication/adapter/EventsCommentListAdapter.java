/*
 * Shows an event's comments as RecyclerView rows with avatar, nickname, date, text and a praise
 * toggle with its count. A tap changes nothing until the server answers. setZan posts the row's
 * current state, and only a reply with error code "1" flips the bean's state and count. The holder
 * and bean captured at tap time travel into the reply callback. There the view is updated only if
 * that holder still shows the same bean object, since it may have been recycled for another row by
 * then.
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
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.EventsCommentBean;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class EventsCommentListAdapter extends RecyclerView.Adapter<EventsCommentListAdapter.ViewHolder> {
    private Context context;
    private List<EventsCommentBean.BodyBean.PageBean.ListBean> listBeans;
    /**
     * Holds only the last inflated row view.
     */
    private View mView;
    /**
     * The event's id, set once in the constructor. Each row's like names its own comment.
     */
    private String id = "";
    public EventsCommentListAdapter(Context context, List<EventsCommentBean.BodyBean.PageBean.ListBean> listBeans,String id){
        this.context = context;
        this.listBeans = listBeans;
        this.id = id;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(context).inflate(R.layout.comment_list_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(mView);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EventsCommentBean.BodyBean.PageBean.ListBean listBean = listBeans.get(position);
        // The head picture path is joined to Url.IP with a slash.
        if (listBean.getHeadPic()!=null){
            Glide.with(context).load(Url.IP+"/"+listBean.getHeadPic()).into(holder.head);
        }else {
            // Without a picture, the request for this recycled view is cleared and the drawable
            // emptied, so a previous row's avatar does not stay.
            Glide.with(context).clear(holder.head);
            holder.head.setImageDrawable(null);
        }
        holder.name.setText(listBean.getNiceName());
        holder.date.setText(listBean.getCreateDate());
        // Only 0 and 1 choose an icon; any other value keeps the icon the reused view had.
        if (listBean.getIsPraise() == 0){
            holder.zan.setImageResource(R.mipmap.zan_unselected);
        }else if (listBean.getIsPraise() == 1){
            holder.zan.setImageResource(R.mipmap.zan_selected);
        }
        // Concatenation makes the count text, since an int alone would be taken as a resource id
        // by setText.
        holder.zan_number.setText(listBean.getPraiseNum()+"");
        holder.content.setText(listBean.getContent());
        // Each bind replaces the listener with one tied to this holder and this row's bean.
        holder.zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setZan(holder, listBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private RoundedImageView head;
        private ImageView replay;
        private ImageView zan;
        private TextView name;
        private TextView date;
        private TextView zan_number;
        private TextView content;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            head = (RoundedImageView)itemView.findViewById(R.id.comment_list_item_head);
            replay = (ImageView)itemView.findViewById(R.id.comment_list_item_replay);
            zan = (ImageView)itemView.findViewById(R.id.comment_list_item_zan);
            name = (TextView)itemView.findViewById(R.id.comment_list_item_name);
            date = (TextView)itemView.findViewById(R.id.comment_list_item_date);
            zan_number= (TextView)itemView.findViewById(R.id.comment_list_item_zan_number);
            content= (TextView)itemView.findViewById(R.id.comment_list_item_content);
        }
    }


    /**
     * isPrase carries the row's state as it was before the click and linkId the row's comment id;
     * the flip happens only in onResponse.
     */
    private void setZan(ViewHolder holder, EventsCommentBean.BodyBean.PageBean.ListBean listBean){
        OkHttpUtils.post()
                .addParams("token", baseActivity.token)
                .addParams("isPrase", String.valueOf(listBean.getIsPraise()))
                .addParams("linkId", listBean.getId())
                .url(Url.hotEventComIsPraise)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures show the exception text as an error toast and leave
                        // the row unchanged.
                        BToast.error(context).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        EmptyBodyBean bean = gson.fromJson(response,EmptyBodyBean.class);
                        // Only error code "1" leads to the flip, with the server's message shown;
                        // any other code leaves bean and view as they were and shows nothing.
                        if (bean.getErrorCode().equals("1")){
                            BToast.normal(context).text(bean.getMsg()).show();
                            // The holder may have moved or been rebound while the request ran; the
                            // identity check with == confirms it still displays this exact bean
                            // before its views are touched.
                            int pos = holder.getAdapterPosition();
                            boolean bound = pos != RecyclerView.NO_POSITION && pos < listBeans.size() && listBeans.get(pos) == listBean;
                            // The bean is updated even when the row is off screen or rebound, so
                            // its next bind shows the new state.
                            if (listBean.getIsPraise() == 0){
                                listBean.setIsPraise(1);
                                if (bound) holder.zan.setImageResource(R.mipmap.zan_selected);
                                // The count is read from the row's comment, e.g. 7 becomes 8
                                // on praise and 6 on removal.
                                int t = listBean.getPraiseNum() + 1;
                                if (bound) holder.zan_number.setText(t + "");
                                listBean.setPraiseNum(t);
                            }else {
                                listBean.setIsPraise(0);
                                if (bound) holder.zan.setImageResource(R.mipmap.zan_unselected);
                                int t = listBean.getPraiseNum() - 1;
                                if (bound) holder.zan_number.setText(t + "");
                                listBean.setPraiseNum(t);
                            }

                        }
                    }
                });
    }
}
