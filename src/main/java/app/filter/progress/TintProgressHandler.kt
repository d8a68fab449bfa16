/*
 * Connects progress values to TintFilter runners. isFilterSupported checks for TintFilter only,
 * and applyFilter converts a FilterValue.Progress through ProgressMapper and the metadata before
 * calling setProgress.
 */
package app.filter.progress

import app.filter4.TintFilter
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable

class TintProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is TintFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        // Values other than FilterValue.Progress are ignored. Other or null runners get no call,
        // even though the mapping has already run.
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            if (runner is TintFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
