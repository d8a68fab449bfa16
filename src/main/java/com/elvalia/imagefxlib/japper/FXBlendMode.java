/*
 * Names a set of layer blend modes, each pairing an Android PorterDuffXfermode with a flag saying
 * whether the blend must be drawn on a software layer, and Gson reads and writes each constant by
 * its matching string.
 */
package com.elvalia.imagefxlib.japper;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.google.gson.annotations.SerializedName;

public enum FXBlendMode {

    @SerializedName("NORMAL")
    NORMAL(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER), false),

    @SerializedName("SCREEN")
    SCREEN(new PorterDuffXfermode(PorterDuff.Mode.SCREEN), false),

    @SerializedName("OVERLAY")
    OVERLAY(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY), true),

    @SerializedName("LIGHTEN")
    LIGHTEN(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN), true),

    @SerializedName("ADD")
    ADD(new PorterDuffXfermode(PorterDuff.Mode.ADD), false),

    @SerializedName("MULTIPLY")
    MULTIPLY(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY), false);

    private final PorterDuffXfermode porterDuff;
    /**
     * True only for OVERLAY and LIGHTEN, and callers read it through isSoftwareLayerTypeNeeded.
     */
    private final boolean isSoftwareLayerTypeNeeded;

    FXBlendMode(PorterDuffXfermode porterDuff, boolean isSoftwareLayerTypeNeeded) {
        this.porterDuff = porterDuff;
        this.isSoftwareLayerTypeNeeded = isSoftwareLayerTypeNeeded;
    }

    public final PorterDuffXfermode getPorterDuff() {
        return porterDuff;
    }

    /**
     * NORMAL is the constant built on SRC_OVER, so this tests for plain source-over drawing.
     */
    public final boolean isNormal() {
        return this == FXBlendMode.NORMAL;
    }

    public final boolean isSoftwareLayerTypeNeeded() {
        return isSoftwareLayerTypeNeeded;
    }
}
