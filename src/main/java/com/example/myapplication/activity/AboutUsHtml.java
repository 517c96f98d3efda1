/*
 * Shows an about page. initData posts the token to Url.aboutUs and renders the returned text as
 * HTML in the WebView, and the title bar's left button closes the screen. ButterKnife binds the
 * views in onCreate, after the base class's onCreate has run.
 */
package com.example.myapplication.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.utils.Url;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AboutUsHtml extends baseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this line runs, titleBar and webView are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    getData();
    }


    /**
     * 关于我们
     */
    private void getData(){
        // Sends the token as a form parameter. On failure the exception text appears in an error
        // toast and the WebView keeps whatever it showed before.
        OkHttpUtils.post().addParams("token", token).url(Url.aboutUs)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(mContext).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
              Log.e(TAG, "onResponse: "+response );
                // A null base URL loads the page as about:blank, so relative links and resources
                // in the response do not resolve against the server. The body is decoded as UTF-8
                // HTML.
                webView.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);
            }
        });
    }

}
