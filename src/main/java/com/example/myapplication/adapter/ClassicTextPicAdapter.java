/*
 * Shows a list of text-and-picture items as cards in a RecyclerView. Each card shows the item's
 * text, a three-column grid of its comma-separated picture paths, a relative issue time and a like
 * count. Tapping like flips the item's praise flag and count on screen and in the list, then posts
 * the new state to the server. Copy puts the text on the clipboard, and download passes the
 * picture paths to a registered listener. Send opens a share dialog for single-picture items:
 * WeChat and Moments go through OnekeyShare, QQ and QZone through a direct ShareSDK share, and
 * each successful share then posts a request for share points using the token held in
 * baseActivity.
 */
package com.example.myapplication.adapter;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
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
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The adapter keeps the caller's list itself, so like taps change the same ListBean objects the
 * caller holds.
 */
public class ClassicTextPicAdapter extends RecyclerView.Adapter<ClassicTextPicAdapter.ViewHolder> {
    /**
     * The send action shares only when this permission is already granted. It never asks for the
     * permission and only tells the user to enable it in settings.
     */
    private static final String PERMISSION_WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String TAG="ClassicTextPicAdapter";
    /**
     * Overwritten on every bind with the bound item's praise flag and used only to pick the
     * starting icon. The click handlers read the item's own flag instead.
     */
    int isZan=0;
    /**
     * Read while binding, so rows bound before setItemClickListener is called get no download
     * handler until they are bound again.
     */
    private OnPicDownloadClickListener listener;
    private Context context;
    private List<TextPicBean.BodyBean.PageBean.ListBean> listBeans;

    public ClassicTextPicAdapter(Context context, List<TextPicBean.BodyBean.PageBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /**
     * Holds only the most recently inflated card view; each ViewHolder keeps its own references.
     */
    View view;

    public void setItemClickListener(OnPicDownloadClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because the RecyclerView attaches the view itself.
        view = LayoutInflater.from(context).inflate(R.layout.activity_classic_item, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        final TextPicBean.BodyBean.PageBean.ListBean listBean = listBeans.get(position);
        // Windows line breaks become plain newlines for both the display and the text copied
        // later, so "a\r\nb" shows and copies as two lines.
        final String content = listBean.getMatIntr().replace("\r\n", "\n");
        viewHolder.content.setText(content);

        // Split on commas with no trimming, so "a.jpg,b.jpg" gives two pictures. A value with no
        // comma gives one picture, the only case the send action will share.
        final String[] pics = listBean.getMatPics().split(",");
        // A new layout manager and grid adapter are created on each bind, so a recycled holder
        // shows only the current item's pictures.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        viewHolder.recyclerView.setLayoutManager(manager);
        RecyclerViewGridAdapter adpater = new RecyclerViewGridAdapter(context, pics);
        viewHolder.recyclerView.setAdapter(adpater);
        // The stored issue date string is parsed into a Date, then DateUtils turns it into display
        // text.
        viewHolder.time.setText(DateUtils.getTimeFormatText(DateUtils.toDate(listBean.getIssueDate())));
        isZan=listBean.getIsPraise();
        if(isZan==0) {
            viewHolder.zan.setImageResource(R.mipmap.zan_unselected);
        } else {
            viewHolder.zan.setImageResource(R.mipmap.zan_selected);
        }
        int number=listBean.getHotCount();
        viewHolder.zan_number.setText(String.valueOf(number));
        // The share area always shows this fixed label, never a count.
        viewHolder.send_number.setText("转发");


        viewHolder.lin_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The handler updates the flag it reads here, so taps alternate: unpraised to
                // praised (+1, sends "1"), then praised to unpraised (−1, sends "0").
                if(listBean.getIsPraise()==0){
                    listBeans.get(position).setIsPraise(1);
                    viewHolder.zan.setImageResource(R.mipmap.zan_selected);
                    // The new count comes from the text on screen, not from hotCount, so repeated
                    // taps step from what is displayed (e.g. "12" becomes 13, then back to 12).
                    // hotCount follows it, so a rebind shows the same count.
                    int number=Integer.parseInt(viewHolder.zan_number.getText().toString())+1;
                    viewHolder.zan_number.setText(number+"");
                    listBeans.get(position).setHotCount(number);
                    // The server is told only after the screen and list are updated. Its reply is
                    // not used to change the card.
                    setZan("1",listBean.getId());



                }else {
                    listBeans.get(position).setIsPraise(0);
                    viewHolder.zan.setImageResource(R.mipmap.zan_unselected);
                    // The decrement mirrors the increment, reading the displayed count, so 13 goes
                    // back to 12.
                    int number=Integer.parseInt(viewHolder.zan_number.getText().toString())-1;
                    viewHolder.zan_number.setText(number+"");
                    listBeans.get(position).setHotCount(number);
                    setZan("0",listBean.getId());
                }
            }

        });



        // The download area gets a click handler only when a listener is already set.
        if (listener != null) {
            viewHolder.lin_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the whole split path array and the position captured at bind time.
                    listener.onPicDownloadClickListener(pics, position);

                }
            });

        }
        viewHolder.lin_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The copied text is the content with normalised line breaks, not the raw intro
                // string.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", content));
                BToast.normal(context).text("已复制").show();
            }
        });
        viewHolder.lin_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only single-picture items are shared; with more pictures the user is told to
                // download them and share in WeChat by hand.
                if (pics.length == 1) {
                    if (EasyPermissions.hasPermissions(context, PERMISSION_WRITE)) {
                        showShareDialog(pics[0]);
                    } else {
                        BToast.normal(context).text("请到设置中开启读取手机存储卡权限").show();
                    }

                } else {
                    BToast.normal(context).text("系统不支持分享多张图片到微信，请下载图片然后到微信客户端自行操作").show();
                }

            }
        });
    }
    /**
     * Posts the praise state ("1" to praise, "0" to unpraise) for the item id, together with the
     * session token. The response is only logged and parsed and does not change any view.
     */
    private void setZan(String isPrase,String linkId){
        OkHttpUtils.post().url(Url.claIsPraise)
                .addParams("token", baseActivity.token)
                .addParams("isPrase",isPrase)
                .addParams("linkId",linkId)
                .build()
                .execute(new StringCallback() {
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
     * Builds a centred dialog with four share buttons for one picture. Its URL is Url.IP + "/" +
     * path, so "img/a.jpg" becomes Url.IP followed by "/img/a.jpg". One OnekeyShare instance is
     * set up once and reused by both WeChat buttons, which change only its platform.
     */
    private void showShareDialog(String pic) {
        //显示分享dialog
        final BaseDialog baseDialog = new BaseDialog(context, R.layout.dialog_sign_in, -1, -1, Gravity.CENTER, true);
        LinearLayout share_wechat = (LinearLayout) baseDialog.findViewById(R.id.share_wechat);
        LinearLayout share_qq = (LinearLayout) baseDialog.findViewById(R.id.share_qq);
        LinearLayout share_qzone = (LinearLayout) baseDialog.findViewById(R.id.share_qzone);
        LinearLayout share_circle = (LinearLayout) baseDialog.findViewById(R.id.share_circle);
        final OnekeyShare oks = new OnekeyShare();
        oks.setTitle("来分享吧");
        oks.setText("来分享吧");
        Log.e("ClassicTextPicAdapter", "onClick: " + Url.IP + "/" + pic);
        oks.setImageUrl(Url.IP + "/" + pic);

        //分享回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                BToast.normal(context).text("分享成功").show();
                //去掉分享dialog
                baseDialog.dismiss();
                /**执行分享积分送操作**/
                share();

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                BToast.normal(context).text("分享失败").show();
                Log.e(TAG, "onError: " + throwable);
                //去掉分享dialog
                baseDialog.dismiss();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                BToast.normal(context).text("分享取消").show();
                //去掉分享dialog
                baseDialog.dismiss();
            }
        });

        share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The platform is set just before show, so the same instance shares to whichever
                // WeChat target was tapped last.
                oks.setPlatform(Wechat.NAME);
                oks.show(context);

            }
        });
        share_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oks.setPlatform(WechatMoments.NAME);
                oks.show(context);
            }
        });
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QQ and QZone skip OnekeyShare and share the image through the platform object
                // directly.
                shareQQ(pic, QQ.NAME, baseDialog);
            }
        });
        share_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQQ(pic, QZone.NAME, baseDialog);
            }
        });

        // All listeners are attached before the dialog is shown, so the buttons work as soon as it
        // appears.
        baseDialog.show();
    }

    /**
     * Shares the picture as an image share to the named platform. The listener goes on the object
     * ShareSDK returns and is set before share is called, so results close this dialog.
     */
    private void shareQQ(String pic, String platformName, final BaseDialog baseDialog) {
        //指定分享文件类型
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        //分享网络图片
        params.setImageUrl(Url.IP + "/" + pic);
        //根据名称获取平台对象
        Platform platform = ShareSDK.getPlatform(platformName);
        //分享操作回调
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                BToast.normal(context).text(platform.getName() + "分享失败").show();
                //去掉分享dialog
                baseDialog.dismiss();
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                BToast.normal(context).text(platform.getName() + "分享成功").show();
                //去掉分享dialog
                baseDialog.dismiss();
                /**执行分享积分送操作**/
                share();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                BToast.normal(context).text(platform.getName() + "分享取消").show();
                //去掉分享dialog
                baseDialog.dismiss();
            }
        });
        // The share starts here; its result arrives later through the listener set above.
        platform.share(params);
    }


    /**
     * 执行分享积分送操作
     **/
    private void share() {
        // Sends only the token, so the server alone decides the points. Called after every
        // successful share from either path, and the reply is only logged.
        OkHttpUtils.post().url(Url.ZFgetScore).addParams("token", baseActivity.token).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);

                    }
                });
    }

    @Override
    public int getItemCount() {
        // The count comes from the list shared with the caller at each call, so the caller must
        // notify the adapter after changing that list.
        return listBeans.size();
    }

    /**
     * Looks up each card's views once when the holder is created, so binds only set values and
     * listeners.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView content;
        private SwipeRecyclerView recyclerView;
        private TextView time;
        private ImageView zan;
        private TextView zan_number;
        private LinearLayout lin_zan;
        private LinearLayout lin_download;
        private LinearLayout lin_copy;
        private TextView send_number;
        private LinearLayout lin_send;

        public ViewHolder(@NonNull View view) {
            super(view);

            content = (TextView) view.findViewById(R.id.classic_item_content);
            recyclerView = (SwipeRecyclerView) view.findViewById(R.id.pic_gride_list);
            // SwipeRecyclerView takes an item click listener only before its first adapter, so it
            // is set once here and not on every bind.
            recyclerView.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                }
            });
            time = (TextView) view.findViewById(R.id.classic_item_time);
            zan = (ImageView) view.findViewById(R.id.classic_lesson_item_zan);
            zan_number = (TextView) view.findViewById(R.id.classic_lesson_item_zan_number);
            lin_zan = (LinearLayout) view.findViewById(R.id.classic_lesson_item_lin_zan);
            lin_download = (LinearLayout) view.findViewById(R.id.classic_lesson_item_lin_download);
            lin_copy = (LinearLayout) view.findViewById(R.id.classic_lesson_item_lin_copy);
            send_number = (TextView) view.findViewById(R.id.classic_lesson_item_send_number);
            lin_send = (LinearLayout) view.findViewById(R.id.classic_lesson_item_lin_send);


        }
    }
}
