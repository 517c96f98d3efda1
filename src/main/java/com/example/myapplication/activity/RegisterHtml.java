/*
 * Shows the registration agreement. The title bar gets a title and a back action, and initData
 * posts to Url.userprotocol and loads the returned HTML text into the WebView. The screen uses the
 * activity_about_us layout, which must contain titleBar and webView.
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

public class RegisterHtml extends baseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void initData() {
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
        // The title is set in code; the layout it uses is named for another screen.
        titleBar.setTitle("注册协议");
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //获取数据
    private void getData() {
        // The request carries no parameters, not even the token, so the agreement is fetched
        // without any login state.
        OkHttpUtils.post()
                .url(Url.userprotocol)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The whole response is logged at error level before it is displayed.
                        Log.e(TAG, "onResponse: "+response );
                        // The body is rendered directly as UTF-8 HTML. With a null base URL, any
                        // relative links or resources in it resolve against about:blank.
                        webView.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);

                    }
                });
    }
}
