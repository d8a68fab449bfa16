package com.elvalia.filterdatalib.downloader.impl

import app.filter.FilterResult
import app.filter5.FilterProcessor
import io.reactivex.Observable
import com.elvalia.filterdatalib.japper.model.BaseFilterModel

/**
 * Accepts any filter model, marks it as loaded and emits it immediately.
 */

class PassthroughFilterDetailDownloader : FilterProcessor {
    override fun canApply(filterModel: BaseFilterModel): Boolean {
        return true
    }

    override fun prepare(baseFilterModel: BaseFilterModel): Observable<BaseFilterModel> {
        // The state is set when prepare is called, not on subscription, and the passed model is
        // mutated in place.
        baseFilterModel.filterLoadingState = FilterResult.Empty
        return Observable.just(baseFilterModel)
    }
}
