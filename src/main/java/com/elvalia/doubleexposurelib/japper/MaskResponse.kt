/*
 * Gson root holding the mask categories; categories may be null.
 */
package com.elvalia.doubleexposurelib.japper

import com.google.gson.annotations.SerializedName

data class MaskResponse(@SerializedName("categories") var categories: List<MaskCategory>? = null)
