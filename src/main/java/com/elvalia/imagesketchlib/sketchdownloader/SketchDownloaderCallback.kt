/*
 * Turns an OkHttp response into one SketchResult on the given emitter. A transport failure or the
 * special status code gives an Error. Otherwise the body is written to disk through the
 * downloader's file cache on the io scheduler, then parsed as SVG and sized to the source bitmap.
 * Each branch shown emits one result and then completes.
 */
package com.elvalia.imagesketchlib.sketchdownloader

import android.graphics.Bitmap
import com.caverock.androidsvg.SVG
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import app.error.reporting.ErrorReporter
import rxutils.emitComplete
import rxutils.emitNext
import java.io.FileInputStream
import java.io.IOException

internal class SketchDownloaderCallback(
    private val emitter: ObservableEmitter<SketchResult>,
    private val downloader: SketchDownloader,
    private val bitmap: Bitmap,
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        //status code 213 is reported as a wrong date time error.
        if (response.code == 213) {
            // Returns before the body is read, so nothing is written to the cache for this
            // response.
            emitter.emitNext(SketchResult.Error(WrongDateException()))
            emitter.emitComplete()
            return
        }

        // A null body reaches saveStream as null, which gives an empty path and so the Error
        // branch below.
        downloader.sketchFileCache.saveStream(
            response.body?.byteStream()
        )
            .subscribeOn(Schedulers.io())
            .subscribe { disk ->
                if (disk.isNullOrEmpty()) {
                    val exception = Exception()
                    emitter.emitNext(SketchResult.Error(exception))
                    emitter.emitComplete()
                } else {
                    try {
                        // Sets the SVG's document width and height to the bitmap's pixel
                        // dimensions.
                        val sketchedSVG = SVG.getFromInputStream(FileInputStream(disk)).apply {
                            setDocumentWidth(bitmap.width.toFloat())
                            setDocumentHeight(bitmap.height.toFloat())
                        }
                        emitter.emitNext(SketchResult.Success(sketchedSVG))
                        emitter.emitComplete()
                    } catch (exception: Exception) {
                        // The parse failure is reported, but the emitted Error carries a new
                        // exception without that cause.
                        ErrorReporter.reportError(exception)
                        val newException = Exception()
                        emitter.emitNext(SketchResult.Error(newException))
                        emitter.emitComplete()
                    }
                }
            }
    }

    /**
     * Network-level failures pass the IOException through unchanged.
     */
    override fun onFailure(call: Call, e: IOException) {
        emitter.emitNext(SketchResult.Error(e))
        emitter.emitComplete()
    }
}
