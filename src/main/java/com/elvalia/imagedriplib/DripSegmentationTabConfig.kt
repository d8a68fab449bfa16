/*
 * Serializable holder for an ordered list of drip segmentation tabs; each default is a new config
 * listing overlay, then background.
 */
package com.elvalia.imagedriplib

import java.io.Serializable

data class DripSegmentationTabConfig(
    val tabList: List<DripSegmentationType>
) : Serializable {
    companion object {
        // The editor opens drip with the default tabs.
        val tabList get() = createDefault()

        fun createDefault(): DripSegmentationTabConfig {
            return DripSegmentationTabConfig(
                tabList = listOf(
                    DripSegmentationType.DRIP_OVERLAY,
                    DripSegmentationType.DRIP_BACKGROUND
                )
            )
        }
    }
}
