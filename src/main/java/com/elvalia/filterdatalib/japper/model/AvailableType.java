/*
 * Three constants that Gson reads and writes as the strings free, rewarded and pro.
 */
package com.elvalia.filterdatalib.japper.model;

import com.google.gson.annotations.SerializedName;

public enum AvailableType {
    @SerializedName("free")
    FREE,
    @SerializedName("rewarded")
    REWARDED,
    @SerializedName("pro")
    PRO
}
