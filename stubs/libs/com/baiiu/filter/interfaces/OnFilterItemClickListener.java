// Stand-in for the DropDownMenu library (com.baiiu.filter), written from this app's callers.
package com.baiiu.filter.interfaces;

public interface OnFilterItemClickListener<D> {
    void onItemClick(D item);
}
