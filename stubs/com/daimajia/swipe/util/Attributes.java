// Stand-in for AndroidSwipeLayout's Attributes (com.daimajia.swipe, not served here): whether one
// or several rows of a list may be swiped open at a time.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
