/*
 * Connects progress values to ShadowHighlightFilter runners. It accepts the same runner type and
 * makes the same setProgress call as ShadowProgressHandler, after mapping a FilterValue.Progress
 * through ProgressMapper with the metadata.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable
import filter.effect.ShadowHighlightFilter

class HighlightProgressHandler : FilterCallback {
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
            // Because both handlers match ShadowHighlightFilter, they both answer true in
            // isFilterSupported for that runner. Either one sets the same progress in the same
            // way.
            if (runner is ShadowHighlightFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
