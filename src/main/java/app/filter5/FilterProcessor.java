package app.filter5;

import com.elvalia.filterdatalib.japper.model.BaseFilterModel;

import app.rx.n_2;

/**
 * Given a filter model, reports whether this processor handles it and prepares it.
 */
public interface FilterProcessor {

    boolean canApply(BaseFilterModel filterModel);

    /**
     * Returns the prepared model wrapped in n_2.
     */
    n_2<BaseFilterModel> prepare(BaseFilterModel filterModel);
}
