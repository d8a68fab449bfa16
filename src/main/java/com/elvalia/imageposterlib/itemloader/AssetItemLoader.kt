/*
 * Runs the segmentation stream and a filter run for one item side by side, emitting a
 * PartialResult each time either source produces a value.
 */
package com.elvalia.imageposterlib.itemloader

import io.reactivex.Observable
import com.elvalia.imageposterlib.gpuimage.GPUImageLoader
import com.elvalia.imageposterlib.gpuimage.GpuImageLoadResult
import com.elvalia.imageposterlib.japper.BaseItem
import com.elvalia.imageposterlib.segmentation.SegmentationLoader
import com.elvalia.imageposterlib.segmentation.SegmentationResult

public class AssetItemLoader(
    private val segmentationLoader: SegmentationLoader,
    private val gpuImageLoader: GPUImageLoader
) {

    public fun loadItem(item: BaseItem): Observable<ItemLoadResult.PartialResult> {
        val segOb = segmentationLoader.getResultObservable()
        val itemOb = gpuImageLoader.applyFilter(item.data)

        // combineLatest emits nothing until both sources have emitted once; after that, each
        // Running tick is paired with the latest segmentation result.
        return Observable.combineLatest(
            segOb, itemOb
        ) { segmentResult: SegmentationResult, gpuImageLoadResult: GpuImageLoadResult ->
            return@combineLatest ItemLoadResult.PartialResult(item, segmentResult, gpuImageLoadResult)
        }
    }
}
