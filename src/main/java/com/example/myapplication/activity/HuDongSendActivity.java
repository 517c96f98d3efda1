/*
 * Lets the user publish an interaction post that must carry a video. Tapping the upload button
 * opens a system content picker; onActivityResult copies the chosen video into the cache, previews
 * it in the VideoView and uploads the copy at once. A successful upload stores the returned
 * relative path in videoUrl, and the save button posts the title, the description and that path.
 * Saving is refused until the title is non-empty and videoUrl is set. Both requests send error
 * code "0" to logout, which clears the stored login and returns to LoginActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.UploadVideoBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;

/**
 * 发布互动: the user picks a video, which is uploaded at once (Url.uploadHDvideo, multipart field
 * "file"); then a title and a description, and the post is saved (Url.hudongsave) with the path
 * the upload returned.
 */
public class HuDongSendActivity extends baseActivity {
    /**
     * Request code matched in onActivityResult, so only the picker's result is handled.
     */
    private static final int REQUEST_VIDEO = 1;

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.videoview)
    VideoView videoview;
    @BindView(R.id.hudong_send_upload)
    Button hudongSendUpload;
    @BindView(R.id.hudong_send_title)
    EditText hudongSendTitle;
    @BindView(R.id.hudong_send_describe)
    EditText hudongSendDescribe;
    @BindView(R.id.hudong_save)
    Button hudongSave;

    /**
     * Relative path of the uploaded video; empty until the upload of the video shown succeeded.
     */
    String videoUrl = "";

    @Override
    protected int initLayoutId() {
        return R.layout.activity_hudong_send;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("发布互动");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Both buttons share this handler, and the view id selects the action.
     */
    @OnClick({R.id.hudong_send_upload, R.id.hudong_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //选择视频
            case R.id.hudong_send_upload:
                // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for a content URI that can be
                // opened as a stream, which copyToCache needs.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_VIDEO);
                break;
            //发布
            case R.id.hudong_save:
                // Checks run in order, title first and then the upload; the description may be
                // empty and is then sent as an empty string.
                if (hudongSendTitle.getText().toString().trim().isEmpty()) {
                    BToast.warning(mContext).text("请输入标题").show();
                } else if (videoUrl.isEmpty()) {
                    BToast.warning(mContext).text("请先上传视频").show();
                } else {
                    saveData();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a URI are ignored, leaving any
        // earlier upload in videoUrl.
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            File file = copyToCache(uri);
            if (file == null) {
                BToast.error(mContext).text("视频读取失败").show();
                return;
            }
            // The preview plays from the picked URI, not from the cached copy.
            videoview.setVideoURI(uri);
            // Seeking to 1 ms makes the VideoView draw a frame instead of staying blank before
            // playback.
            videoview.seekTo(1);
            // Clearing videoUrl before the new upload keeps saving blocked until this video's
            // upload succeeds; if it fails, the video has to be picked again before a save can go
            // through.
            videoUrl = "";
            uploadVideo(file);
        }
    }

    /**
     * The picked video is copied to the cache so it can be sent as a file part.
     */
    private File copyToCache(Uri uri) {
        // The cache file has a fixed name, so each pick overwrites the previous copy, and the .mp4
        // name is used whatever the picked format.
        File file = new File(getCacheDir(), "hudong_video.mp4");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null, in which case the caller gets null and shows the
            // read error.
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks; read returns -1 at the end of the stream, and only the n
            // bytes read each time are written.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            Log.e(TAG, "copyToCache: " + e);
            return null;
        }
    }

    private void uploadVideo(File file) {
        BToast.normal(mContext).text("视频上传中...").show();
        OkHttpUtils.post()
                .addFile("file", file.getName(), file)
                .url(Url.uploadHDvideo)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "上传视频: " + response);
                        UploadVideoBean bean = new Gson().fromJson(response, UploadVideoBean.class);
                        // Only a successful reply that also carries a path sets videoUrl;
                        // otherwise it stays empty and saving stays blocked.
                        if (bean.isSuccess() && bean.getBody().getVideoUrl() != null) {
                            videoUrl = bean.getBody().getVideoUrl();
                            BToast.success(mContext).text("上传成功").show();
                        } else if (bean.getErrorCode().equals("0")) {
                            logout(bean.getMsg());
                        } else {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                        }
                    }
                });
    }

    private void saveData() {
        // The title and description are read and trimmed when the request is built, so edits made
        // after the tap are not sent.
        OkHttpUtils.post()
                .url(Url.hudongsave)
                .addParams("token", token)
                .addParams("title", hudongSendTitle.getText().toString().trim())
                .addParams("content", hudongSendDescribe.getText().toString().trim())
                .addParams("videoUrl", videoUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "发布互动: " + response);
                        EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);
                        // On success the server's message is shown and the screen closes.
                        if (bean.isSuccess()) {
                            BToast.success(mContext).text(bean.getMsg()).show();
                            finish();
                        } else if (bean.getErrorCode().equals("0")) {
                            logout(bean.getMsg());
                        } else {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * Shared by both requests: clears isLogin and the token in SPUtils, finishes every activity
     * tracked by ActivityManager, then starts LoginActivity from this context.
     */
    private void logout(String msg) {
        BToast.normal(mContext).text(msg).show();
        SPUtils.putBoolean(mContext, "isLogin", false);
        SPUtils.putString(mContext, "token", "");
        ActivityManager.ins().finishAllActivity();
        startActivity(new Intent(mContext, LoginActivity.class));
    }
}
