/*
 * Pairs an initial segmentation type with a tab config; a type is available only if the config's
 * tab list contains it.
 */
package com.elvalia.imagedriplib

data class DripControllerInitialViewState(
    val dripSegmentationType: DripSegmentationType,
    val tabConfig: DripSegmentationTabConfig
) {

    fun isSegmentationTypeAvailable(dripSegmentationType: DripSegmentationType): Boolean {
        return tabConfig.tabList.contains(dripSegmentationType)
    }
}
