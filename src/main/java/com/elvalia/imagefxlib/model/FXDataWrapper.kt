/*
 * Bundles the FX item models, the category tab data and the index list handed to the tab scroll
 * attacher; `empty()` gives three fresh empty lists.
 */
package com.elvalia.imagefxlib.model

data class FXDataWrapper(
    val fxDataModelList: List<FXDataModel>,
    val categoryItemList: List<FXCategoryDataInfo>,
    val categoryBackgroundIndexMap: List<Int>
) {
    companion object {
        fun empty(): FXDataWrapper {
            return FXDataWrapper(ArrayList(), ArrayList(), ArrayList())
        }
    }
}
