/*
 * Reads the screen width in pixels from the system resources' display metrics.
 */
package com.elvalia.imagestickerlib;

import android.content.res.Resources;

public final class ScreenMetrics {

    public static final ScreenMetrics INSTANCE = new ScreenMetrics();

    public static final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

}
