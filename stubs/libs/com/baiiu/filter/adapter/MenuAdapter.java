// Stand-in for the DropDownMenu library (com.baiiu.filter), written from this app's callers:
// supplies the tab titles and the panel shown under each tab.
package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

public interface MenuAdapter {
    int getMenuCount();

    String getMenuTitle(int position);

    /** Space left under the panel of this tab, in pixels. */
    int getBottomMargin(int position);

    /** The panel of this tab; parentContainer is the frame the menu puts the panels in, by index. */
    View getView(int position, FrameLayout parentContainer);
}
