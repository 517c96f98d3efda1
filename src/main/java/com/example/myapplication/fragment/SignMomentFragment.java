package com.example.myapplication.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.myapplication.baseActivity;
import com.example.myapplication.utils.Url;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 活动页的“精彩瞬间（活动说明）”标签：把 Url.actMomHtml 返回的 HTML 显示在 WebView 里。
 */
public class SignMomentFragment extends Fragment {
    private View mView;
    WebView webView;
    String id = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once and reused, like VideoIntroductionFragment.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_video_introduction, container, false);
        }
        webView = mView.findViewById(R.id.webView);
        return mView;
    }

    /**
     * The id goes into the arguments so it survives the fragment being recreated.
     */
    public static SignMomentFragment newInstance(String id) {
        SignMomentFragment fragment = new SignMomentFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on every resume, so the HTML is fetched again each time the tab comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        OkHttpUtils.post().addParams("token", baseActivity.token)
                .addParams("activeId", id)
                .url(Url.actMomHtml)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (webView != null) {
                    webView.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view is detached from its old container so onCreateView can return it again.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
    }
}
