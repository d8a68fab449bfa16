package com.elvalia.duotonelib.ui

/**
 * What the duotone fragment hands back once the result is saved: the saved JPEG's path.
 */
data class CategorySelectionState(val filePath: String)
