/*
 * Downloads an item's filter files and records where they were saved on the item's data. It then
 * runs segmentation and the filter together, emitting FullResults that also carry the download
 * response. Until the download reports Completed, only segmentation results are forwarded, each
 * with a zero progress value.
 */
package com.elvalia.imageposterlib.itemloader

import app.filebox.upload.UploadRequestBuilder
import io.reactivex.Observable
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.imageposterlib.gpuimage.GPUImageLoader
import com.elvalia.imageposterlib.gpuimage.GpuImageLoadResult
import com.elvalia.imageposterlib.japper.BaseItem
import com.elvalia.imageposterlib.segmentation.SegmentationLoader
import com.elvalia.imageposterlib.segmentation.SegmentationResult

public class RemoteItemLoader(
    private val segmentationLoader: SegmentationLoader,
    private val itemDataDownloader: UploadRequestBuilder,
    private val gpuImageLoader: GPUImageLoader
) {

    public fun loadItem(item: BaseItem): Observable<ItemLoadResult.FullResult> {

        val downloadOb = itemDataDownloader.uploadLayers(item.data).toObservable()
        // switchMap drops the previous inner stream on each new download emission, so earlier
        // segmentation or filter subscriptions end when the next response arrives.
        return downloadOb.switchMap {
            if (it is FileBoxResponse.Completed) {
                // Each response is matched to the item by comparing its request URL with
                // lutFilePath or acvFilePath. The saved filePath is written into the remote path
                // fields that loadLut and loadAcv read for REMOTE origin, before applyFilter runs.
                it.items.forEach { res ->
                    if (res.request.url == item.data.lutFilePath) {
                        item.data.lutRemoteFilePath = res.request.filePath
                    } else if (res.request.url == item.data.acvFilePath) {
                        item.data.acvRemoteFilePath = res.request.filePath
                    }
                }

                val segOb = segmentationLoader.getResultObservable()
                val itemOb = gpuImageLoader.applyFilter(item.data)

                return@switchMap Observable.combineLatest(
                    segOb, itemOb
                ) { segmentResult: SegmentationResult, gpuImageLoadResult: GpuImageLoadResult ->
                    return@combineLatest ItemLoadResult.FullResult(item, segmentResult, gpuImageLoadResult, it)
                }
            } else {
                // The filter is not started here; each segmentation result is paired with
                // Running(0) and the current download response.
                return@switchMap segmentationLoader.getResultObservable().map { segmentationResult ->
                    ItemLoadResult.FullResult(item, segmentationResult, GpuImageLoadResult.Running(0), it)
                }
            }
        }
    }
}
