/*
 * Holds the segmentation type to open first and the tab config, and checks whether a given type is
 * one of the configured tabs.
 */
package com.elvalia.portraitlib

data class PortraitControllerInitialViewState(val portraitSegmentationType: PortraitSegmentationType, val tabConfig: PortraitSegmentationTabConfig) {

    fun containsTab(portraitSegmentationType: PortraitSegmentationType): Boolean {
        return tabConfig.tabList.contains(portraitSegmentationType)
    }
}
