/*
 * Bundles the background models, the category info and an Int list named
 * categoryBackgroundIndexMap. empty() supplies three new empty lists.
 */
package com.elvalia.imagedriplib.view.background.model

data class BackgroundDataWrapper(
    val backgroundDataModelList: List<BackgroundDataModel>,
    val categoryItemList: List<BackgroundCategoryDataInfo>,
    val categoryBackgroundIndexMap: List<Int>
) {
    companion object {
        fun empty() = BackgroundDataWrapper(
            mutableListOf(),
            mutableListOf(),
            mutableListOf()
        )
    }
}
