package app.segment

import android.content.Context
import android.graphics.Bitmap

class ImageSegmenter(context: Context) {

    /**
     * Each instance loads its own model in the constructor. Because of the close in segment, each
     * instance also allows only one segmentation.
     */
    private val segmenter = PersonSegmenter(context)

    fun segment(bitmap: Bitmap): SegmentationResult {
        return SegmentationResult(segmenter.segment(bitmap))
    }

    inner class SegmentationResult internal constructor(segmentedBitmap: Bitmap) {
        val bitmap: Bitmap = segmentedBitmap
    }
}
