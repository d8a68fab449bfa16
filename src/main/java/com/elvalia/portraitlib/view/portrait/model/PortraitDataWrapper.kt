package com.elvalia.portraitlib.view.portrait.model

/**
 * This is a wrapper class for portrait list.
 * It contains:
 * portraitDataModelList: Portrait list.
 * categoryItemList: Category list of portraits.
 * categoryPortraitIndexMap: Portrait index of each
 * category in the portraitDataModelList.
 */
data class PortraitDataWrapper(
    val portraitDataModelList: List<PortraitDataModel>,
    val categoryItemList: List<PortraitCategoryDataInfo>,
    val categoryPortraitIndexMap: List<Int>
) {

    companion object {

        /**
         * Create empty portrait data wrapper.
         */
        fun empty(): PortraitDataWrapper {
            // Each call builds three new empty lists, so separate empty wrappers never share a
            // list instance.
            return PortraitDataWrapper(
                arrayListOf(),
                arrayListOf(),
                arrayListOf()
            )
        }
    }
}
