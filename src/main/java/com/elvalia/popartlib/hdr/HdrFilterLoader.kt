/*
 * Runs segmentation on a bitmap and turns its results into HdrResult values on a BehaviorSubject.
 * saveMask starts a segmentation; the subscription made at construction maps progress to Idle,
 * errors to Failure, and success to processSegmentationResult, which makes two HDR-lit copies of
 * the original, one sent as the image and one thresholded into a mask. New subscribers get the
 * latest result at once. dispose ends the subscription and cancels any running segmentation, after
 * which no further results arrive.
 */
package com.elvalia.popartlib.hdr

import android.content.Context
import android.graphics.Bitmap
import com.elvalia.hdrlightlib.HdrLightHelper
import com.elvalia.opencvlib.OpenCVLib
import com.elvalia.popartlib.segmentation.SegmentationLoader
import com.elvalia.popartlib.segmentation.SegmentationResult
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class HdrFilterLoader(context: Context) {

  private val segmentationLoader = SegmentationLoader(context.applicationContext)

  private val hdrLightHelper = HdrLightHelper(context)

  private val resultSubject = BehaviorSubject.create<HdrResult>()

  /**
   * Subscribed at construction, so results arriving before any UI subscribes are still held as the
   * subject's latest value; the mapping work runs on the io scheduler.
   */
  private var disposable = segmentationLoader.getResultObservable()
    .subscribeOn(Schedulers.io())
    .observeOn(Schedulers.io())
    .subscribe({
      when (it) {
        is SegmentationResult.Progress -> {
          resultSubject.onNext(HdrResult.Idle)
        }
        is SegmentationResult.Error -> {
          resultSubject.onNext(HdrResult.Failure(it.throwable))
        }
        is SegmentationResult.Success -> processSegmentationResult(it)
      }
    }, {
      resultSubject.onNext(HdrResult.Failure(it))
    })

  val results: BehaviorSubject<HdrResult>
    get() = resultSubject

  fun dispose() {
    disposable.dispose()
    segmentationLoader.cancelSegmentation()
  }

  private fun processSegmentationResult(result: SegmentationResult.Success) {

    val original = result.original
    val segmentedBitmap = result.mask

    // Both bitmaps are needed; if either is null a Failure naming which one is null is emitted
    // instead.
    if (original != null && segmentedBitmap != null) {

      val highlightCacheBitmap = original.copy(Bitmap.Config.ARGB_8888, true)

      hdrLightHelper.applyHdrLight(highlightCacheBitmap, 34)

      // Blank bitmap of the original's size that receives the threshold output below.
      val maskBitmap =
        Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)

      val maskCacheBitmap = original.copy(Bitmap.Config.ARGB_8888, true)

      hdrLightHelper.applyHdrLight(maskCacheBitmap, 35)

      // The second lit copy is thresholded at 0.5f into maskBitmap.
      OpenCVLib.threshold(maskCacheBitmap, maskBitmap, 0.5f)
      resultSubject.onNext(
        HdrResult.Success(
          originalBitmap = highlightCacheBitmap,
          maskBitmap = maskBitmap,
          segmentedBitmap = segmentedBitmap,
          maskFilePath = result.maskFilePath
        )
      )
    } else {
      resultSubject.onNext(
        HdrResult.Failure(
          Throwable(
            "original bitmap : (null) " + (original == null) +
                " , segmentedBitmap : (null) " + (segmentedBitmap == null)
          )
        )
      )
    }
  }

  fun saveMask(bitmap: Bitmap?, maskBitmapFileKey: String) {
    segmentationLoader.startSegmentation(
      sourceBitmap = bitmap,
      maskBitmapFileKey = maskBitmapFileKey
    )
  }
}
