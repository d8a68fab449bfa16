/*
 * Connects progress values to RotationFilter runners. isFilterSupported accepts only
 * RotationFilter, and applyFilter converts a FilterValue.Progress through ProgressMapper with the
 * metadata, then hands the number to setProgress.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable
import filter.effect.RotationFilter

class RotationProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is RotationFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        // Non-Progress values are ignored. The mapping runs before the runner type is known, so it
        // happens even when the runner is unsupported.
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            if (runner is RotationFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
