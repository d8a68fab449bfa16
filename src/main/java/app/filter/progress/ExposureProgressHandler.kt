/*
 * Connects progress values to ExposureFilter runners. isFilterSupported accepts only
 * ExposureFilter, and applyFilter converts a FilterValue.Progress with ProgressMapper and the
 * metadata, then hands the number to setProgress.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filter.effect.ExposureFilter
import filters.FilterBindable

class ExposureProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is ExposureFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            // This is repeated inside applyFilter because the parameter is FilterBindable?. The
            // check gives the smart cast and makes an unsupported runner a no-op.
            if (runner is ExposureFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
