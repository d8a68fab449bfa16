/*
 * Connects progress values to ClarityFilter runners. isFilterSupported accepts only ClarityFilter,
 * and applyFilter converts a FilterValue.Progress via ProgressMapper using the given metadata
 * before calling setProgress.
 */
package app.filter.progress

import app.filter4.ClarityFilter
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable

class ClarityProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is ClarityFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            // applyFilter repeats the type test instead of relying on isFilterSupported, so a call
            // with any other runner does nothing rather than throwing.
            if (runner is ClarityFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
