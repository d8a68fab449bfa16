/*
 * Keeps the fetched filter list and one download stream per filter. Construction starts a single
 * fetch on an io thread and pushes each result, on the main thread, into a BehaviorSubject that
 * getResourceSubject exposes. loadFilterDetail asks the downloader registry for a processor
 * matching the model and caches the resulting stream by filterId. Call dispose when done, since it
 * stops the download scheduler and the fetch subscription.
 */
package com.elvalia.filterdatalib

import android.content.Context
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.filterdatalib.japper.model.FilterResponse
import ui.ext.addDisposable
import ui.ext.disposeAll
import app.filter.FilterRepository
import app.filter5.FilterDownloaderManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import hu.akarnokd.rxjava2.schedulers.SharedScheduler
import app.resource.Resource

class ImageFilterDataProvider(context: Context) {

    private val disposables = CompositeDisposable()
    private val filterDataLoader = FilterRepository(context.applicationContext)
    private val downloaderRegistry = FilterDownloaderManager(context.applicationContext)

    /**
     * Replays the latest fetch result to each new subscriber, so an observer that subscribes after
     * the fetch finished still receives it.
     */
    private val resourceSubject = BehaviorSubject.create<Resource<FilterResponse>>()
    /**
     * Keyed by filterId and never cleared, so two model instances with the same id get the same
     * stream.
     */
    private val filterCache = hashMapOf<String, Observable<BaseFilterModel>>()

    private val scheduler = SharedScheduler(Schedulers.io())

    init {
        disposables.addDisposable(
            filterDataLoader.fetchFilters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resourceSubject.onNext(it) }
        )
    }

    fun dispose() {
        scheduler.shutdown()
        disposables.disposeAll()
    }

    fun loadFilterDetail(filterModel: BaseFilterModel): Observable<BaseFilterModel> {
        // Filters already requested reuse their stored detail stream
        if (filterCache.containsKey(filterModel.filterId)) {
            return filterCache[filterModel.filterId]!!
        }

        val downloader = downloaderRegistry.findDownloader(filterModel)
        // share() lets concurrent subscribers watch one download, but a subscriber arriving after
        // completion runs prepare's work again.
        val filterDownloadTask =
            downloader?.prepare(filterModel)?.subscribeOn(scheduler)?.observeOn(AndroidSchedulers.mainThread())?.share()

        if (filterDownloadTask != null) {
            filterCache[filterModel.filterId] = filterDownloadTask
            return filterCache[filterModel.filterId]!!
        }

        // No downloader handles this model, so it is emitted unchanged
        return Observable.just(filterModel)
    }

    /**
     * Returned as Observable so callers can read results but not push them.
     */
    fun getResourceSubject(): Observable<Resource<FilterResponse>> = resourceSubject

}
