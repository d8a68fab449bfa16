/*
 * Bundles mask models, category infos and categoryIndexMap. Each call to empty() creates three
 * new, separate empty lists.
 */
package com.elvalia.doubleexposurelib.model

data class MaskDataWrapper constructor(
    val maskDataModelList: List<MaskDataModel>,
    val categoryItemList: List<MaskCategoryDataInfo>,
    val categoryIndexMap: List<Int>
) {

    companion object {
        fun empty(): MaskDataWrapper {
            return MaskDataWrapper(
                ArrayList(),
                ArrayList(),
                ArrayList(),
            )
        }
    }
}
