/*
 * Shows a list of lesson entries in a RecyclerView, one row per entry, with its text, cover image,
 * title, summary, relative issue time and praise count. Tapping a row or its detail label opens
 * VideoActivity for that entry. The praise area toggles the praise state in the shared list and
 * posts the new state to the server. The copy area puts the entry's text on the clipboard. The
 * share area opens a dialog with WeChat, Moments, QQ and QZone targets; each target builds
 * ShareSDK parameters from the entry, dismisses the dialog on any outcome, and calls share() only
 * on success.
 */
package com.example.myapplication.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.ClassicLessonBean;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.DateUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class ClassicLessonAdapter extends RecyclerView.Adapter<ClassicLessonAdapter.ViewHolder> {
    /**
     * Used to inflate rows, load images with Glide, start VideoActivity, show toasts and dialogs,
     * and reach the clipboard service.
     */
    private Context context;
    /**
     * Held by reference, not copied. The praise handler writes the new isPraise and hotCount back
     * into these entries, so a later rebind of the same position shows the toggled state and
     * count.
     */
    private List<ClassicLessonBean.BodyBean.PageBean.ListBean> listBeans;
    /**
     * Holds only the most recently inflated row view and is overwritten on every
     * onCreateViewHolder call.
     */
    View view;
    /**
     * Overwritten from each entry as it is bound and read only within that same bind to pick the
     * icon, so it reflects the last bound row rather than any particular one.
     */
    int isZan=0;
    /**
     * Prefix of every shared link. The entry's subId is appended with no separator, so a prefix P
     * and subId "42" give the link P + "42".
     */
    String shareUrl;
    private static final String TAG = "ClassicLessonAdapter";
    public ClassicLessonAdapter(Context context, List<ClassicLessonBean.BodyBean.PageBean.ListBean> listBeans,String shareUrl) {
        this.context = context;
        this.listBeans = listBeans;
        this.shareUrl=shareUrl;
    }

    /**
     * The share listeners read the field when a share starts, not when a row is bound, so a new
     * prefix applies to later shares without rebinding.
     */
    public void setUrl(String shareUrl){
        this.shareUrl=shareUrl;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        view = LayoutInflater.from(context).inflate(R.layout.activity_classic_lesson_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every click listener created below captures this entry, along with its position and
        // holder.
        ClassicLessonBean.BodyBean.PageBean.ListBean listBean = listBeans.get(position);
        // Windows line breaks are turned into plain newlines. This normalized text is also what
        // the copy button and both WeChat shares send.
        String content = listBean.getMatIntr().replace("\r\n","\n");
        holder.content.setText(content);
        // The cover path is relative to Url.IP. For example, "img/a.jpg" loads from Url.IP +
        // "/img/a.jpg". A null path clears the cover.
        if (listBean.getPicCover()!=null){
            Glide.with(context).load(Url.IP+"/"+listBean.getPicCover()).into(holder.coverPic);
        }else {
            Glide.with(context).clear(holder.coverPic);
            holder.coverPic.setImageDrawable(null);
        }
        holder.title.setText(listBean.getSubName());
        holder.summary.setText(listBean.getSummary());
        // The issue date goes through DateUtils.toDate and then getTimeFormatText before it is
        // shown.
        holder.time.setText(DateUtils.getTimeFormatText(DateUtils.toDate(listBean.getIssueDate())));
        // Only 0 counts as not praised; any other value shows the selected icon.
        isZan = listBean.getIsPraise();
        if (isZan == 0) {
            holder.zan.setImageResource(R.mipmap.zan_unselected);
        }else {
            holder.zan.setImageResource(R.mipmap.zan_selected);
        }
        int hotCount = listBean.getHotCount();
        // The count is written with String.valueOf, so the praise handler can parse it back from
        // the text.
        holder.zan_number.setText(String.valueOf(hotCount));
        // The share counter always shows this fixed label rather than a number.
        holder.send_number.setText("转发");
        // The detail label and the whole row layout start the same screen and pass the entry's
        // subId under the "id" extra.
        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoActivity.class);
                intent.putExtra("id", listBean.getSubId());
                context.startActivity(intent);
            }
        });
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoActivity.class);
                intent.putExtra("id", listBean.getSubId());
                context.startActivity(intent);
            }
        });
        // Reads the current state from the entry and the current count from the visible text. For
        // example, an unpraised row showing "5" becomes praised, shows and stores 6, and sends
        // "1". A second tap goes back to 5 and sends "0". The screen and list change before the
        // request is made, and the response never changes them.
        holder.lin_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listBean.getIsPraise()==0){
                    listBeans.get(position).setIsPraise(1);
                    holder.zan.setImageResource(R.mipmap.zan_selected);
                    // The parse works because the text was set from an int when the row was bound,
                    // and this handler only writes integers back.
                    int i =Integer.parseInt(holder.zan_number.getText().toString())+1;
                    holder.zan_number.setText(i+"");
                    listBeans.get(position).setHotCount(i);
                    setZan("1",listBean.getId());
                }else {
                    listBeans.get(position).setIsPraise(0);
                    holder.zan.setImageResource(R.mipmap.zan_unselected);
                    int i =Integer.parseInt(holder.zan_number.getText().toString())-1;
                    holder.zan_number.setText(i+"");
                    listBeans.get(position).setHotCount(i);
                    setZan("0",listBean.getId());
                }
            }
        });
        // Copies the newline-normalized text under the plain-text label "Label", then confirms
        // with a toast.
        holder.lin_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
                ClipData clipData = ClipData.newPlainText("Label", content);
                cmb.setPrimaryClip(clipData);
                BToast.normal(context).text("已复制").show();
            }
        });
        holder.lin_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built from the dialog_sign_in layout and centred each time the
                // share area is tapped. Every listener below closes over this instance so it can
                // dismiss it.
                BaseDialog baseDialog = new BaseDialog(context, R.layout.dialog_sign_in, -1, -1, Gravity.CENTER, true);
                ImageView sharePic = baseDialog.findViewById(R.id.share_pic);
                LinearLayout wechatLayout = baseDialog.findViewById(R.id.share_wechat);
                LinearLayout circleLayout = baseDialog.findViewById(R.id.share_circle);
                LinearLayout qqLayout = baseDialog.findViewById(R.id.share_qq);
                LinearLayout qzoneLayout = baseDialog.findViewById(R.id.share_qzone);
                // WeChat friends and Moments share as a web page through setUrl. The QQ targets
                // instead use setTitleUrl in shareQQ.
                wechatLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cn.sharesdk.framework.Platform.ShareParams shareParams = new Platform.ShareParams();
                        shareParams.setShareType(Platform.SHARE_WEBPAGE);
                        shareParams.setTitle(listBean.getSubName());
                        shareParams.setText(content);
                        // The image URL is built the same way as the cover in onBindViewHolder,
                        // Url.IP + "/" + the cover path.
                        shareParams.setImageUrl(Url.IP+"/"+listBean.getPicCover());
                        shareParams.setUrl(shareUrl+listBean.getSubId());
                        cn.sharesdk.framework.Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                        // All three outcomes show a toast and dismiss the dialog. Only onComplete
                        // reports the share to the server through share().
                        platform.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
                                BToast.normal(context).text("分享成功").show();//提示
                                baseDialog.dismiss();//隐藏弹框
                                share(listBean.getId());
                            }

                            @Override
                            public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
                                BToast.normal(context).text("分享失败").show();
                                baseDialog.dismiss();//隐藏弹框
                            }

                            @Override
                            public void onCancel(cn.sharesdk.framework.Platform platform, int i) {
                                BToast.normal(context).text("分享取消").show();
                                baseDialog.dismiss();//隐藏弹框
                            }
                        }); // 设置分享事件回调
// 执行图文分享
                        platform.share(shareParams);
                    }
                });
                // Same as the WeChat handler except for the platform, which is WechatMoments.
                circleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Platform.ShareParams shareParams = new Platform.ShareParams();
                        shareParams.setShareType(Platform.SHARE_WEBPAGE);
                        shareParams.setTitle(listBean.getSubName());
                        shareParams.setText(content);
                        shareParams.setImageUrl(Url.IP+"/"+listBean.getPicCover());
                        shareParams.setUrl(shareUrl+listBean.getSubId());
                        cn.sharesdk.framework.Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
                        platform.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
                                BToast.normal(context).text("分享成功").show();//提示
                                baseDialog.dismiss();//隐藏弹框
                                share(listBean.getId());
                            }

                            @Override
                            public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
                                BToast.normal(context).text("分享失败").show();
                                baseDialog.dismiss();//隐藏弹框
                            }

                            @Override
                            public void onCancel(cn.sharesdk.framework.Platform platform, int i) {
                                BToast.normal(context).text("分享取消").show();
                                baseDialog.dismiss();//隐藏弹框
                            }
                        }); // 设置分享事件回调
// 执行图文分享
                        platform.share(shareParams);
                    }
                });
                // QQ and QZone both go through shareQQ and differ only in the platform name
                // passed.
                qqLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareQQ(listBean.getSubName(),listBean.getSubId(),content,listBean.getPicCover(),listBean.getId(), QQ.NAME,baseDialog);
                    }
                });
                qzoneLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareQQ(listBean.getSubName(),listBean.getSubId(),content,listBean.getPicCover(),listBean.getId(), QZone.NAME,baseDialog);
                    }
                });
                // The dialog is shown only after all four target listeners are attached.
                baseDialog.show();
            }
        });
    }
    /**
     * Builds QQ-style share parameters, with the link formed as shareUrl + subId, looks up the
     * platform by the given name, and shares. Its toasts start with the platform's own name from
     * getName, so one helper serves both QQ and QZone. The dialog is dismissed on every outcome,
     * and id is passed to share() on success.
     */
    private void shareQQ(String title, String subId, String text, String picCover, String id,String platformName,BaseDialog baseDialog) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(title);
        shareParams.setTitleUrl(shareUrl+subId);
        shareParams.setText(text);
        shareParams.setImageUrl(Url.IP+"/"+picCover);
        cn.sharesdk.framework.Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
                BToast.normal(context).text(platform.getName()+"分享成功").show();//提示
                baseDialog.dismiss();//隐藏弹框
                share(id);
            }

            @Override
            public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
                BToast.normal(context).text(platform.getName()+"分享失败").show();
                baseDialog.dismiss();//隐藏弹框
            }

            @Override
            public void onCancel(cn.sharesdk.framework.Platform platform, int i) {
                BToast.normal(context).text(platform.getName()+"分享取消").show();
                baseDialog.dismiss();//隐藏弹框
            }
        });
        platform.share(shareParams);
    }
    /**
     * Posts the user's token, the new state under the "isPrase" key ("1" to praise, "0" to cancel)
     * and the entry id as linkId. The response is logged and parsed, but the result is never used
     * to change the list or the screen. Errors reach an empty handler.
     */
    private void setZan(String isPraise, String linkId){
        OkHttpUtils.post().url(Url.claSubIsPraise).addParams("token",baseActivity.token)
                .addParams("isPrase",isPraise)
                .addParams("linkId",linkId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: "+response );
                EmptyBodyBean emptyBodyBean = new Gson().fromJson(response, EmptyBodyBean.class);

            }
        });
    }
    /**
     * Called only after a completed share. The request carries only the user's token; the id
     * argument is not added to it.
     */
    private void share(String id){
        OkHttpUtils.post().url(Url.ZFgetScore).addParams("token",baseActivity.token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // The response is logged under the tag "转发接口" and parsed, but the result is not
                // used.
                Log.e("转发接口", "onResponse: "+response );
                EmptyBodyBean emptyBodyBean = new Gson().fromJson(response, EmptyBodyBean.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is read from the shared list on every call, so it follows whatever that
        // list holds at the time.
        return listBeans.size();
    }

    /**
     * Looks up each child view once per inflated row so binding does not have to search the layout
     * again. The copy and send icons are looked up, but clicks are handled on the surrounding
     * lin_copy and lin_send layouts.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView content, title, summary, detail, zan_number, time,send_number;
        private ImageView coverPic,zan, copy, send;
        private LinearLayout linearLayout, lin_zan, lin_copy, lin_send;

        public ViewHolder(@NonNull View view) {

            super(view);
            content = view.findViewById(R.id.classic_lesson_item_content);
            coverPic=view.findViewById(R.id.classic_lesson_item_pic);
            title = view.findViewById(R.id.classic_lesson_item_title);
            summary = view.findViewById(R.id.classic_lesson_item_summary);
            time = view.findViewById(R.id.classic_lesson_item_time);
            detail = view.findViewById(R.id.classic_lesson_item_detail);
            zan = view.findViewById(R.id.classic_lesson_item_zan);
            zan_number = view.findViewById(R.id.classic_lesson_item_zan_number);
            copy = view.findViewById(R.id.classic_lesson_item_copy);
            send = view.findViewById(R.id.classic_lesson_item_send);
            send_number=view.findViewById(R.id.classic_lesson_item_send_number);
            linearLayout = view.findViewById(R.id.classic_lesson_item_lin);
            lin_zan = view.findViewById(R.id.classic_lesson_item_lin_zan);
            lin_copy = view.findViewById(R.id.classic_lesson_item_lin_copy);
            lin_send = view.findViewById(R.id.classic_lesson_item_lin_send);
        }
    }
}
