/*
 * Connects progress values to FadeFilter runners. isFilterSupported checks for FadeFilter only,
 * and applyFilter maps a FilterValue.Progress via ProgressMapper and the metadata model, then
 * calls setProgress with the result.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filter.effect.FadeFilter
import filters.FilterBindable

class FadeProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is FadeFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        // Non-Progress values are skipped entirely. A runner that is null or not a FadeFilter
        // receives nothing, though the mapping still runs.
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            if (runner is FadeFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
