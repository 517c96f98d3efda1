/*
 * Supplies the activity-moment HTML address through the parent fragment's url() hook; newInstance
 * stores the given id under the argument key "id", since argument Bundles survive fragment
 * re-creation.
 */
package com.example.myapplication.fragment;

import android.os.Bundle;

import com.example.myapplication.utils.Url;

/**
 * 活动页的“精彩瞬间（活动说明）”标签：把 Url.actMomHtml 返回的 HTML 显示在 WebView 里。
 */
public class SignMomentFragment extends SignDetailFragment {

    public static SignMomentFragment newInstance(String id) {
        SignMomentFragment fragment = new SignMomentFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String url() {
        return Url.actMomHtml;
    }
}
