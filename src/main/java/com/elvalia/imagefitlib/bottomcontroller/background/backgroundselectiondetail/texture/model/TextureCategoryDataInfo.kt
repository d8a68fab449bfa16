/*
 * Carries one category's display data. Only categoryId is non-null, so the translations, the name
 * and the promoted flag may each be missing.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper.TextureCategoryTitle

data class TextureCategoryDataInfo(
    val translate: List<TextureCategoryTitle>?,
    val categoryName: String?,
    val categoryId: Int,
    val isPromoted: Boolean?
)
