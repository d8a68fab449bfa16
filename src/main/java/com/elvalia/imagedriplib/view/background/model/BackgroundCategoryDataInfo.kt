/*
 * Display data for one category: a nullable title list, its name, its numeric id and a nullable
 * promoted flag.
 */
package com.elvalia.imagedriplib.view.background.model

import com.elvalia.imagedriplib.view.background.japper.BackgroundCategoryTitle

data class BackgroundCategoryDataInfo(
    val translate: List<BackgroundCategoryTitle>?,
    val categoryName: String?,
    val categoryId: Int,
    val isPromoted: Boolean?
)
