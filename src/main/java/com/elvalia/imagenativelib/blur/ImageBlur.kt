/*
 * Blurs bitmaps off the main thread and hands each result to a callback on the main thread.
 * updateBlur rebuilds the downscaled working bitmap, its canvas and the matrix when no source is
 * set yet or fromOriginal is true, then emits the level. The pipeline, subscribed once in init,
 * debounces levels by 100 ms so only the last of a quick burst runs. It redraws the source, copies
 * the working bitmap and passes the copy and level to ImageNative.blur on an io thread. Results go
 * to the most recently stored onComplete.
 */
package com.elvalia.imagenativelib.blur

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import com.elvalia.imagenativelib.ImageNative

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class ImageBlur {

    private val blurLevels = PublishSubject.create<Int>()

    private val disposables = CompositeDisposable()

    private var sourceBitmap: Bitmap? = null
    private var blurredBitmap: Bitmap? = null

    private var canvas: Canvas? = null
    private var matrix = Matrix()
    var scale = 2f
        private set
    private val paint: Paint

    private var onComplete: ((Bitmap) -> Unit)? = null

    init {
        paint = Paint()
        paint.isAntiAlias = true

        observeBlurLevel()
    }

    fun updateBlur(
        bitmap: Bitmap?,
        blurLevel: Int,
        fromOriginal: Boolean,
        onComplete: (Bitmap) -> Unit = {}
    ) {
        // Invalid bitmaps are ignored entirely: no state changes, no level is emitted and the
        // callback is not replaced.
        if (bitmap == null || bitmap.isRecycled || bitmap.width < 1 || bitmap.height < 1) return

        if (sourceBitmap == null || fromOriginal) {
            sourceBitmap = bitmap

            val largestDimension = Math.max(bitmap.width, bitmap.height)

            scale = calculateScale(largestDimension)

            // A 2000×1000 source gives scale 4 and a 500×250 working bitmap; each division is
            // truncated to an Int.
            blurredBitmap = Bitmap.createBitmap(
                (bitmap.width / scale).toInt(),
                (bitmap.height / scale).toInt(),
                Bitmap.Config.ARGB_8888
            )

            canvas = Canvas(blurredBitmap!!)
            // drawSource needs the canvas and this matrix to be set together, so both are built
            // here.
            matrix.setScale(1 / scale, 1 / scale)
        }

        this.onComplete = onComplete
        blurLevels.onNext(blurLevel)
    }

    @SuppressLint("CheckResult")
    private fun observeBlurLevel() {
        val blurredLevels: Observable<Bitmap> = blurLevels
            .debounce(100, TimeUnit.MILLISECONDS)
            .doOnNext { drawSource() }
            .filter {
                // Drops passes whose working bitmap is missing or recycled, so no callback fires
                // for them.
                blurredBitmap != null && !blurredBitmap!!.isRecycled
            }
            .map {
                // Each pass blurs its own copy, so a bitmap already handed to the callback is never
                // redrawn by a later pass while the UI shows it.
                blurredBitmap!!.copy(Bitmap.Config.ARGB_8888, true).also { copy -> ImageNative.blur(copy, it) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            blurredLevels.subscribe {
                // Checks again on the main thread and skips the callback if the working bitmap is
                // missing or recycled when the result arrives.
                if (blurredBitmap != null && !blurredBitmap!!.isRecycled) {
                    // The callback gets this pass's blurred copy, not the reused working bitmap.
                    onComplete?.invoke(it)
                }
            })
    }

    // Downscale factor that keeps the working bitmap's largest side at about 500 px.
    private fun calculateScale(largestDimension: Int): Float {
        return if (largestDimension < 500) {
            1f
        } else {
            largestDimension / 500f
        }
    }

    // Redraws the downscaled source into the working bitmap before each blur pass.
    private fun drawSource() {
        if (sourceBitmap != null && canvas != null) {
            canvas!!.drawBitmap(sourceBitmap!!, matrix, paint)
        }
    }

    companion object
}
