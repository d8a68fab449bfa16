package com.elvalia.popartlib.hdr

import android.content.Context
import android.graphics.Bitmap
import com.elvalia.hdrlightlib.HdrLightHelper
import com.elvalia.opencvlib.OpenCVLib
import com.elvalia.popartlib.segmentation.SegmentationLoader
import com.elvalia.popartlib.segmentation.SegmentationResult
import io.reactivex.subjects.a_2

class HdrFilterLoader(context: Context) {

  private val segmentationLoader = SegmentationLoader(context.applicationContext)

  private val hdrLightHelper = HdrLightHelper(context)

  private val resultSubject = a_2.x0<HdrResult>()

  /**
   * Subscribed at construction, so results are forwarded as soon as saveMask starts segmentation.
   * A stream error is also forwarded as Failure.
   */
  private var disposable = segmentationLoader.resultObservable
    .m0(sn.a_2.c())
    .Z(sn.a_2.c())
    .j0({
      when (it) {
        is SegmentationResult.Progress -> {
          // Segmentation progress is reported as Idle because HdrResult has no progress state.
          resultSubject.e(HdrResult.Idle)
        }
        is SegmentationResult.Error -> {
          resultSubject.e(HdrResult.Failure(it.throwable))
        }
        is SegmentationResult.Success -> processSegmentationResult(it)
      }
    }, {
      resultSubject.e(HdrResult.Failure(it))
    })

  val results: a_2<HdrResult>
    get() = resultSubject

  fun dispose() {
    ca.e_2.a(disposable)
    segmentationLoader.cancelSegmentation()
  }

  private fun processSegmentationResult(result: SegmentationResult.Success) {

    val original = result.original
    val segmentedBitmap = result.mask

    // Both bitmaps are required. If either is missing, the Failure message says which one was
    // null.
    if (original != null && segmentedBitmap != null) {

      // Each helper pass gets its own mutable ARGB_8888 copy, so original is never passed to the
      // helper.
      val highlightCacheBitmap = original.copy(Bitmap.Config.ARGB_8888, true)

      hdrLightHelper.applyHdrLight(highlightCacheBitmap, 34)

      // Blank target with the original's size; the threshold step fills it.
      val maskBitmap =
        Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)

      val maskCacheBitmap = original.copy(Bitmap.Config.ARGB_8888, true)

      hdrLightHelper.applyHdrLight(maskCacheBitmap, 35)

      OpenCVLib.threshold(maskCacheBitmap, maskBitmap, 0.5f)
      // originalBitmap carries the processed copy, not the untouched original.
      resultSubject.e(
        HdrResult.Success(
          originalBitmap = highlightCacheBitmap,
          maskBitmap = maskBitmap,
          segmentedBitmap = segmentedBitmap,
          maskFilePath = result.maskFilePath
        )
      )
    } else {
      resultSubject.e(
        HdrResult.Failure(
          Throwable(
            "original bitmap : (null) " + (original == null) +
                " , segmentedBitmap : (null) " + (segmentedBitmap == null)
          )
        )
      )
    }
  }

  /**
   * Only starts segmentation. The outcome arrives later on results, not from this call.
   */
  fun saveMask(bitmap: Bitmap?, maskBitmapFileKey: String) {
    segmentationLoader.startSegmentation(
      bitmap = bitmap,
      maskBitmapFileKey = maskBitmapFileKey
    )
  }
}
