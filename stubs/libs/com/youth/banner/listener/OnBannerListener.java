// Stand-in for the banner v1 library (com.youth.banner), written from this app's callers.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: 0-based index of the clicked image in the list given to setImages. */
    void OnBannerClick(int position);
}
