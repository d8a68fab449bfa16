/*
 * Connects progress values to BlurFilter runners. isFilterSupported is true only for BlurFilter,
 * and applyFilter maps a FilterValue.Progress through ProgressMapper with the metadata and hands
 * the number to setProgress.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filter.effect.BlurFilter
import filters.FilterBindable

class BlurProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is BlurFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            // The runner is typed FilterBindable?, so this check both guards null and smart-casts
            // to BlurFilter. Without it, setProgress could not be called.
            if (runner is BlurFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
