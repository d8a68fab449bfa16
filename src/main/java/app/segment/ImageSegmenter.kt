package app.segment

import android.content.Context
import android.graphics.Bitmap

class ImageSegmenter(context: Context) {

    /**
     * Each instance loads its own model in the constructor. segment releases the interpreter after
     * each call and makes a new one on the next, so an instance can segment more than once.
     */
    private val segmenter = PersonSegmenter(context)

    fun segment(bitmap: Bitmap): SegmentationResult {
        return SegmentationResult(segmenter.segment(bitmap))
    }

    inner class SegmentationResult internal constructor(segmentedBitmap: Bitmap) {
        val bitmap: Bitmap = segmentedBitmap
    }
}
