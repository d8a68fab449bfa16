/*
 * Loads a mask by joining the shared HDR result stream with the mask file download. Every pair of
 * values is wrapped, together with the mask item, in a CombinedMaskResult.
 */
package com.elvalia.doubleexposurelib.maskloader

import com.elvalia.doubleexposurelib.hdr.HdrFilterLoader
import com.elvalia.doubleexposurelib.hdr.HdrResult
import com.elvalia.doubleexposurelib.japper.MaskItem
import com.elvalia.filebox.core.FileBoxResponse
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import taltanix.MaskFileDownloader

class RemoteMaskLoader constructor(
    private val hdrFilterLoader: HdrFilterLoader,
    private val maskDataDownloader: MaskFileDownloader
) {

    fun loadMaskData(maskItem: MaskItem): Observable<MaskResult.CombinedMaskResult> {
        // Emits nothing until both sources have emitted once. After that, it emits a new result
        // whenever either source emits, paired with the other source's latest value.
        return Observable.combineLatest(
            hdrFilterLoader.resultSubject,
            maskDataDownloader.fetchMaskFile(maskItem).toObservable(),
            ResultCombiner(
                maskItem
            )
        )
    }

    /**
     * Holds the mask item so apply can attach it to each pair.
     */
    inner class ResultCombiner : BiFunction<HdrResult, FileBoxResponse, MaskResult.CombinedMaskResult> {

        private val maskItem: MaskItem

        constructor(maskItem: MaskItem) {
            this.maskItem = maskItem
        }

        override fun apply(
            hdrResult: HdrResult,
            fileBoxResponse: FileBoxResponse
        ): MaskResult.CombinedMaskResult {
            return MaskResult.CombinedMaskResult(
                maskItem,
                hdrResult,
                fileBoxResponse
            )
        }
    }
}
