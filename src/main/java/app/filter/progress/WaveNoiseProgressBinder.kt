/*
 * Connects a progress control to WaveNoiseFilter. isFilterSupported lets a caller pick this binder
 * among FilterCallback implementations. applyFilter maps a FilterValue.Progress through
 * ProgressMapper with the filter's metadata and stores the result in the filter's progress. The
 * binder keeps no state, so one instance serves any filter.
 */
package app.filter.progress

import app.filter4.WaveNoiseFilter
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable

class WaveNoiseProgressBinder : FilterCallback {

    /**
     * Null and any filter other than WaveNoiseFilter give false.
     */
    override fun isFilterSupported(filter: FilterBindable?): Boolean {
        return filter is WaveNoiseFilter
    }

    override fun applyFilter(
        filter: FilterBindable?,
        filterValue: FilterValue,
        filterModel: FilterMetaDataModel
    ) {
        // Non-Progress values and other filter types leave the filter unchanged; progress gets the
        // mapped value unrounded.
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterModel, filterValue)
            when (filter) {
                is WaveNoiseFilter -> filter.progress = progress
            }
        }
    }

}
