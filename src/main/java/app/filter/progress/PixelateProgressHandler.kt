/*
 * Connects progress values to PixelateFilter runners. isFilterSupported checks for PixelateFilter
 * only, and applyFilter maps a FilterValue.Progress with ProgressMapper and the metadata before
 * passing the result to setProgress.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable
import filter.effect.PixelateFilter

class PixelateProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is PixelateFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            // The type check is repeated here because the parameter is FilterBindable?. A null or
            // other runner leaves the mapped value unused.
            if (runner is PixelateFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
