package com.elvalia.segmentationuilib.views.spiral

import spiral.SpiralCategoryItemViewState

/**
 * All spiral categories with their items, as loaded.
 */
data class SpiralCategoriesState(val categories: List<SpiralCategoryItemViewState>)
