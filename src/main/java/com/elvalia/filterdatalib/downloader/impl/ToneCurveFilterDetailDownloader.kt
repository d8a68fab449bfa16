/*
 * Prepares tone curve filter models for use: canApply accepts only ToneCurveFilterModel instances,
 * and prepare wraps emitDownload in an Observable. Asset-origin models are emitted at once with an
 * Empty loading state. Other models are downloaded through the FileBox from filterCurvePath. Each
 * download event rewrites filterLoadingState on the same model instance and emits it again, and
 * success also stores the local file path before completing.
 */
package com.elvalia.filterdatalib.downloader.impl

import app.filter.FilterResult
import app.filter5.FilterProcessor
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxItem
import com.elvalia.filebox.core.FileRequest
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.filterdatalib.japper.model.Origin
import com.elvalia.filterdatalib.japper.model.ToneCurveFilterModel

class ToneCurveFilterDetailDownloader(private val fileBox: FileBox) : FilterProcessor {

    /**
     * Emitting detail download state for tone curve filter.
     */
    private fun emitDownload(baseFilterModel: BaseFilterModel, it: ObservableEmitter<BaseFilterModel>) {
        // The cast throws ClassCastException for any other model type, so callers must check
        // canApply before calling prepare.
        val toneCurveFilterModel = baseFilterModel as ToneCurveFilterModel

        if (toneCurveFilterModel.origin == Origin.ASSET) {
            toneCurveFilterModel.filterLoadingState = FilterResult.Empty
            it.onNext(toneCurveFilterModel)
            it.onComplete()
            return
        }

        val fileRequest = FileRequest(url = toneCurveFilterModel.filterCurvePath)

        fileBox.download(fileRequest).subscribe { fileServerResult ->
            when (fileServerResult) {
                is FileBoxItem.FileResultProgress -> {
                    toneCurveFilterModel.filterLoadingState = FilterResult.Progress(value = 0f)
                    it.onNext(toneCurveFilterModel)
                }
                is FileBoxItem.FileResultSuccess -> {

                    toneCurveFilterModel.filterLoadingState = FilterResult.Empty
                    toneCurveFilterModel.filterCurveFilePath = fileServerResult.request.filePath

                    it.onNext(toneCurveFilterModel)
                    it.onComplete()
                }
                is FileBoxItem.FileResultError -> {
                    // Failure is sent as an emitted state followed by onComplete, not through
                    // onError, so subscribers see it only in filterLoadingState.
                    toneCurveFilterModel.filterLoadingState = FilterResult.Error(fileServerResult.error)

                    it.onNext(toneCurveFilterModel)
                    it.onComplete()
                }
            }
        }
    }

    override fun canApply(filterModel: BaseFilterModel): Boolean {
        return filterModel is ToneCurveFilterModel
    }

    /**
     * Nothing runs until subscription, and each new subscription starts its own download for the
     * same model.
     */
    override fun prepare(baseFilterModel: BaseFilterModel): Observable<BaseFilterModel> {
        return Observable.create<BaseFilterModel> { emitter ->
            emitDownload(baseFilterModel, emitter)
        }
    }
}
