// Stand-in for the banner v1 library (com.youth.banner), written from this app's callers:
// the page animation they pick. This stand-in swaps pages without animation.
package com.youth.banner;

public class Transformer {
    public static final int Default = 0;
}
