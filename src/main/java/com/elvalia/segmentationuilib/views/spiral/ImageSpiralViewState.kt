/*
 * One category's items, plus the changed position, or -1 for none.
 */
package com.elvalia.segmentationuilib.views.spiral

import spiral.SpiralItemViewState

data class ImageSpiralViewState(
    val categoryId: Int,
    val changedPosition: Int,
    val viewStateListSpiral: List<SpiralItemViewState>
)
