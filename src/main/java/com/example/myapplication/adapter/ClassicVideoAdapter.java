/*
 * Binds a list of video posts to RecyclerView rows: each row shows the post text, a formatted
 * issue time, a like icon with its count, and a video player given a cover image and a play URL,
 * and wires the like, copy and share taps. A like tap flips the state on the row views and on the
 * backing list item at once, then reports it to the server through setZan. A share tap opens a
 * dialog with four targets: two build ShareSDK parameters inline and two go through shareQQ. Each
 * successful share calls share(), which posts to a score endpoint. Both requests send the static
 * baseActivity.token.
 */
package com.example.myapplication.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.TextPicBean;
import com.example.myapplication.interfac.OnPicDownloadClickListener;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.DateUtils;
import com.example.myapplication.utils.Url;
import com.example.myapplication.views.SampleCoverVideo;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class ClassicVideoAdapter extends RecyclerView.Adapter<ClassicVideoAdapter.ViewHolder>{

    private Context context;
    public static final String TAG = "ClassicVideoAdapter";

    /**
     * Kept by reference, so the like handler's setIsPraise and setHotCount calls change the same
     * list object the caller passed in.
     */
    private List<TextPicBean.BodyBean.PageBean.ListBean> listBeans;
    public ClassicVideoAdapter(Context context, List<TextPicBean.BodyBean.PageBean.ListBean> list){
        this.context=context;
        this.listBeans=list;
    }

    private OnPicDownloadClickListener listener;
    /**
     * Reassigned on every onCreateViewHolder call, so it only refers to the most recently inflated
     * row.
     */
    View view;
    public void setItemClickListener(OnPicDownloadClickListener listener){
        this.listener = listener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout's params are resolved, but attachToRoot is false
        // because RecyclerView adds the row itself.
        view=LayoutInflater.from(context).inflate(R.layout.activity_classic_video_item,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Shared by all rows; it only holds the flag of the item bound last and is read straight after
     * being set in onBindViewHolder.
     */
    int isZan=0;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TextPicBean.BodyBean.PageBean.ListBean listBean=listBeans.get(position);
        // CRLF pairs become single newlines; the result is final so the copy handler below
        // captures this normalized text rather than the raw field.
        final String content=listBean.getMatIntr().replace("\r\n","\n");
        holder.content.setText(content);
        // The issue date string is parsed and then turned into display text, both through
        // DateUtils.
        holder.time.setText(DateUtils.getTimeFormatText(DateUtils.toDate(listBean.getIssueDate())));
        isZan = listBean.getIsPraise();
        //点赞
        if(isZan==0){
            holder.zan.setImageResource(R.mipmap.zan_unselected);
        }else{
            holder.zan.setImageResource(R.mipmap.zan_selected);
        }
        // Used only for the initial text; later taps read the count back from zan_number instead
        // of this value.
        final int hotCount = listBean.getHotCount();//赞的个数
        holder.zan_number.setText(String.valueOf(hotCount));
        //分享
        holder.send_number.setText("转发");
        //设置视频部分
        holder.gsyVideoPlayer.loadCoverImage(Url.IP + "/" + listBean.getMatUrl(), R.mipmap.logo);
        // The play URL uses getVideoBFPath() as its base, while the cover just above uses Url.IP
        // plus a slash, both followed by the same matUrl.
        holder.gsyVideoPlayer.setUpLazy(listBean.getVideoBFPath() + listBean.getMatUrl(), true,
                null, null, "");
        //隐藏标题
        holder.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        holder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        //隐藏全屏按键
        holder.gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        //防止错位设置
        holder.gsyVideoPlayer.setPlayTag(TAG);
        // Every row shares the same TAG, so the position is what tells rows apart once holders are
        // recycled.
        holder.gsyVideoPlayer.setPlayPosition(position);
        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意， 这时候默认旋转无效
        holder.gsyVideoPlayer.setAutoFullWithSize(true);
        holder.gsyVideoPlayer.setReleaseWhenLossAudio(false);
        //音频焦点冲突时是否释放
        //全屏动画
        holder.gsyVideoPlayer.setShowFullAnimation(true);
        holder.gsyVideoPlayer.setIsTouchWiget(false);//关闭触摸手势
        //点赞按钮点击事件
        holder.lin_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listBean is the same object as listBeans.get(position) while the list is
                // unchanged since binding, so the flag written below is what the next tap reads.
                // Example: flag 0 and text "12" becomes flag 1, text "13", hotCount 13 and
                // setZan("1", id); a second tap gives flag 0, "12", hotCount 12 and setZan("0",
                // id).
                if (listBean.getIsPraise()==0){
                    listBeans.get(position).setIsPraise(1);
                    holder.zan.setImageResource(R.mipmap.zan_selected);
                    // The count is read back from the TextView and moved by one, so that text must
                    // stay a plain integer string. hotCount in the item follows the view.
                    int zan_count=Integer.parseInt(holder.zan_number.getText().toString());
                    zan_count=zan_count+1;
                    holder.zan_number.setText(zan_count+"");
                    listBeans.get(position).setHotCount(zan_count);
                    // The view and item are already updated before the request is sent; setZan's
                    // callbacks do not touch either of them.
                    setZan("1",listBean.getId());
                }else{
                    // Mirror of the branch above: clear the flag, lower the displayed count by one
                    // and report "0".
                    listBeans.get(position).setIsPraise(0);
                    holder.zan.setImageResource(R.mipmap.zan_unselected);
                    int zan_count=Integer.parseInt(holder.zan_number.getText().toString());
                    zan_count=zan_count-1;
                    holder.zan_number.setText(zan_count+"");
                    listBeans.get(position).setHotCount(zan_count);
                    setZan("0",listBean.getId());
                }
            }
        });
        //下载
        holder.lin_download.setVisibility(View.GONE);
        //复制
        holder.lin_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the normalized text under the label "Label" and confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", content);
                cmb.setPrimaryClip(clipData);
                BToast.normal(context).text("已复制").show();
            }
        });
        //分享
        holder.lin_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap; each of its share callbacks dismisses it,
                // whatever the outcome.
                BaseDialog baseDialog = new BaseDialog(context, R.layout.dialog_sign_in, -1,
                        -1, Gravity.CENTER, true);
                // The four share targets are looked up in the dialog's own layout, so they exist
                // only for this dialog instance.
                LinearLayout share_wechat=baseDialog.findViewById(R.id.share_wechat);
                LinearLayout share_circle=baseDialog.findViewById(R.id.share_circle);
                LinearLayout share_qq=baseDialog.findViewById(R.id.share_qq);
                LinearLayout share_qzone=baseDialog.findViewById(R.id.share_qzone);
                share_wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setShareType(6);
                        sp.setTitle("来分享吧");
                        sp.setText("分享知识 分享财富 分享成功 分享幸福");
                        // The logo is decoded into a new bitmap on every tap and sent as the share
                        // image.
                        sp.setImageData(BitmapFactory.decodeResource(context.getResources(),R.mipmap.logo));
                        // This target shares the play URL built from getVideoBFPath(), unlike the
                        // Moments target below, which uses Url.IP.
                        sp.setUrl(listBean.getVideoBFPath() + listBean.getMatUrl());
                        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                        // The listener is attached before share() so the result of this share
                        // reaches it.
                        platform.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                BToast.normal(context).text("分享成功").show();
                                baseDialog.dismiss();
                                // Sends no item information, so the request is the same whichever
                                // post was shared.
                                share();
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
                        //执行分享
                        platform.share(sp);
                    }
                });
                share_circle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setShareType(6);
                        sp.setTitle("来分享吧");
                        sp.setText("分享知识 分享财富 分享成功 分享幸福");
                        sp.setImageData(BitmapFactory.decodeResource(context.getResources(),R.mipmap.logo));
                        // Built from Url.IP plus a slash, the same base as the cover image.
                        sp.setUrl(Url.IP + "/" + listBean.getMatUrl());
                        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
                        //设置回调
                        platform.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                                BToast.normal(context).text("分享成功").show();
                                baseDialog.dismiss();
                                share();
                            }
                            @Override
                            public void onError(Platform platform, int action, Throwable throwable) {
                                BToast.normal(context).text("分享失败").show();
                                baseDialog.dismiss();
                            }
                            @Override
                            public void onCancel(Platform platform, int action) {
                                BToast.normal(context).text("分享取消").show();
                                baseDialog.dismiss();
                            }
                        });
                        //执行分享
                        platform.share(sp);
                    }
                });
                share_qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the relative matUrl is passed; shareQQ adds the base address
                        // itself, and QQ and QZone differ only in the platform name.
                        shareQQ("来分享吧",
                                "分享知识 分享财富 分享成功 分享幸福",
                                listBean.getMatUrl(), QQ.NAME,baseDialog);
                    }
                });
                share_qzone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareQQ("来分享吧",
                                "分享知识 分享财富 分享成功 分享幸福",
                                listBean.getMatUrl(), QZone.NAME,baseDialog);
                    }
                });
                // Shown only after all four targets have their listeners.
                baseDialog.show();
            }
        });
    }
    /**
     * Shares through the platform named by name, setting a title URL instead of a plain URL and
     * setting no share type. Each toast is prefixed with platform.getName(), and only onComplete
     * calls share().
     */
    private void shareQQ(String title, String content, String path,String name,BaseDialog baseDialog) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(content);
        sp.setImageData(BitmapFactory.decodeResource(context.getResources(),R.mipmap.logo));
        // For example, path "a.mp4" becomes Url.IP + "/a.mp4".
        sp.setTitleUrl(Url.IP + "/" + path);
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                //失败的回调，platform:平台对象，action:表示当前的动作，throwable:异常信息
                BToast.normal(context).text(platform.getName()+"分享失败").show();
                baseDialog.dismiss();
            }

            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> hashMap) {
                //分享成功的回调
                BToast.normal(context).text(platform.getName()+"分享成功").show();
                baseDialog.dismiss();
                share();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                //取消分享的回调       platform:平台对象  action:操作类型
                BToast.normal(context).text(platform.getName()+"分享取消").show();
                baseDialog.dismiss();
            }
        });
        //执行分享
        platform.share(sp);
    }
    /**
     * Posts the token, isPrase ("1" for a like, "0" for an unlike) and the item id as linkId.
     * Errors are ignored and the reply is only logged and parsed, so the local like state always
     * stays as the click handler left it.
     */
    private void setZan(String isPrase,String classId){
        OkHttpUtils
                .post()
                .url(Url.claIsPraise)
                .addParams("token", baseActivity.token)
                .addParams("isPrase",isPrase)
                .addParams("linkId",classId)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("ClassicLessonAdapter", "onResponse: "+response );
                        EmptyBodyBean bean=new Gson().fromJson(response,EmptyBodyBean.class);
                    }
                });
    }
    /**
     * Posts only the token to Url.ZFgetScore. It is called from the success callback of all four
     * share targets, and its errors and reply do not change any state.
     */
    private void share(){
        OkHttpUtils
                .post()
                .url(Url.ZFgetScore)
                .addParams("token", baseActivity.token)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("ClassicTextPicAdapter", "onResponse: "+response );
                        EmptyBodyBean bean=new Gson().fromJson(response,EmptyBodyBean.class);
                    }
                });
    }
    @Override
    public int getItemCount() {
        // Reads the live size of the list given to the constructor.
        return listBeans.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding never calls findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        //内容
        private TextView content;
        //时间
        private TextView time;
        //点赞
        private ImageView zan;
        private TextView zan_number;
        private LinearLayout lin_zan;
        //下载
        private LinearLayout lin_download;
        //复制
        private LinearLayout lin_copy;
        //分享
        private TextView send_number;
        private LinearLayout lin_send;

        private SampleCoverVideo gsyVideoPlayer;
        /**
         * Fields stay null if the inflated layout lacks a matching id; binding then fails on first
         * use.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            content=view.findViewById(R.id.classic_item_content);
            time=view.findViewById(R.id.classic_item_time);
            //点赞
            zan=view.findViewById(R.id.classic_lesson_item_zan);
            zan_number=view.findViewById(R.id.classic_lesson_item_zan_number);
            lin_zan=view.findViewById(R.id.classic_lesson_item_lin_zan);
            //下载
            lin_download=view.findViewById(R.id.classic_lesson_item_lin_download);
            //复制
            lin_copy=view.findViewById(R.id.classic_lesson_item_lin_copy);
            //分享
            send_number=view.findViewById(R.id.classic_lesson_item_send_number);
            lin_send=view.findViewById(R.id.classic_lesson_item_lin_send);
            gsyVideoPlayer =view.findViewById(R.id.videoplayer);

        }
    }
}
