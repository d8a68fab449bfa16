/*
 * Connects progress values to NoiseFilter runners. isFilterSupported accepts only NoiseFilter, and
 * applyFilter converts a FilterValue.Progress via ProgressMapper and the metadata model, then
 * calls setProgress with it.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable
import filter.effect.NoiseFilter

class NoiseProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is NoiseFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        // Only Progress values are handled. The mapped number is used only when the runner is a
        // NoiseFilter; otherwise the call has no effect.
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            if (runner is NoiseFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
