// Stand-in for the banner v1 library (com.youth.banner), written from this app's callers:
// the style and gravity constants they pass.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int RIGHT = 7;
}
