/*
 * Holds one mask category's id, its optional name and its optional translated titles.
 */
package com.elvalia.doubleexposurelib.model

import com.elvalia.doubleexposurelib.japper.MaskCategoryTitle

data class MaskCategoryDataInfo constructor(
    val translate: List<MaskCategoryTitle>?,
    val categoryName: String?,
    val categoryId: Int
)
