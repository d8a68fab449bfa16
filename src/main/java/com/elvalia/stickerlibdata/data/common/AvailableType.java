/*
 * Three constants that Gson reads and writes as the lowercase JSON strings free, rewarded and pro.
 */
package com.elvalia.stickerlibdata.data.common;

import com.google.gson.annotations.SerializedName;

public enum AvailableType {
    @SerializedName("free")
    FREE,
    @SerializedName("rewarded")
    REWARDED,
    @SerializedName("pro")
    PRO
}
