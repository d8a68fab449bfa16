package app.spiral

import spiral.SpiralItemViewState

/**
 * The selected spiral item with the id of its category.
 */
data class SpiralItemWrapper(val categoryId: Int, val spiralItemState: SpiralItemViewState)
