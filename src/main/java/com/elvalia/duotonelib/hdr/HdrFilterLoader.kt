package com.elvalia.duotonelib.hdr

import android.content.Context
import android.graphics.Bitmap
import com.elvalia.duotonelib.segmentation.SegmentationLoader
import com.elvalia.duotonelib.segmentation.SegmentationResult
import com.elvalia.hdrlightlib.HdrLightHelper
import io.reactivex.subjects.a_2
import `in`.b_2
import ui.ext.safeDispose

/**
 * Turns each segmentation result into an HdrResult on resultSubject, applying HDR light to a copy
 * of the original on success.
 */
class HdrFilterLoader(context: Context) {

    /**
     * The application context keeps the segmentation loader from holding the caller's context.
     */
    private val segmentationLoader = SegmentationLoader(context.applicationContext)
    private val hdrLightHelper = HdrLightHelper(context)

    private val resultSubject: a_2<HdrResult> = a_2.x0()

    private var disposable: b_2

    init {
        // Subscribed once at construction and held until release().
        disposable = segmentationLoader
            .results
            .m0(sn.a_2.c())
            .Z(sn.a_2.c())
            .j0(
                {
                    // Progress is reported as Idle; an Error result and a stream error both become
                    // Failure.
                    when (it) {
                        is SegmentationResult.Progress -> {
                            resultSubject.e(HdrResult.Idle)
                        }
                        is SegmentationResult.Error -> {
                            resultSubject.e(HdrResult.Failure(it.throwable))
                        }
                        is SegmentationResult.Success -> {
                            emitResult(it)
                        }
                    }
                },
                {
                    resultSubject.e(HdrResult.Failure(it))
                }
            )
    }

    fun saveMaskBitmap(
        bitmap: Bitmap?,
        maskBitmapFileKey: String
    ) {
        segmentationLoader.startSegmentation(
            bitmap,
            maskBitmapFileKey
        )
    }

    private fun emitResult(result: SegmentationResult.Success) {
        // Both bitmaps are required; otherwise the Failure message records which one was null.
        if (result.originalBitmap != null && result.maskBitmap != null) {

            // A mutable ARGB_8888 copy lets applyHdrLight work without altering the segmentation's
            // original bitmap.
            val resultBitmap =
                result.originalBitmap.copy(Bitmap.Config.ARGB_8888, true)

            hdrLightHelper.applyHdrLight(
                resultBitmap,
                34
            )

            // The mask fills the hdrBitmap slot and segmentedBitmap starts as null.
            resultSubject.e(
                HdrResult.SegmentedResult(
                    resultBitmap,
                    result.maskBitmap,
                    null,
                    maskFilePath = result.maskFilePath
                )
            )
        } else {
            resultSubject.e(
                HdrResult.Failure(
                    Throwable(
                        "original bitmap : (null) ${result.originalBitmap == null} , " +
                                "segmentedBitmap : (null) ${result.maskBitmap == null}"
                    )
                )
            )
        }
    }

    fun getResultSubject(): a_2<HdrResult> = resultSubject

    /**
     * Disposes this subscription before the loader it listens to.
     */
    fun release() {
        disposable.safeDispose()
        segmentationLoader.dispose()
    }
}
