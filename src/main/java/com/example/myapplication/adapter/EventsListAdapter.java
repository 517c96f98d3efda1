/*
 * Binds event entries into RecyclerView rows that show name, issue date, a minutes'seconds length,
 * study count, and a title colour marking one highlighted position. Each row's share icon is wired
 * to showShareDialog, which opens a dialog with three buttons. The buttons send a webpage share
 * through ShareSDK to WeChat, WeChat Moments or QQ, pointing at linkUrl followed by the event id.
 * A completed share on any platform calls share(), which posts the user token to a scoring
 * endpoint. linkUrl and mPosition are adapter-wide state set by the caller and read at bind or
 * dialog time.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.EventsBean;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class EventsListAdapter extends RecyclerView.Adapter<EventsListAdapter.ViewHolder> {
    private static final String TAG = "EventsListAdapter";
    private Context context;

    private List<EventsBean.BodyBean.PageBean.ListBean> listBeans;

    /**
     * Position whose title is drawn in tab_select colour, compared in onBindViewHolder; the
     * default 999 matches no row in a list of fewer than 1000 items, so nothing is highlighted
     * until setmPosition is called.
     */
    private int mPosition = 999;

    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    View view;

    /**
     * Prefix for share links; showShareDialog appends the event id directly with no separator, so
     * the prefix must already end the way the link needs.
     */
    String linkUrl;

    public EventsListAdapter(Context context, List<EventsBean.BodyBean.PageBean.ListBean> listBeans,String url) {
        this.context = context;
        this.listBeans = listBeans;
        this.linkUrl = url;
    }

    /**
     * A null argument is ignored, so the prefix from the constructor or an earlier call is kept.
     */
    public void setLinkUrl(String linkUrl){
        if (linkUrl != null){
            this.linkUrl = linkUrl;
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.courseware_list_item, parent, false);
        return new EventsListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventsListAdapter.ViewHolder holder, int position) {
        EventsBean.BodyBean.PageBean.ListBean listBean = listBeans.get(position);
        holder.title.setText(listBean.getEventName());
        holder.time.setText(listBean.getIssueDate() + "上线");
        if (null != listBean.getVideoLen()){
            // Unboxed only after the null check above; e.g. 125 gives 125/60 = 2 and 125%60 = 5,
            // shown as 时长:2'5, with seconds not zero-padded.
            int len = listBean.getVideoLen();
            holder.length.setText("时长:" + len/60+"'"+len%60);
        } else {
            holder.length.setText("");
        }
        Object videoUrl = listBean.getEventUrl();
        Log.e(TAG, "videoUrl: "+videoUrl );
        // Visibility follows the event URL, not the length: a row with a length but a null or
        // empty URL still hides it.
        if (videoUrl==null||videoUrl.equals("")){
            holder.length.setVisibility(View.GONE);
        }else {
            holder.length.setVisibility(View.VISIBLE);
        }
        holder.studyCount.setText(listBean.getStutyCount() + "人已学习");
        holder.type.setVisibility(View.GONE);
        // Set here on every bind, so a recycled row never keeps the highlight colour of the
        // position it showed before.
        if (position == getmPosition()) {
            holder.title.setTextColor(context.getResources().getColor(R.color.tab_select));
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.gray17));
        }

        // The share icon is hidden in every row; its click listener is still attached and captures
        // this row's bean for the dialog.
        holder.share.setVisibility(View.GONE);
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog(listBean.getId(),listBean.getEventName());
            }
        });



    }
    //分享
    private void showShareDialog(String id,String subName) {
        // A new dialog is built on each call; each platform listener below dismisses it on
        // complete, error and cancel.
        BaseDialog baseDialog = new BaseDialog(context, R.layout.dialog_sign_in, -1, -1, Gravity.CENTER, true);
        ImageView share_pic = baseDialog.findViewById(R.id.share_pic);
        LinearLayout share_wechat = baseDialog.findViewById(R.id.share_wechat);
        LinearLayout share_circle = baseDialog.findViewById(R.id.share_circle);
        LinearLayout share_qq = baseDialog.findViewById(R.id.share_qq);

        // Plain concatenation, so a null linkUrl or id shows up as the text null in the link.
        String subUrl = linkUrl + id;
        // Decoded once per dialog and shared by all three share parameter sets.
        Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.logo);

        Log.e(TAG, "subUrl: "+subUrl );
        Log.e(TAG, "title: "+subName );



        share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                // WeChat and Moments share a webpage with the link in setUrl; the QQ branch sets
                // no share type and passes the link through setTitleUrl instead.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(subName);
                sp.setText("分享知识 分享财富 分享成功 分享幸福");
                sp.setImageData(logoBitmap);
                sp.setUrl(subUrl);
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        BToast.normal(context).text("分享成功").show();
                        // The scoring request is sent only on a completed share, never on error or
                        // cancel.
                        share();
                        baseDialog.dismiss();


                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        BToast.normal(context).text("分享失败").show();
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        BToast.normal(context).text("分享取消").show();
                        baseDialog.dismiss();
                    }
                });

                wechat.share(sp);
            }
        });
        share_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(subName);
                sp.setText("分享知识 分享财富 分享成功 分享幸福");
                sp.setImageData(logoBitmap);
                sp.setUrl(subUrl);
                Platform wechatCircle = ShareSDK.getPlatform(WechatMoments.NAME);
                wechatCircle.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        BToast.normal(context).text("分享成功").show();
                        share();
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // Unlike the other two error handlers, this toast appends the throwable's
                        // text.
                        BToast.normal(context).text("分享失败" + throwable).show();
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        BToast.normal(context).text("分享取消").show();
                        baseDialog.dismiss();

                    }
                });
                wechatCircle.share(sp);

            }
        });
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(subName);
                // QQ takes its link through the title URL; the title and text are the same as for
                // WeChat.
                sp.setTitleUrl(subUrl);
                sp.setText("分享知识 分享财富 分享成功 分享幸福");
                sp.setImageData(logoBitmap);

                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        BToast.normal(context).text("分享失败").show();
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        BToast.normal(context).text("分享成功").show();
                        share();
                        baseDialog.dismiss();

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        BToast.normal(context).text("分享取消").show();
                        baseDialog.dismiss();
                    }
                });


                qq.share(sp);
            }
        });

        baseDialog.show();

    }

    /**
    *其他免费课程分享 增加积分
    */
    private void share() {
        // Sends the static baseActivity.token as a form parameter; onError has an empty body, so a
        // failed request shows nothing to the user.
        OkHttpUtils.post().url(Url.ZFgetScore).addParams("token",baseActivity.token).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("ClassicTextPicAdapter", "onResponse: "+response );
                        Gson gson = new Gson();
                        EmptyBodyBean  shareBean =gson.fromJson(response,EmptyBodyBean.class);


                    }
                });

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }


    /**
     * Caches the row's views once per holder; type and share are set to GONE on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView time;
        private TextView length;
        private TextView studyCount;
        private ImageView type;
        private ImageView share;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.courseware_item_title);
            time = itemView.findViewById(R.id.courseware_item_time);
            length = itemView.findViewById(R.id.courseware_item_length);
            studyCount = itemView.findViewById(R.id.courseware_item_study_count);
            type = itemView.findViewById(R.id.courseware_item_type);
            share = itemView.findViewById(R.id.share);
        }
    }

    public int getmPosition() {
        return mPosition;
    }

    /**
     * Only stores the value; rows repaint with the new highlight when they are next bound, so the
     * caller must trigger a rebind.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
