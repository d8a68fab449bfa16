/*
 * Connects progress values to DistortionFilter runners. isFilterSupported accepts only
 * DistortionFilter, and applyFilter converts a FilterValue.Progress with ProgressMapper and the
 * metadata model, then passes the result to setProgress.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filter.effect.DistortionFilter
import filters.FilterBindable

class DistortionProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is DistortionFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            // The smart cast from FilterBindable? happens here. The mapping above runs even when
            // this check fails, and its result is then discarded.
            if (runner is DistortionFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
