/*
 * Callback carrying an item's image paths and its list position.
 */
package com.example.myapplication.interfac;

/**
 * 图片下载按钮回调：remotePath 为该条目全部图片的相对路径。
 */
public interface OnPicDownloadClickListener {
    void onPicDownloadClickListener(String[] remotePath, int position);
}
