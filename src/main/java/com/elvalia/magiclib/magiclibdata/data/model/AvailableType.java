package com.elvalia.magiclib.magiclibdata.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant carries the string given in its SerializedName annotation.
 */
public enum AvailableType {

    @SerializedName("free")
    FREE,

    @SerializedName("rewarded")
    REWARDED,

    @SerializedName("pro")
    PRO,
}
