package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.TextureCategoryDataInfo

/**
 * The texture categories shown as tabs, and for each category the index of its first texture in
 * the texture list.
 */
data class TextureCategoryViewState(
    val categories: List<TextureCategoryDataInfo>,
    val categoryTextureIndexMap: List<Int>
) {
    /**
     * Throws for an index outside categories. A category with a null name gives an empty title.
     */
    fun getCategoryName(index: Int): String = categories[index].categoryName ?: ""

    /** The category of the texture at position: the last category starting at or before it. */
    fun getCategoryIndex(position: Int): Int =
        categoryTextureIndexMap.indexOfLast { it <= position }.coerceAtLeast(0)
}
