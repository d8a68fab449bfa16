/*
 * Connects progress values to CellMosaicFilter runners. isFilterSupported accepts only
 * CellMosaicFilter, and applyFilter maps a FilterValue.Progress with ProgressMapper and the
 * metadata, then sets it through setProgress.
 */
package app.filter.progress

import app.filter4.CellMosaicFilter
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable

class SaturationProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is CellMosaicFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            // Smart-casts the FilterBindable? runner. Any runner other than CellMosaicFilter, or
            // null, gets no call.
            if (runner is CellMosaicFilter) {
                runner.setProgress(progress)
            }
        }
    }
}
