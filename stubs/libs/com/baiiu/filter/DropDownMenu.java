// Stand-in for the DropDownMenu library (com.baiiu.filter), written from this app's callers:
// a row of tabs above the content given in XML; a tab click opens that tab's panel (from the
// MenuAdapter) over the content, a second click or close() hides it.
package com.baiiu.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Panels sit in a dimmed frame over the content, and shownPosition holds the open tab's index, or
 * -1 when closed. A tab click toggles its panel, a tap on the dim area closes it, and panels are
 * clickable so their taps do not reach the dim area. A null or already attached panel from the
 * adapter becomes an empty View, so that tab opens blank.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabs;
    private final FrameLayout body;
    private final FrameLayout panels;
    private int shownPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        body = new FrameLayout(context);
        panels = new FrameLayout(context);
        panels.setBackgroundColor(0x88000000);
        panels.setVisibility(GONE);
        panels.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        body.addView(panels, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** The children declared in XML become the content, under the tabs and below the panels. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> content = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != tabs && child != body) {
                content.add(child);
            }
        }
        for (int i = 0; i < content.size(); i++) {
            View child = content.get(i);
            removeView(child);
            body.addView(child, i);
        }
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        close();
        tabs.removeAllViews();
        panels.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getMenuTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shownPosition == position) {
                        close();
                    } else {
                        show(position);
                    }
                }
            });
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

            View panel = adapter.getView(i, panels);
            if (panel == null || panel.getParent() != null) {
                panel = new View(getContext());
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = adapter.getBottomMargin(i);
            panel.setVisibility(GONE);
            panel.setClickable(true);
            panels.addView(panel, params);
        }
    }

    private void show(int position) {
        shownPosition = position;
        for (int i = 0; i < panels.getChildCount(); i++) {
            panels.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
        panels.setVisibility(VISIBLE);
    }

    public boolean isShowing() {
        return shownPosition >= 0;
    }

    public void close() {
        shownPosition = -1;
        panels.setVisibility(GONE);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(false);
        }
    }

    public void setPositionIndicatorText(int position, String text) {
        if (position >= 0 && position < tabs.getChildCount()) {
            ((TextView) tabs.getChildAt(position)).setText(text);
        }
    }
}
