/*
 * Bundles mutable lists of drip models, category infos and ints; each empty() call creates three
 * new lists, shared with nothing.
 */
package com.elvalia.imagedriplib.view.drip.model

data class DripDataWrapper(
    val dripDataModelList: MutableList<DripDataModel>,
    val categoryItemList: MutableList<DripCategoryDataInfo>,
    val categoryDripIndexMap: MutableList<Int>
) {
    companion object {
        fun empty(): DripDataWrapper = DripDataWrapper(
            mutableListOf(),
            mutableListOf(),
            mutableListOf()
        )
    }
}
