/*
 * Connects progress values to HueFilter runners. isFilterSupported accepts only HueFilter, and
 * applyFilter maps a FilterValue.Progress with ProgressMapper and the metadata, then passes it to
 * HueFilter's setTime.
 */
package app.filter.progress

import app.filter4.HueFilter
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable

class HueProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is HueFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            if (runner is HueFilter) {
                // Unlike the other handlers, the mapped value goes to setTime, not setProgress.
                // Other FilterValue kinds and other runner types are ignored.
                runner.setTime(progress)
            }
        }
    }
}
