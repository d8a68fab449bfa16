/*
 * Two display themes, each holding three color resource ids for background, text and icon tint,
 * which the final getters return unchanged.
 */
package com.elvalia.homepagelib;

public enum Mode {
    DARK(ColorIds.mode_dark_bg, ColorIds.mode_dark_text, ColorIds.mode_dark_icon_tint),
    LIGHT(ColorIds.mode_light_bg, ColorIds.mode_light_text, ColorIds.mode_light_icon_tint);

    private final int backgroundColor;
    private final int textColor;
    private final int iconTint;

    /**
     * Argument order is background, text, icon tint, matching the three ColorIds passed by each
     * constant above.
     */
    private Mode(int backgroundColor, int textColor, int iconTint) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconTint = iconTint;
    }

    /**
     * Returns a new array on each call, DARK first, then LIGHT.
     */
    public static final Mode[] getAll() {
        return new Mode[]{DARK, LIGHT};
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getIconTint() {
        return this.iconTint;
    }

    public final int getTextColor() {
        return this.textColor;
    }
}
