/*
 * Tags items as free or pro; Gson maps these from the lowercase JSON strings.
 */
package com.elvalia.imageposterlib.japper;

import com.google.gson.annotations.SerializedName;

public enum AvailableType {
    @SerializedName("free") FREE,
    @SerializedName("pro") PRO;
}
