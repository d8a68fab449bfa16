/*
 * Applies a lookup-table or tone-curve filter to a stored bitmap and reports the outcome as a
 * stream of results. setOriginalBitmap must be called first, because it stores the bitmap and
 * hands it to the GPUImage instance that rendering later reads. applyFilter runs nothing until
 * subscribed. Then processFilter emits Running ticks from a timed counter while a filter is
 * loaded, followed by one Success or Error, and then completes. The gpuImage filter is shared
 * state, and each load replaces the previous one.
 */
package com.elvalia.imageposterlib.gpuimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.image2.loadAssetBitmap
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import com.elvalia.imageposterlib.japper.BaseData
import com.elvalia.imageposterlib.model.Origin
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import ui.ext.disposeIfNeeded

public class GPUImageLoader(appContext: Context) {
    private val context = appContext
    private val gpuImage = GPUImage(appContext.applicationContext)
    /**
     * Stays null until setOriginalBitmap is called; processFilter refuses to run while it is null
     * or recycled.
     */
    private var originalBitmap: Bitmap? = null

    fun applyFilter(baseData: BaseData): Observable<GpuImageLoadResult> {
        return Observable.create { emitter ->
            processFilter(baseData, emitter)
        }
    }

    private fun processFilter(
        baseData: BaseData,
        emitter: ObservableEmitter<GpuImageLoadResult>
    ) {
        // Failures are emitted as Error items through onNext, not through onError, so subscribers
        // receive them as ordinary values and the stream still completes.
        if (originalBitmap == null || originalBitmap?.isRecycled == true) {
            emitter.onNext(GpuImageLoadResult.Error(Throwable("GPUImageLoader : original bitmap is null or recycled")))
            emitter.onComplete()
            return
        }

        // When neither path is set, the unfiltered stored bitmap is returned as Success and
        // gpuImage is not touched.
        if (baseData.lutFilePath.isNullOrEmpty() && baseData.acvFilePath.isNullOrEmpty()) {
            emitter.onNext(GpuImageLoadResult.Success(originalBitmap))
            emitter.onComplete()
            return
        }

        // Emits Running(0), Running(1) and so on every 25 ms on the computation scheduler until it
        // is disposed below.
        var progressDisposable = getFakeProgress().subscribeOn(Schedulers.computation())
            .subscribe {
                emitter.onNext(GpuImageLoadResult.Running(it))
            }

        try {
            // If both paths are set, only the tone curve is applied; the lookup branch runs only
            // when the tone-curve path is empty.
            when {
                !baseData.acvFilePath.isNullOrEmpty() -> loadAcv(
                    baseData.origin,
                    baseData.acvFilePath,
                    baseData.acvRemoteFilePath
                )

                !baseData.lutFilePath.isNullOrEmpty() -> loadLut(
                    baseData.origin,
                    baseData.lutFilePath,
                    baseData.lutRemoteFilePath
                )
            }
        } catch (e: IOException) {
            // Only IOException, for example a failed asset or file open, becomes an Error; the
            // counter is disposed first so no Running item follows it.
            progressDisposable.disposeIfNeeded()
            emitter.onNext(GpuImageLoadResult.Error(e))
            emitter.onComplete()
            return
        }

        // Renders on the subscribing thread, using whichever filter loadLut or loadAcv set last.
        val filteredBitmap = gpuImage.bitmapWithFilterApplied

        progressDisposable.disposeIfNeeded()

        emitter.onNext(GpuImageLoadResult.Success(filteredBitmap))
        emitter.onComplete()
    }

    /**
     * Emulate long task running.
     */
    fun getFakeProgress(): Observable<Int> {
        // take(100) limits the counter to ticks 0 through 99, about 2.5 s; a longer render simply
        // stops receiving ticks before Success.
        return Observable.interval(25, TimeUnit.MILLISECONDS).take(100).map { it.toInt() }
    }

    fun loadLut(origin: Origin, lutFilePath: String?, lutRemoteFilePath: String?) {
        val filter = GPUImageLookupFilter()
        // For ASSET the asset path is used, and for REMOTE a local file path is used; any other
        // origin leaves the lookup filter without a bitmap.
        when (origin) {
            Origin.ASSET -> lutFilePath?.let {
                filter.setBitmap(context.assets.loadAssetBitmap(it))
            }
            Origin.REMOTE -> lutRemoteFilePath?.let {
                filter.setBitmap(BitmapFactory.decodeFile(it))
            }
            else -> {}
        }
        gpuImage.setFilter(filter)
    }

    fun loadAcv(origin: Origin, acvFilePath: String?, acvRemoteFilePath: String?) {
        val filter = GPUImageToneCurveFilter()
        // For REMOTE the curve is read from a local file, for ASSET from the app assets; any other
        // origin leaves the curve filter unconfigured.
        when (origin) {
            Origin.REMOTE -> acvRemoteFilePath?.let {
                filter.setFromCurveFileInputStream(FileInputStream(File(acvRemoteFilePath)))
            }
            Origin.ASSET -> acvFilePath?.let {
                filter.setFromCurveFileInputStream(context.resources.assets.open(acvFilePath))
            }
            else -> {}
        }

        gpuImage.setFilter(filter)
    }

    fun setOriginalBitmap(originalBitmap: Bitmap?) {
        this.originalBitmap = originalBitmap
        // Affects every later render, so it must run before applyFilter is subscribed.
        gpuImage.setImage(originalBitmap)
    }
}
