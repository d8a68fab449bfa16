/*
 * Gson model of one localized category title: a name paired with its code.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper

import com.google.gson.annotations.SerializedName

data class TextureCategoryTitle(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
)
