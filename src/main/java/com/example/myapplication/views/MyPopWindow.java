package com.example.myapplication.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mingyang.share.R;

/**
 * 课程排序/筛选弹窗：最新、最热、免费。
 * A choice is sent to {@link #handler} as a Message with what == 1 and the chosen text under
 * "key"; the popup then closes. The entry equal to the selected text passed in is highlighted.
 */
public class MyPopWindow extends PopupWindow {
    /**
     * Set by the caller after construction; a choice made while it is null is dropped.
     */
    public Handler handler;

    public MyPopWindow(Activity activity, int width, int height, String selected) {
        this(activity, width, height, selected, new String[]{"最新", "最热", "免费"}, new String[]{"最新", "最热", "免费"});
    }

    /**
     * @param labels texts shown for the three entries
     * @param keys   values reported under "key" for the three entries
     */
    MyPopWindow(Activity activity, int width, int height, String selected, String[] labels, String[] keys) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_select, null);
        setContentView(view);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        int[] ids = {R.id.pop_select_item1, R.id.pop_select_item2, R.id.pop_select_item3};
        for (int i = 0; i < ids.length; i++) {
            TextView item = view.findViewById(ids[i]);
            item.setText(labels[i]);
            item.setTextColor(ContextCompat.getColor(activity,
                    keys[i].equals(selected) ? R.color.tab_select : R.color.colorBlack));
            final String key = keys[i];
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    send(key);
                    dismiss();
                }
            });
        }
    }

    private void send(String key) {
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage(1);
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        message.setData(bundle);
        handler.sendMessage(message);
    }
}
