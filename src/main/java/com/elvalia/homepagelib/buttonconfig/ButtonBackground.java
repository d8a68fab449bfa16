/*
 * Enumerates five button background choices, each storing a drawable resource id from
 * HomepageDrawable when the constant is built. getAll builds a new array on each call, in
 * declaration order, so a caller that changes it leaves the constants and later calls untouched.
 */
package com.elvalia.homepagelib.buttonconfig;

import com.elvalia.homepagelib.HomepageDrawable;

public enum ButtonBackground {
    GREEN(HomepageDrawable.bg_green),
    ORANGE(HomepageDrawable.bg_orange),
    PINK(HomepageDrawable.bg_pink),
    TURQUOISE(HomepageDrawable.bg_turquoise),
    BLUE(HomepageDrawable.bg_blue)
    ;

    ButtonBackground(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    private final int backgroundRes;

    public static final ButtonBackground[] getAll() {
        return new ButtonBackground[]{GREEN, ORANGE, PINK, TURQUOISE, BLUE};
    }

    public final int getBackgroundRes() {
        return backgroundRes;
    }

    // Callers read the same drawable as icon / iconRes.
    public final int getIcon() {
        return backgroundRes;
    }

    public final int getIconRes() {
        return backgroundRes;
    }
}
