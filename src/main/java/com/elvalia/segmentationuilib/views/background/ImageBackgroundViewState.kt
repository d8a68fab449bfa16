/*
 * Immutable snapshot of one category's background item states and the position that changed.
 */
package com.elvalia.segmentationuilib.views.background

import app.background4.BackgroundItemViewState

data class ImageBackgroundViewState(
    val categoryId: Int,

    val changedPosition: Int,

    val viewStateListBackground: List<BackgroundItemViewState>
)
