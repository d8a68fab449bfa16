/*
 * Prepares a ThreeInputFilterModel by downloading its front and back input files together as one
 * MultiFileRequest, unless the filter is bundled as an asset. The same model instance is mutated
 * and re-emitted. It is emitted once with Progress(0f) before the request, then once more on
 * completion with the local paths set and Empty state. If the download never starts, that second
 * emission carries Error instead. canApply guards the unchecked cast in prepare.
 */
package com.elvalia.filterdatalib.downloader.impl

import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.filebox.core.FileRequest
import com.elvalia.filebox.core.MultiFileRequest
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.filterdatalib.japper.model.Origin
import com.elvalia.filterdatalib.japper.model.ThreeInputFilterModel
import app.filter.FilterResult
import app.filter5.FilterProcessor
import io.reactivex.Observable

class ThreeInputFilterDetailDownloader(private val fileBox: FileBox) : FilterProcessor {

    override fun canApply(filterModel: BaseFilterModel): Boolean {
        return filterModel is ThreeInputFilterModel
    }

    override fun prepare(baseFilterModel: BaseFilterModel): Observable<BaseFilterModel> {
        return Observable.create<BaseFilterModel> { emitter ->
            val filter = baseFilterModel as ThreeInputFilterModel
            // Asset filters are bundled with the app and need no download
            if (filter.origin == Origin.ASSET) {
                filter.filterLoadingState = FilterResult.Empty
                emitter.onNext(filter)
                emitter.onComplete()
                return@create
            }

            // This is emitted up front because Downloading responses are ignored below, so it is
            // the only progress signal subscribers get.
            filter.filterLoadingState = FilterResult.Progress(0f)
            emitter.onNext(filter)

            fileBox.download(
                MultiFileRequest(
                    arrayListOf(
                        FileRequest(filter.frontInputPath),
                        FileRequest(filter.backInputPath)
                    )
                )
            ).subscribe { response ->
                when (response) {
                    is FileBoxResponse.Completed -> {
                        // Match each downloaded file to its input by url
                        response.items.forEach {
                            // when takes the first matching branch. If frontInputPath and
                            // backInputPath are the same url, both items set frontInputFilePath
                            // and backInputFilePath stays unset. An item whose url matches neither
                            // path is skipped.
                            when (it.request.url) {
                                filter.frontInputPath ->
                                    filter.frontInputFilePath = it.request.filePath
                                filter.backInputPath ->
                                    filter.backInputFilePath = it.request.filePath
                            }
                        }
                        filter.filterLoadingState = FilterResult.Empty
                        emitter.onNext(filter)
                        emitter.onComplete()
                    }
                    is FileBoxResponse.NotStarted -> {
                        // The error is carried in the model state, and the stream completes
                        // normally rather than calling onError.
                        filter.filterLoadingState = FilterResult.Error(response.error)
                        emitter.onNext(filter)
                        emitter.onComplete()
                    }
                    is FileBoxResponse.Downloading -> {}
                }
            }
        }
    }

}
