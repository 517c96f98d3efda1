/*
 * Shows a list of comments as RecyclerView rows, each with avatar, nickname, date, text and a
 * praise toggle with its count. Binding reads each row's bean. A tap on the praise icon first
 * checks the shared static token; without one it wipes the saved login and sends the user to
 * LoginActivity. With a token the tap flips the row's state and count at once, on screen and in
 * the bean, then posts the new state through setZan. Its reply only matters when it reports
 * failure, and a failure with error code "0" ends in the same logout sequence as a tap without a
 * token.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.CommentListBean;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {
    private Context context;
    private List<CommentListBean.BodyBean.PageBean.ListBean> listBeans;
    private View mView;
    /**
     * Written on each bind with the praise state of the last row bound; the click handler reads
     * the bean instead.
     */
    int isZan =0;
    private String id = "";
    public CommentListAdapter(Context context, List<CommentListBean.BodyBean.PageBean.ListBean> listBeans,String id){
        this.context = context;
        this.listBeans = listBeans;
        this.id = id;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mView keeps only the most recently inflated row; each holder keeps its own view.
        mView = LayoutInflater.from(context).inflate(R.layout.comment_list_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(mView);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentListBean.BodyBean.PageBean.ListBean listBean = listBeans.get(position);
        // A head picture path is joined to the server root Url.IP with a slash.
        if (listBean.getHeadPic()!=null){
            Glide.with(context).load(Url.IP+"/"+listBean.getHeadPic()).into(holder.head);
        }else {
            // A null model still goes through Glide, so the request this recycled view made for an
            // earlier row is replaced rather than left showing that avatar.
            Glide.with(context).load((String) null).into(holder.head);
        }
        holder.name.setText(listBean.getNiceName());
        holder.date.setText(listBean.getCreateDate());
        // Only 0 and 1 set the icon; any other value leaves whatever icon the reused view showed
        // before.
        if (listBean.getIsPraise() == 0){
            holder.zan.setImageResource(R.mipmap.zan_unselected);
            isZan = 0;
        }else if (listBean.getIsPraise() == 1){
            holder.zan.setImageResource(R.mipmap.zan_selected);
            isZan =1;
        }
        // The count is turned into text by concatenation, since setText with a bare int would be
        // read as a resource id.
        holder.zan_number.setText(listBean.getNum()+"");
        holder.content.setText(listBean.getContent());
        // The listener captures this bind's position and bean, and is replaced each time the view
        // is bound again.
        holder.zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State is read from the bean at tap time, so repeated taps on the same row
                // alternate.
                int isPraise=listBean.getIsPraise();
                // An empty shared token means no session: the saved login flag and token are
                // cleared, every activity tracked by ActivityManager is closed, and the login
                // screen is started from this adapter's context.
                if (baseActivity.token.isEmpty()){
                    SPUtils.putBoolean(context, "isLogin",false);
                    SPUtils.putString(context,"token","");
                    ActivityManager.ins().finishAllActivity();
                    context.startActivity(new Intent(context, LoginActivity.class));
                }else{
                    if (isPraise == 0){
                        listBeans.get(position).setIsPraise(1);
                        holder.zan.setImageResource(R.mipmap.zan_selected);
                        // The new count comes from the number on screen, e.g. 7 becomes 8 here and
                        // 6 in the other branch; parseInt throws if that text is not a whole
                        // number.
                        int t = Integer.parseInt(holder.zan_number.getText().toString());
                        holder.zan_number.setText(++t + "");
                        listBeans.get(position).setNum(t);
                        // The server gets the state after the tap, 1 for praise and 0 for removal,
                        // with the comment's own id as the link.
                        setZan(listBean.getId(),1);
                    }else{
                        listBeans.get(position).setIsPraise(0);
                        holder.zan.setImageResource(R.mipmap.zan_unselected);
                        int t = Integer.parseInt(holder.zan_number.getText().toString());
                        holder.zan_number.setText(--t + "");
                        listBeans.get(position).setNum(t);
                        setZan(listBean.getId(),0);
                    }
                }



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
     * Posts the token, the desired state under the key isPrase and the comment id to the comment
     * praise endpoint; the row was already updated before this call.
     */
    private void setZan(String linkId, int isPrase){
        OkHttpUtils.post()
                .addParams("token", baseActivity.token)
                .addParams("isPrase", String.valueOf(isPrase))
                .addParams("linkId", linkId)
                .url(Url.subCommisPraise)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport error only shows the exception text; the row keeps the
                        // change made on tap.
                        BToast.normal(context).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        EmptyBodyBean bean = gson.fromJson(response,EmptyBodyBean.class);
                        // A successful reply needs no work, since the row already shows the new
                        // state.
                        if (!bean.isSuccess()) {
                            // Error code "0" is handled as a lost session with the same logout
                            // sequence as a tap without a token; any other failure just shows the
                            // server's message.
                            if (bean.getErrorCode().equals("0")) {
                                BToast.normal(context).text(bean.getMsg()).show();
                                SPUtils.putBoolean(context, "isLogin",false);
                                SPUtils.putString(context,"token","");
                                ActivityManager.ins().finishAllActivity();
                                context.startActivity(new Intent(context, LoginActivity.class));
                            }else {
                                BToast.normal(context).text(bean.getMsg()).show();
                            }

                        }

                    }
                });
    }
}
