/*
 * Connects progress values to BrightnessFilter runners. isFilterSupported checks only for
 * BrightnessFilter, and applyFilter turns a FilterValue.Progress into a number with ProgressMapper
 * and the metadata, then calls setProgress with it.
 */
package app.filter.progress

import app.filter4.BrightnessFilter
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable

class BrightnessProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is BrightnessFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        // Non-Progress values are ignored. A null runner makes isFilterSupported return false, and
        // here it simply skips the setProgress call.
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            if (runner is BrightnessFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
