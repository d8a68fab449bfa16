/*
 * Closed set of tile selection styles; only a colour-and-size mode exists.
 */
package app.background4

import com.elvalia.segmentationuilib.SegmentationColorIds

sealed class BackgroundSelectionMode {

    class ColorSelectionMode(
        val color: Int = SegmentationColorIds.color_blue,
        val size: Int = 6,
    ) : BackgroundSelectionMode()

}
