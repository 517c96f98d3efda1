/*
 * Displays one help topic in a WebView. initView reads the id and title extras, using "帮助中心" as
 * the title when none is given, and initData posts the id with the inherited token to
 * Url.HelptextView. The reply body is loaded as HTML without being parsed, so whatever text the
 * server returns is rendered as the page.
 */
package com.example.myapplication.activity;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.utils.Url;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * One help-centre topic (opened from HelpCenterActivity with the extras "id" and "title"): its
 * text comes from Url.HelptextView as HTML and is shown in the web view.
 */
public class ModifyNiceNameActivity extends baseActivity {

    TitleBar titleBar;
    WebView webView;
    String id;
    String title;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.titleBar);
        webView = findViewById(R.id.help_detail_webView);
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        // A missing id becomes an empty string, so addParams in getData gets a non-null value.
        if (id == null) {
            id = "";
        }
        titleBar.setTitle(title == null ? "帮助中心" : title);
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
        getData();
    }

    /**
     * 帮助详情
     */
    private void getData() {
        OkHttpUtils.post().url(Url.HelptextView)
                .addParams("token", token)
                .addParams("id", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast, and the web view stays empty.
                BToast.error(mContext).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: " + response);
                // With a null base URL, relative links and image paths in the HTML have no host to
                // resolve against; the body is read as UTF-8 text/html.
                webView.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);
            }
        });
    }
}
