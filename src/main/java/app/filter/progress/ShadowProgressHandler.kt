/*
 * Connects progress values to ShadowHighlightFilter runners. isFilterSupported accepts only that
 * type, and applyFilter maps a FilterValue.Progress with ProgressMapper and the metadata, then
 * passes the number to setProgress.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable
import filter.effect.ShadowHighlightFilter

class ShadowProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is ShadowHighlightFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            // This makes the same setProgress call that HighlightProgressHandler makes on the same
            // runner type. Unsupported or null runners receive nothing.
            if (runner is ShadowHighlightFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
