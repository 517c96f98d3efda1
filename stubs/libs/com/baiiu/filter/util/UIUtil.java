// Stand-in for the DropDownMenu library (com.baiiu.filter), written from this app's callers.
package com.baiiu.filter.util;

import android.content.Context;

public class UIUtil {
    /** dp to pixels, rounded. */
    public static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
