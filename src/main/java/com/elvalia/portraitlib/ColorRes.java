package com.elvalia.portraitlib;

/**
 * Color resource ids used by the portrait library.
 */
public final class ColorRes {
    public static final int colorBlackTransparent = R.color.colorBlackTransparent;
    public static final int color_blue = R.color.color_blue;
    public static final int color_stroke = R.color.color_stroke;
    public static final int color_white = R.color.color_white;
}
