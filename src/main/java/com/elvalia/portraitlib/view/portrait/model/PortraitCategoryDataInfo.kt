/*
 * Holds one portrait category's id, name, optional titles and promoted flag.
 */
package com.elvalia.portraitlib.view.portrait.model

import com.elvalia.portraitlib.view.portrait.japper.PortraitCategoryTitle

data class PortraitCategoryDataInfo(
    val translate: List<PortraitCategoryTitle>?,
    val categoryName: String?,
    val categoryId: Int,
    val isPromoted: Boolean?
)
