package com.elvalia.imagefxlib.japper;

import serialization.ApiName;

/**
 * Two scale choices, each tagged with an ApiName equal to its constant name.
 */
public enum FXScaleType {
    @ApiName("FIT")
    FIT,
    @ApiName("FILL")
    FILL
}
