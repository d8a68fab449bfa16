/*
 * Exposes the home page's light and dark mode colour resource ids as constants, one background,
 * text and icon tint id for each mode, so callers read them from one class.
 */
package com.elvalia.homepagelib;

/**
 * Colours of the home page's light and dark modes.
 */
public final class ColorIds {
    public static final int mode_dark_bg = R.color.mode_dark_bg;
    public static final int mode_dark_text = R.color.mode_dark_text;
    public static final int mode_dark_icon_tint = R.color.mode_dark_icon_tint;
    public static final int mode_light_bg = R.color.mode_light_bg;
    public static final int mode_light_text = R.color.mode_light_text;
    public static final int mode_light_icon_tint = R.color.mode_light_icon_tint;
}
