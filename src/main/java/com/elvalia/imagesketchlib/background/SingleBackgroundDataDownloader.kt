package com.elvalia.imagesketchlib.background

import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileRequest
import com.elvalia.imagesketchlib.sketchview.SingleBackgroundLoadResult
import io.reactivex.Observable

/**
 * Downloads a sketch background through the FileBox and reports each step of it.
 */
internal class SingleBackgroundDataDownloader(private val fileBox: FileBox) {

    /**
     * Each FileBox emission becomes one SingleBackgroundLoadResult; errors pass through unchanged.
     */
    fun loadBackground(url: String): Observable<SingleBackgroundLoadResult> =
        fileBox.download(FileRequest(url)).map { SingleBackgroundLoadResult(it) }.toObservable()
}
