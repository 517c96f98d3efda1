package com.example.myapplication.utils;

import android.os.Environment;

/**
 * 常量。
 */
public class MyConstant {
    /**
     * 头像拍照/裁剪的临时目录（temp.jpg、avatar.jpg）。It is the app's own external files
     * directory (…/Android/data/com.mingyang.share/files/pic/), which needs no storage permission
     * and must be covered by the FileProvider paths (external-files-path "pic").
     */
    public static final String PIC_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/Android/data/com.mingyang.share/files/pic/";
}
