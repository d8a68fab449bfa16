/*
 * Connects progress values to EdgeFilter runners. isFilterSupported returns true only for
 * EdgeFilter, and applyFilter maps a FilterValue.Progress through ProgressMapper with the metadata
 * before calling setProgress.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filter.effect.EdgeFilter
import filters.FilterBindable

class EdgeProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is EdgeFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        // Values other than FilterValue.Progress fall through with no effect. The same happens for
        // a null runner or a runner of another type.
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            if (runner is EdgeFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
