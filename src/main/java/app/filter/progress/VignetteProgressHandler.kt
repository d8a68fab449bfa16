/*
 * Connects progress values to VignetteFilter runners. isFilterSupported accepts only
 * VignetteFilter, and applyFilter maps a FilterValue.Progress with ProgressMapper and the
 * metadata, then passes the number to setProgress.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable
import filter.effect.VignetteFilter

class VignetteProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is VignetteFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            // Smart-casts from FilterBindable?. When the runner is null or not a VignetteFilter,
            // the mapped value is discarded with no effect.
            if (runner is VignetteFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
