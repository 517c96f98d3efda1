// Stand-in for the TitleBar library (com.hjq.bar), written from this app's callers:
// a bar with a left text (back), a centred title and a right text; a click on each part goes to
// the matching OnTitleBarListener method. The layouts' app:title and app:rightTitle give the texts.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = newText(context, Gravity.START | Gravity.CENTER_VERTICAL);
        titleView = newText(context, Gravity.CENTER);
        rightView = newText(context, Gravity.END | Gravity.CENTER_VERTICAL);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        leftView.setText("返回");
        // Only app:title and app:rightTitle are read here; the library's TitleBar also reads
        // further attributes such as app:leftTitle and its icon and colour attributes, which this
        // stub ignores.
        if (attrs != null) {
            String app = "http://schemas.android.com/apk/res-auto";
            titleView.setText(text(context, attrs.getAttributeValue(app, "title")));
            rightView.setText(text(context, attrs.getAttributeValue(app, "rightTitle")));
        }
    }

    /** An attribute's text: a literal, or the string resource "@123" that it names. */
    private static CharSequence text(Context context, String value) {
        if (value != null && value.startsWith("@")) {
            return context.getText(Integer.parseInt(value.substring(1)));
        }
        return value;
    }

    private TextView newText(Context context, int gravity) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setLeftTitle(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == titleView) {
            listener.onTitleClick(v);
        } else if (v == rightView) {
            listener.onRightClick(v);
        }
    }
}
