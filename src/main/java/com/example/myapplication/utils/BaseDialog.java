package com.example.myapplication.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * 通用对话框：加载给定布局，按给定的宽、高和位置（Gravity）显示。
 * The layout is set in the constructor, so callers can look up its views right away, before
 * show().
 */
public class BaseDialog extends Dialog {

    /**
     * @param layoutResId the dialog's layout
     * @param width       window width, a LayoutParams value (MATCH_PARENT / WRAP_CONTENT) or px
     * @param height      window height, same as width
     * @param gravity     where the window sits, e.g. Gravity.CENTER or Gravity.BOTTOM
     * @param cancelable  whether back and a touch outside close the dialog
     */
    public BaseDialog(Context context, int layoutResId, int width, int height, int gravity, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResId);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        if (window != null) {
            // The layout draws its own background; the window itself stays transparent.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            params.gravity = gravity;
            window.setAttributes(params);
        }
    }
}
