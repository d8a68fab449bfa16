/*
 * Gson-mapped layer of a shape: an ordering number and a path string.
 */
package com.elvalia.segmentationuilib.views.spiral.japper

import com.google.gson.annotations.SerializedName

data class Layer(
    @SerializedName("layerOrder") val layerOrder: Int = 0,
    @SerializedName("layerPath") val layerPath: String? = null
)
