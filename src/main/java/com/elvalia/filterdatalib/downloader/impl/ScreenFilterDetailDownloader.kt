/*
 * Turns a ScreenFilterModel into a stream of download states, fetching the file at
 * filterScreenPath through FileBox unless the filter ships as an asset. The same model instance is
 * mutated and re-emitted on each event. A successful download sets filterScreenFilePath and resets
 * the state to Empty. The unchecked cast in prepare relies on canApply having accepted the model
 * beforehand.
 */
package com.elvalia.filterdatalib.downloader.impl

import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxItem
import com.elvalia.filebox.core.FileRequest
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.filterdatalib.japper.model.Origin
import com.elvalia.filterdatalib.japper.model.ScreenFilterModel
import app.filter.FilterResult
import app.filter5.FilterProcessor
import io.reactivex.Observable

class ScreenFilterDetailDownloader(private val fileBox: FileBox) : FilterProcessor {

    override fun canApply(filterModel: BaseFilterModel): Boolean {
        return filterModel is ScreenFilterModel
    }

    override fun prepare(baseFilterModel: BaseFilterModel): Observable<BaseFilterModel> {
        // Each subscription repeats the cast and the download, and a non-screen model makes the
        // cast throw into onError.
        return Observable.create<BaseFilterModel> { emitter ->
            val filter = baseFilterModel as ScreenFilterModel
            // Asset filters are bundled with the app and need no download
            if (filter.origin == Origin.ASSET) {
                filter.filterLoadingState = FilterResult.Empty
                emitter.onNext(filter)
                emitter.onComplete()
                return@create
            }

            fileBox.download(FileRequest(url = filter.filterScreenPath))
                .subscribe { response ->
                    when (response) {
                        is FileBoxItem.FileResultProgress -> {
                            // Only a fixed Progress(0f) is published, which marks the download as
                            // running without a percentage.
                            filter.filterLoadingState = FilterResult.Progress(0f)
                            emitter.onNext(filter)
                        }
                        is FileBoxItem.FileResultSuccess -> {
                            filter.filterLoadingState = FilterResult.Empty
                            filter.filterScreenFilePath = response.request.filePath

                            emitter.onNext(filter)
                            emitter.onComplete()
                        }
                        is FileBoxItem.FileResultError -> {
                            // Both success and error finish with onComplete, so the loading state
                            // is the only failure signal.
                            filter.filterLoadingState = FilterResult.Error(response.error)
                            emitter.onNext(filter)
                            emitter.onComplete()
                        }
                    }
                }
        }
    }

}
