/*
 * Four blend modes, each with a stored integer code and a lowercase name that Gson uses.
 */
package com.elvalia.filterdatalib.japper.model;

import com.google.gson.annotations.SerializedName;

public enum FilterModelBlendMode {
    @SerializedName("normal")
    NORMAL(0),
    @SerializedName("multiply")
    MULTIPLY(1),
    @SerializedName("overlay")
    OVERLAY(2),
    @SerializedName("screen")
    SCREEN(3);
    
    /**
     * Kept apart from the ordinal, so reordering the constants would not change codes 0 to 3.
     */
    private final int blendMode;

    FilterModelBlendMode(int blendMode) {
        this.blendMode = blendMode;
    }

    public final int getBlendMode() {
        return this.blendMode;
    }
}
