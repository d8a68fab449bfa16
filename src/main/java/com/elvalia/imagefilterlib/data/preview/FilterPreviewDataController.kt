package com.elvalia.imagefilterlib.data.preview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.imagefilterlib.data.preview.provider.FilterPreviewDataSource
import filter.FilteredBitmapData
import filter.FilteredBitmapListEvent
import app.rx.n_2
import app.rx.t_2
import sn.a_2

/**
 * Emits the preview list for a set of filter models: first all placeholders, then each finished
 * preview as it arrives.
 */
class FilterPreviewDataController(context: Context) {

    private val dataSource = FilterPreviewDataSource(context)

    fun getFilteredData(
        bitmap: Bitmap?,
        filterModelList: List<BaseFilterModel>
    ): n_2<FilteredBitmapListEvent> {
        return n_2.t { observableEmitter ->

            val bitmapsList = ArrayList<FilteredBitmapData>()

            // Adds one placeholder per model, with an empty Uri and in filterModelList order, so
            // every slot can be shown before any preview is ready.
            for (filterModel in filterModelList) {
                bitmapsList.add(
                    FilteredBitmapData(
                        filterModel.filterId, Uri.EMPTY
                    )
                )
            }

            observableEmitter.e(FilteredBitmapListEvent(bitmapsList, null))

            // A model with no provider, or whose provider returns null, still yields an entry with
            // an empty Uri.
            n_2.T(filterModelList)
                .r { baseFilterModel ->
                    dataSource.findProvider(baseFilterModel)
                        ?.createPreview(bitmap, baseFilterModel)
                        ?: t_2.l(
                            FilteredBitmapData(
                                baseFilterModel.filterId,
                                Uri.EMPTY
                            )
                        )
                }
                .z {
                    // Re-sends the whole list with no changed item.
                    observableEmitter.e(FilteredBitmapListEvent(bitmapsList, null))
                    observableEmitter.b()
                }.m0(
                    a_2.c()
                ).i0 { data ->
                    val index = bitmapsList.indexOfFirst { it.filterId == data.filterId }
                    // Results whose filterId is not in the list are dropped. With duplicate ids,
                    // only the first matching slot is replaced.
                    if (index != -1) {
                        bitmapsList[index] = data
                        observableEmitter.e(
                            FilteredBitmapListEvent(
                                bitmapsList,
                                bitmapsList[index]
                            )
                        )
                    }
                }
        }
    }
}
