/*
 * Connects progress values to three runner types: MultiProgressFilter, MultiIntensityFilter and
 * MultiLevelFilter. isFilterSupported accepts any of them. applyFilter maps a FilterValue.Progress
 * once through ProgressMapper with the metadata, then sends that same number to whichever type the
 * runner turns out to be.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable
import filter.effect.MultiIntensityFilter
import filter.effect.MultiLevelFilter
import filter.effect.MultiProgressFilter

class MultiProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is MultiProgressFilter || runner is MultiIntensityFilter || runner is MultiLevelFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            // Each branch smart-casts runner to its own type before calling setProgress, so the
            // three calls cannot be merged here. A runner of none of these types, including null,
            // falls through this when, which has no else branch, and nothing is set.
            when (runner) {
                is MultiProgressFilter -> {
                    runner.setProgress(progress)
                }
                is MultiIntensityFilter -> {
                    runner.setProgress(progress)
                }
                is MultiLevelFilter -> {
                    runner.setProgress(progress)
                }
            }
        }
    }
}
