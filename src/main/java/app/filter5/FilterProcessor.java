package app.filter5;

import com.elvalia.filterdatalib.japper.model.BaseFilterModel;

import io.reactivex.Observable;

/**
 * Given a filter model, reports whether this processor handles it and prepares it.
 */
public interface FilterProcessor {

    boolean canApply(BaseFilterModel filterModel);

    /**
     * Returns the prepared model wrapped in an Observable.
     */
    Observable<BaseFilterModel> prepare(BaseFilterModel filterModel);
}
