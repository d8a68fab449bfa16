/*
 * Connects a progress control to EdgeBlendFilter. applyFilter maps a FilterValue.Progress with
 * ProgressMapper and the metadata model, then stores the result in the filter's progress. The
 * binder keeps no state.
 */
package app.filter.progress

import app.filter4.EdgeBlendFilter
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable

class EdgeBlendProgressBinder : FilterCallback {

    /**
     * Null and any filter other than EdgeBlendFilter give false.
     */
    override fun isFilterSupported(filter: FilterBindable?): Boolean {
        return filter is EdgeBlendFilter
    }

    override fun applyFilter(
        filter: FilterBindable?,
        filterValue: FilterValue,
        filterModel: FilterMetaDataModel
    ) {
        // Non-Progress values and other filter types leave the filter unchanged; progress gets the
        // mapped value unrounded.
        if (filterValue is FilterValue.Progress) {
            // The mapped value is computed before the type is checked, so it is computed even for
            // a filter this binder skips.
            val progress = ProgressMapper.toValue(filterModel, filterValue)
            when (filter) {
                is EdgeBlendFilter -> filter.progress = progress
            }
        }
    }

}
