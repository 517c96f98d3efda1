/*
 * Shows a contact page. initData posts the session token to Url.contactUs, and the returned body
 * is loaded into the WebView as HTML. The title bar's left button closes the screen, and a request
 * failure shows the exception text in an error toast.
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

public class ContactUsHtml extends baseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void initData() {
        // Starts the request as soon as data initialisation runs; the WebView stays empty until
        // the response arrives.
        getData();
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
    protected int initLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void getData() {
        OkHttpUtils.post().addParams("token", token).url(Url.contactUs).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(mContext).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: " + response);
                // The response string is shown as it is, with no success check. With a null base
                // URL, relative links and images in the HTML do not resolve against the server.
                webView.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);
            }
        });
    }
}
