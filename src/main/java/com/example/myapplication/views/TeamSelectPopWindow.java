/*
 * Reuses the three-entry popup with team-member filter labels and reports the keys "0", "1" or "2"
 * instead of the label text.
 */
package com.example.myapplication.views;

import android.app.Activity;

/**
 * 团队成员筛选弹窗：全部、非超级会员、超级会员，分别回传 "0"、"1"、"2"（Message what == 1，
 * Bundle 键 "key"，见 {@link MyPopWindow}）。
 */
public class TeamSelectPopWindow extends MyPopWindow {

    public TeamSelectPopWindow(Activity activity, int width, int height, String selected) {
        super(activity, width, height, selected, new String[]{"全部", "非超级会员", "超级会员"}, new String[]{"0", "1", "2"});
    }
}
