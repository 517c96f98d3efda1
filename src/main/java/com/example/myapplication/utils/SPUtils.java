package com.example.myapplication.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * SharedPreferences 工具类：所有键值都存放在同一个配置文件里。
 * Keys used by the app: isLogin, token, isAgree, timeLength, history_search.
 */
public class SPUtils {
    private static final String FILE_NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as "", never null, because callers send it straight as a request
     * parameter.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    /**
     * Stores a copy, so later changes to the caller's set are not written back by accident.
     */
    public static void putStringSet(Context context, String key, Set<String> values) {
        sp(context).edit().putStringSet(key, new HashSet<>(values)).apply();
    }

    /**
     * Returns a mutable copy (never null): the set SharedPreferences hands out must not be
     * modified, and callers add to the returned one.
     */
    public static Set<String> getStringSet(Context context, String key) {
        Set<String> set = sp(context).getStringSet(key, null);
        return set == null ? new HashSet<String>() : new HashSet<>(set);
    }
}
