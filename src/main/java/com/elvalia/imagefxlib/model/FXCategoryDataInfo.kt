/*
 * Holds one category's fallback name, its optional translations, and its numeric id.
 */
package com.elvalia.imagefxlib.model

import com.elvalia.imagefxlib.japper.FxCategoryTitle

data class FXCategoryDataInfo(
    val translate: List<FxCategoryTitle>?,
    val categoryName: String?,
    val categoryId: Int
)
