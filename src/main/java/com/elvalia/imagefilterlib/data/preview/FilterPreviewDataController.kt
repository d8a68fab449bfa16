/*
 * Streams preview images for a list of filter models as FilteredBitmapListEvent. It first emits a
 * list of Uri.EMPTY placeholders in input order. Then, on the io scheduler, each model is run
 * through the provider that dataSource finds for it, and the entry with the matching filterId is
 * replaced and emitted along with the changed entry. When every preview is done, the whole list is
 * emitted once more with a null entry and the stream completes. Models without a provider keep
 * Uri.EMPTY, and errors reach the emitter through tryOnError.
 */
package com.elvalia.imagefilterlib.data.preview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.imagefilterlib.data.preview.provider.FilterPreviewDataSource
import filter.FilteredBitmapData
import filter.FilteredBitmapListEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class FilterPreviewDataController(context: Context) {

    private val dataSource = FilterPreviewDataSource(context)

    fun getFilteredData(
        bitmap: Bitmap?,
        filterModelList: List<BaseFilterModel>
    ): Observable<FilteredBitmapListEvent> {
        return Observable.create { observableEmitter ->

            val bitmapsList = ArrayList<FilteredBitmapData>()

            // With an empty model list, the empty list is emitted twice and then the stream
            // completes.
            for (filterModel in filterModelList) {
                bitmapsList.add(
                    FilteredBitmapData(
                        filterModel.filterId, Uri.EMPTY
                    )
                )
            }

            observableEmitter.onNext(FilteredBitmapListEvent(bitmapsList, null))

            // flatMapSingle runs the previews concurrently, so results may arrive in any order;
            // matching on filterId keeps the list in input order.
            Observable.fromIterable(filterModelList)
                .flatMapSingle { baseFilterModel ->
                    dataSource.findProvider(baseFilterModel)
                        ?.createPreview(bitmap, baseFilterModel)
                        ?: Single.just(
                            FilteredBitmapData(
                                baseFilterModel.filterId,
                                Uri.EMPTY
                            )
                        )
                }
                .doOnComplete {
                    // Runs after the last result's onNext, so this final event carries every
                    // replacement.
                    observableEmitter.onNext(FilteredBitmapListEvent(bitmapsList, null))
                    observableEmitter.onComplete()
                }.subscribeOn(
                    Schedulers.io()
                ).subscribe({ data ->
                    val index = bitmapsList.indexOfFirst { it.filterId == data.filterId }
                    // Results whose filterId is not in the list are dropped. With duplicate ids,
                    // only the first matching entry is ever replaced.
                    if (index != -1) {
                        bitmapsList[index] = data
                        // Every event holds the same bitmapsList instance, so receivers also see
                        // replacements made after their event was emitted.
                        observableEmitter.onNext(
                            FilteredBitmapListEvent(
                                bitmapsList,
                                bitmapsList[index]
                            )
                        )
                    }
                }, { error ->
                    observableEmitter.tryOnError(error)
                })
        }
    }
}
