package com.elvalia.filterdatalib.japper.model;

import j9.c_2;

public enum FilterModelBlendMode {
    @c_2("normal")
    NORMAL(0),
    @c_2("multiply")
    MULTIPLY(1),
    @c_2("overlay")
    OVERLAY(2),
    @c_2("screen")
    SCREEN(3);
    
    /**
     * The values 0 to 3 are stored explicitly, so reordering the constants does not change them.
     */
    private final int blendMode;

    FilterModelBlendMode(int blendMode) {
        this.blendMode = blendMode;
    }

    public final int getBlendMode() {
        return this.blendMode;
    }
}
