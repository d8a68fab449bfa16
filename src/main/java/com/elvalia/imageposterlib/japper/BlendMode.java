/*
 * Maps JSON blend-mode names, through Gson, to Android PorterDuff transfer modes. Each mode is
 * paired with a flag saying whether drawing with it needs a software layer. Each constant builds
 * its own PorterDuffXfermode once, when the enum class loads, and callers read it through
 * getPorterDuff.
 */
package com.elvalia.imageposterlib.japper;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.google.gson.annotations.SerializedName;

public enum BlendMode {

    @SerializedName("NORMAL") NORMAL(
            new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER),
            false
    ),

    @SerializedName("MULTIPLY") MULTIPLY(
            new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY),
            false
    ),

    @SerializedName("SCREEN") SCREEN(
            new PorterDuffXfermode(PorterDuff.Mode.SCREEN),
            false    ),

    @SerializedName("OVERLAY") OVERLAY(
            new PorterDuffXfermode(PorterDuff.Mode.OVERLAY),
            true
    ),

    @SerializedName("LIGHTEN") LIGHTEN(
            new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN),
            true
    ),

    @SerializedName("ADD") ADD(
            new PorterDuffXfermode(PorterDuff.Mode.ADD),
            false
    );

    private final PorterDuffXfermode porterDuff;
    /**
     * True only for OVERLAY and LIGHTEN, so callers can read it to choose a software layer type
     * before drawing with that mode.
     */
    private final boolean isSoftwareLayerTypeNeeded;

    BlendMode(PorterDuffXfermode porterDuff, boolean isSoftwareLayerTypeNeeded) {
        this.porterDuff = porterDuff;
        this.isSoftwareLayerTypeNeeded = isSoftwareLayerTypeNeeded;
    }

    public final PorterDuffXfermode getPorterDuff() {
        return porterDuff;
    }

    /**
     * True only for NORMAL, which draws with SRC_OVER.
     */
    public final boolean isNormal() {
        return this == NORMAL;
    }

    public final boolean isSoftwareLayerTypeNeeded() {
        return isSoftwareLayerTypeNeeded;
    }
}
