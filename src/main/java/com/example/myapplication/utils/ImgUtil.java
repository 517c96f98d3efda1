/*
 * Saves a remote image to a local file on a new background thread started for each call. There is
 * no callback, so callers cannot tell when or whether the file is ready; failures only appear in
 * the log.
 */
package com.example.myapplication.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片下载：把网络图片保存到本地文件。
 */
public class ImgUtil {
    private static final String TAG = "ImgUtil";

    /**
     * Downloads url into the file at localPath on a worker thread (callers are on the UI thread),
     * creating the parent directories. A failure is only logged and leaves no partial file.
     */
    public static void loadImgSaveToLocal(final String url, final String localPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(localPath);
                HttpURLConnection connection = null;
                try {
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        // A failed mkdirs shows up later as an IOException from FileOutputStream,
                        // handled below.
                        parent.mkdirs();
                    }
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // Without these the defaults are infinite, so a stalled server would keep the
                    // thread waiting.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(30000);
                    // Returns before the output file is opened, so no file is created for an error
                    // status.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        Log.e(TAG, "download failed: " + connection.getResponseCode() + " " + url);
                        return;
                    }
                    // try-with-resources closes both streams even if a read or write throws.
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                } catch (IOException e) {
                    // Every IOException from connect through write lands here.
                    Log.e(TAG, "download failed: " + url, e);
                    file.delete();
                } finally {
                    if (connection != null) {
                        // Runs on every path, including the early return for a bad status.
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
