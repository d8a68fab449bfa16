/*
 * Exposes five colour resource ids from the app's R for the drip editor. ImageBackgroundViewModel
 * reads color_blue from here for the selection border.
 */
package com.elvalia.imagedriplib;

import com.elvalia.photocollageeditor.R;

/**
 * Colors of the drip editor.
 */
public final class ColorRes {
    public static final int color_blue = R.color.color_blue;
    public static final int color_stroke = R.color.color_stroke;
    public static final int color_white = R.color.color_white;
    public static final int colorTabText = R.color.colorTabText;
    public static final int colorBlackTransparent = R.color.colorBlackTransparent;
}
