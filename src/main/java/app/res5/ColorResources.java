package app.res5;

import res.R;

/**
 * Colour ids read by the market screens.
 */
public final class ColorResources {
    /**
     * These come from res.R, and the names keep their marketlib_ prefix.
     */
    public static final int marketlib_black = R.color.marketlib_black;
    public static final int marketlib_white = R.color.marketlib_white;
    public static final int marketlib_placeholder_light_gray = R.color.marketlib_placeholder_light_gray;
}
