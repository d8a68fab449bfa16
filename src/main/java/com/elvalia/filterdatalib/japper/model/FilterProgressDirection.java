/*
 * Two constants that Gson maps to the strings bidirectional and unidirectional.
 */
package com.elvalia.filterdatalib.japper.model;

import com.google.gson.annotations.SerializedName;

public enum FilterProgressDirection {
    @SerializedName("bidirectional")
    BIDIRECTIONAL,
    @SerializedName("unidirectional")
    UNIDIRECTIONAL
}
