/*
 * Connects progress values to ContrastFilter runners. isFilterSupported checks the runner type,
 * and applyFilter maps a FilterValue.Progress with ProgressMapper and the metadata, then sets the
 * resulting number through setProgress.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filter.effect.ContrastFilter
import filters.FilterBindable

class ContrastProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is ContrastFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        // Only FilterValue.Progress is handled here. Other values, or a runner that is not a
        // ContrastFilter, leave the filter unchanged.
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            if (runner is ContrastFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
