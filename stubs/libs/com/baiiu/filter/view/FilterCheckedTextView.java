// Stand-in for the DropDownMenu library (com.baiiu.filter), written from this app's callers:
// the row view of a filter list; the chosen (checked) row is drawn in the accent colour.
package com.baiiu.filter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class FilterCheckedTextView extends CheckedTextView {
    public FilterCheckedTextView(Context context) {
        this(context, null);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{0xFFFF6600, 0xFF333333}));
    }
}
