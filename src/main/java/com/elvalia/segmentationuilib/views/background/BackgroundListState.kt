package com.elvalia.segmentationuilib.views.background

import app.background4.BackgroundCategoryItemViewState

/**
 * All background categories with their items, as loaded.
 */
data class BackgroundListState(val categories: List<BackgroundCategoryItemViewState>)
