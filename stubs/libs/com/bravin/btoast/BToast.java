// Stand-in for the BToast library (com.bravin.btoast), written from this app's callers:
// BToast.<kind>(context).text(..).show() shows an android.widget.Toast with the text.
package com.bravin.btoast;

import android.content.Context;
import android.widget.Toast;

/**
 * Every kind gives the same plain short Toast, with no style by kind, and the text defaults to
 * empty.
 */
public class BToast {
    private final Context context;
    private CharSequence text = "";

    private BToast(Context context) {
        this.context = context;
    }

    public static BToast normal(Context context) {
        return new BToast(context);
    }

    public static BToast info(Context context) {
        return new BToast(context);
    }

    public static BToast success(Context context) {
        return new BToast(context);
    }

    public static BToast warning(Context context) {
        return new BToast(context);
    }

    public static BToast error(Context context) {
        return new BToast(context);
    }

    public BToast text(CharSequence text) {
        this.text = text;
        return this;
    }

    public BToast text(int resId) {
        this.text = context.getText(resId);
        return this;
    }

    public void show() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
