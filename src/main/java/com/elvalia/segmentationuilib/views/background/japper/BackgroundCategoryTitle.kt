/*
 * Gson model of one translated category title, pairing a name with a code.
 */
package com.elvalia.segmentationuilib.views.background.japper

import com.google.gson.annotations.SerializedName

data class BackgroundCategoryTitle(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("code")
    val code: String
)
