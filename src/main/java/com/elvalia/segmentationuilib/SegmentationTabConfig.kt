package com.elvalia.segmentationuilib

import java.io.Serializable

data class SegmentationTabConfig(
    val segmentationTypes: List<SegmentationType>
) : Serializable{

    companion object {
        fun createDefault(): SegmentationTabConfig {
            // List order sets the default tab order, with SPIRAL first and MOTION last.
            return SegmentationTabConfig(
                listOf(
                    SegmentationType.SPIRAL,
                    SegmentationType.BACKGROUND,
                    SegmentationType.MOTION
                )
            )
        }
    }
}
