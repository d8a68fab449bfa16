package com.elvalia.filterdatalib

import android.content.Context
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.filterdatalib.japper.model.FilterResponse
import ui.ext.addDisposable
import ui.ext.disposeAll
import app.filter.FilterRepository
import app.filter5.FilterDownloaderManager
import app.rx.n_2
import hu.akarnokd.rxjava2.schedulers.SharedScheduler
import app.resource.Resource

/**
 * Only the application context is passed on, so this provider never keeps the caller's own
 * context.
 */
class ImageFilterDataProvider(context: Context) {

    private val disposables = `in`.a_2()
    private val filterDataLoader = FilterRepository(context.applicationContext)
    private val downloaderRegistry = FilterDownloaderManager(context.applicationContext)

    private val resourceSubject = io.reactivex.subjects.a_2.x0<Resource<FilterResponse>>()
    /**
     * Keyed by filterId. Entries are added only when a downloader returns a task and are never
     * removed here, so one id maps to one task for the provider's lifetime.
     */
    private val filterCache = hashMapOf<String, n_2<BaseFilterModel>>()

    private val scheduler = SharedScheduler(sn.a_2.c())

    init {
        disposables.addDisposable(
            filterDataLoader.loadFilters()
                .m0(sn.a_2.c())
                .Z(hn.a_2.a())
                .i0 { resourceSubject.e(it) }
        )
    }

    fun dispose() {
        // Detail tasks are built with this scheduler, so it is released together with the
        // subscriptions.
        scheduler.f()
        disposables.disposeAll()
    }

    fun loadFilterDetail(filterModel: BaseFilterModel): n_2<BaseFilterModel> {
        // Filters already requested reuse their stored detail stream
        if (filterCache.containsKey(filterModel.filterId)) {
            // A model with the same filterId gets this stored task even if it is a different
            // object.
            return filterCache[filterModel.filterId]!!
        }

        val downloader = downloaderRegistry.findDownloader(filterModel)
        val filterDownloadTask =
            downloader?.prepare(filterModel)?.m0(scheduler)?.Z(hn.a_2.a())?.f0()

        if (filterDownloadTask != null) {
            // Stored before returning so that a later request for the same id gets this task.
            filterCache[filterModel.filterId] = filterDownloadTask
            return filterCache[filterModel.filterId]!!
        }

        // No downloader handles this model, so it is emitted unchanged
        return n_2.X(filterModel)
    }

    fun getResourceSubject(): n_2<Resource<FilterResponse>> = resourceSubject

}
