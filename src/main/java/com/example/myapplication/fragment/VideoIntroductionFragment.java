/*
 * Shows HTML content for one item, identified by an "id" argument, inside a WebView. newInstance
 * stores the id in the fragment's arguments, and onCreate and initView both copy it into the id
 * field. Each onResume posts the token and that id to the subject HTML endpoint, then loads the
 * returned markup into the WebView. The inflated view is kept in mView across view recreation and
 * is detached from its old parent in onDestroyView.
 */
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

public class VideoIntroductionFragment extends Fragment {
    private View mView;
    WebView webView;
    String content = "";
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
        // Inflation happens once per fragment instance and later calls reuse mView. initView still
        // runs every time, so webView is looked up again in the reused view.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_video_introduction, container, false);
        }
        initView(mView);
        return mView;
    }

    public static VideoIntroductionFragment newInstance(String id) {
        VideoIntroductionFragment fragment = new VideoIntroductionFragment();
        Bundle args = new Bundle();
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView(View view) {
        webView = view.findViewById(R.id.webView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        OkHttpUtils.post().addParams("token", baseActivity.token)
                .addParams("subId", id)
                .url(Url.subjectHtml)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                content = response;
                // The null base URL and the explicit text/html type with UTF-8 make the WebView
                // render the response string as markup instead of loading it as a URL.
                webView.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing mView from its old parent lets the next onCreateView hand the same view to a
        // new container, because a view that still has a parent cannot be added again.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
    }
}
