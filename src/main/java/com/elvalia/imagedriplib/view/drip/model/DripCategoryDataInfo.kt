/*
 * Holds one category's id, optional name, translated titles and promotion flag.
 */
package com.elvalia.imagedriplib.view.drip.model

import com.elvalia.imagedriplib.view.drip.japper.DripCategoryTitle

data class DripCategoryDataInfo(
    val translate: List<DripCategoryTitle>?,
    val categoryName: String?,
    val categoryId: Int,
    val isPromoted: Boolean?
)
