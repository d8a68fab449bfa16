/*
 * Produces a segmentation mask for a bitmap on the io scheduler and publishes progress, success or
 * error results on the main thread through a BehaviorSubject. Masks are stored as PNG files under
 * the cache directory, named by a key the caller supplies. A later run with the same key reads the
 * file instead of calling ImageSegmenter. Each startSegmentation call disposes the previous run's
 * subscription before the new one starts.
 */
package com.elvalia.segmentationuilib.views.main.segmentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.elvalia.opencvlib.OpenCVLib
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.segment.ImageSegmenter
import java.io.File
import java.util.concurrent.TimeUnit

class SegmentationLoader(
  val context: Context
) {

  /**
   * Replays the latest result to each new subscriber. This class never completes or errors it.
   */
  private val resultSubject = BehaviorSubject.create<SegmentationResult>()

  /**
   * Exposed as an Observable, so callers can listen but cannot push results.
   */
  fun getResultSubject(): Observable<SegmentationResult> {
    return resultSubject
  }

  private var segmentationDisposable: Disposable? = null

  // Emits 0..99 every 100 ms as a stand-in for real segmentation progress.
  private fun getFakeProgress(): Observable<Int> {
    // interval counts 0, 1, 2 and so on; take(100) stops after 99, about ten seconds in.
    return Observable.interval(100L, TimeUnit.MILLISECONDS)
      .take(100).map {
        it.toInt()
      }
  }

  /**
   * Returns null when the file is missing or can't be decoded. Otherwise it allocates a bitmap of
   * the file's size and lets OpenCVLib fill it.
   */
  private fun readMaskBitmap(maskBitmapFileKey: String): Bitmap? {
    val bitmapOptions = BitmapFactory.Options().apply {
      // Reads only the dimensions. A width or height of 0 (absent file) or -1 (undecodable) means no mask.
      inJustDecodeBounds = true
    }

    val maskFilePath = getMaskFilePath(maskBitmapFileKey)
    BitmapFactory.decodeFile(maskFilePath, bitmapOptions)

    if (bitmapOptions.outWidth <= 0 || bitmapOptions.outHeight <= 0) {
      return null
    }

    // ALPHA_8 uses one byte per pixel, so a 1000x800 mask takes 800,000 bytes.
    val maskBitmap = Bitmap.createBitmap(
      bitmapOptions.outWidth,
      bitmapOptions.outHeight,
      Bitmap.Config.ALPHA_8
    )

    OpenCVLib.readBitmapFromFile(
      maskFilePath,
      maskBitmap
    )

    return maskBitmap
  }

  private fun getMaskFilePath(maskBitmapFileKey: String): String {
    // A key of "abc" gives <cacheDir>/mask_spiral/abc.png.
    return context.cacheDir.path + File.separator + "mask_spiral" + File.separator + "$maskBitmapFileKey.png"
  }

  private fun saveMaskBitmap(newMaskBitmap: Bitmap, maskBitmapFileKey: String) {
    val maskFilePath = getMaskFilePath(maskBitmapFileKey)
    val parentFolder = File(maskFilePath).parentFile
    // The folder is created on the first save. The mkdirs result is not checked.
    parentFolder?.mkdirs()

    OpenCVLib.saveBitmapToFile(maskFilePath, newMaskBitmap)
  }

  fun startSegmentation(
    bitmap: Bitmap?,
    maskBitmapFileKey: String
  ) {
    // The work runs inside create, so it starts only when subscribed, on an io thread, and every
    // result is delivered on the main thread.
    val segmentationObservable = Observable.create<SegmentationResult> {
      fun runSegmentation() {
        if (bitmap == null || bitmap.isRecycled) {
          // Errors arrive as onNext values, so the subscriber below receives them without an
          // onError handler.
          it.onNext(
            SegmentationResult.ErrorResult(
              throwable = IllegalArgumentException(
                "Segmentation Error. Given bitmap is null or recycled."
              )
            )
          )
          it.onComplete()
          return
        }

        // A mask saved earlier for this key is reused instead of segmenting again.
        val maskBitmap = readMaskBitmap(maskBitmapFileKey)

        if (maskBitmap != null) {
          it.onNext(
            SegmentationResult.SuccessResult(
              resultBitmap = maskBitmap,
              sourceBitmap = bitmap,
              maskBitmap = null,
              maskFilePath = getMaskFilePath(maskBitmapFileKey)
            )
          )
          it.onComplete()
          return
        }

        // Progress ticks run on their own io thread while segment blocks this one.
        val progressDisposable = getFakeProgress()
          .subscribeOn(Schedulers.io())
          .subscribe { progress ->
            it.onNext(SegmentationResult.ProgressResult(progress))
          }

        try {
          val imageSegmenter = ImageSegmenter(context.applicationContext)
          val segmentationResult = imageSegmenter.segment(bitmap)

          // Stopping the ticks first keeps progress values from arriving after the success result.
          if (!progressDisposable.isDisposed) {
            progressDisposable.dispose()
          }

          // The mask is saved before success is emitted, so the file at maskFilePath exists when
          // consumers get it.
          saveMaskBitmap(segmentationResult.bitmap, maskBitmapFileKey)

          it.onNext(
            SegmentationResult.SuccessResult(
              resultBitmap = segmentationResult.bitmap,
              sourceBitmap = bitmap,
              maskBitmap = null,
              maskFilePath = getMaskFilePath(maskBitmapFileKey)
            )
          )
        } catch (e: Exception) {
          it.onNext(
            SegmentationResult.ErrorResult(
              throwable = e
            )
          )
        } finally {
          // Completes after both success and failure.
          it.onComplete()
        }
      }

      runSegmentation()
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    // Only onNext values are forwarded, so resultSubject stays open for later calls. A run still
    // going is dropped first, so its late result can't replace the newer one.
    segmentationDisposable?.dispose()
    // Replacing the stored disposable means only the newest run can reach resultSubject.
    segmentationDisposable = segmentationObservable.subscribe { segmentationResult ->
      resultSubject.onNext(segmentationResult)
    }
  }
}
