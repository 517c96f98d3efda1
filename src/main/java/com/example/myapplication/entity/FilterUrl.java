package com.example.myapplication.entity;

/**
 * 当前筛选结果（单例）：菜单写入，页面读取，离开页面时 clear()。
 */
public class FilterUrl {
    private static volatile FilterUrl filterUrl;

    /**
     * Text of the chosen entry.
     */
    public String singleListPosition;
    /**
     * Index of the menu tab the choice was made in.
     */
    public int position;
    /**
     * Title shown on that tab after the choice.
     */
    public String positionTitle;
    /**
     * Request value of the chosen entry.
     */
    public String urlId;

    private FilterUrl() {
    }

    public static FilterUrl instance() {
        if (filterUrl == null) {
            synchronized (FilterUrl.class) {
                if (filterUrl == null) {
                    filterUrl = new FilterUrl();
                }
            }
        }
        return filterUrl;
    }

    public void clear() {
        singleListPosition = null;
        position = 0;
        positionTitle = null;
        urlId = null;
    }
}
