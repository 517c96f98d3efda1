/*
 * Callback pair through which list items report taps and long presses with their position.
 */
package com.example.myapplication.interfac;

import android.view.View;

/**
 * 列表条目的点击 / 长按回调。
 */
public interface OnRecyclerViewClickListener {
    void onItemClickListener(View view, int position);

    void onItemLongClickListener(View view, int position);
}
