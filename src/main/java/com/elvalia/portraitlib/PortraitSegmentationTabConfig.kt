package com.elvalia.portraitlib

import java.io.Serializable

/**
 * Data class for segmentation tab config
 *
 * @param tabList segmentation types available as tabs
 */
data class PortraitSegmentationTabConfig(
    val tabList: List<PortraitSegmentationType>
) : Serializable {
    companion object {
        // The editor opens portrait with the default tabs.
        val tabList get() = createDefault()

        /**
         * The default config lists both segmentation types, PORTRAIT_OVERLAY first and
         * PORTRAIT_COLOR second.
         */
        fun createDefault(): PortraitSegmentationTabConfig {
            return PortraitSegmentationTabConfig(
                listOf(
                    PortraitSegmentationType.PORTRAIT_OVERLAY,
                    PortraitSegmentationType.PORTRAIT_COLOR
                )
            )
        }
    }
}
