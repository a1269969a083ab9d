// Stand-in for TextDrawable's ColorGenerator (not served here): picks a colour from a fixed
// palette, the same one for the same key every time.
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;

public class ColorGenerator {

    /** A palette of material colours (500/700 shades). */
    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6,
            0xff4fc3f7, 0xff4dd0e1, 0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65,
            0xffd4e157, 0xffffd54f, 0xffffb74d, 0xffa1887f, 0xff90a4ae));

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    /** The colour for key, chosen by its hash code; a null key gets the first colour. */
    public int getColor(Object key) {
        // The library calls key.hashCode() with no null check, so a null key throws there.
        int hash = key == null ? 0 : key.hashCode();
        return colors.get(Math.abs(hash % colors.size()));
    }
}
