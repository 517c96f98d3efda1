/*
 * Measures and empties the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. Size comes from a recursive walk that adds up file lengths, and
 * getFormatSize then divides by 1024 until the value fits a unit, printing two decimals.
 */
package com.example.myapplication.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存管理：统计并清除应用的内部缓存目录和外部缓存目录。
 */
public class DataCleanManager {

    /**
     * Size of both cache directories, formatted, e.g. "0.0B", "12.34KB", "1.5MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the directory's contents; the directory itself is kept so the cache stays usable.
     */
    private static void deleteDir(File dir) {
        // Null when the external cache is unavailable; a plain file is left alone.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null on an I/O error, and then nothing is deleted.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Emptied first because File.delete fails on a directory that still has entries.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A missing path counts 0 and a plain file counts its length.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        // E.g. 1536 bytes: 1536 / 1024 = 1.5 with unit KB, printed as "1.50KB"; values past TB
        // stay in TB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        if (unit == 0) {
            // Bytes keep Double's own string form, so 512 bytes prints "512.0B".
            return size + "B";
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
