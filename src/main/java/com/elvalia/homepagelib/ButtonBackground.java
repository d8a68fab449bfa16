/*
 * Five button background choices, each holding an int from z_2 that getBackgroundRes returns.
 * getBackgrounds builds a new array of all five in declaration order on each call.
 */
package com.elvalia.homepagelib;

import hg.z_2;

public enum ButtonBackground {
    GREEN(z_2.bg_green),
    ORANGE(z_2.bg_orange),
    PING(z_2.bg_pink),
    PURPLE(z_2.bg_purple),
    BLUE(z_2.bg_blue);

    public static final ButtonBackground[] getBackgrounds() {
        return new ButtonBackground[]{GREEN, ORANGE, PING, PURPLE, BLUE};
    }

    public final int getBackgroundRes() {
        return this.backgroundRes;
    }

    private final int backgroundRes;
    private ButtonBackground(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }
}
