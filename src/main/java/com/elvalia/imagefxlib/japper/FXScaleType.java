/*
 * Two image scale choices, FIT and FILL, which Gson maps by name.
 */
package com.elvalia.imagefxlib.japper;

import com.google.gson.annotations.SerializedName;

public enum FXScaleType {
    @SerializedName("FIT")
    FIT,
    @SerializedName("FILL")
    FILL
}
