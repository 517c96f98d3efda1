package com.example.myapplication.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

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
 * 活动页的“活动详情（活动介绍）”标签：把 Url.actIntrHtml 返回的 HTML 显示在 WebView 里。
 */
public class SignDetailFragment extends Fragment {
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
    public static SignDetailFragment newInstance(String id) {
        SignDetailFragment fragment = new SignDetailFragment();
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

    /** The page shown: the activity's introduction here, its moments in SignMomentFragment. */
    protected String url() {
        return Url.actIntrHtml;
    }

    private void getData() {
        OkHttpUtils.post().addParams("token", baseActivity.token)
                .addParams("activeId", id)
                .url(url())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
                }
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
