package com.elvalia.doubleexposurelib.ui

import com.elvalia.doubleexposurelib.model.MaskDataWrapper

/**
 * The mask categories (tabs) and the list index where each starts.
 */
data class MaskCategoryViewState(val categoryData: MaskDataWrapper)
