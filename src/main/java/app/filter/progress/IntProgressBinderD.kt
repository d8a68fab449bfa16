/*
 * Sets a FloatProgressFilterD's time from a Progress value: isFilterSupported checks the filter
 * type, and applyFilter maps the value through ProgressMapper with the metadata model before
 * writing it.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable
import filters.FloatProgressFilterD

class IntProgressBinderD : FilterCallback {

    /**
     * Null gives false, since the is-check fails.
     */
    override fun isFilterSupported(filter: FilterBindable?): Boolean {
        return filter is FloatProgressFilterD
    }

    override fun applyFilter(
        filter: FilterBindable?,
        filterValue: FilterValue,
        filterModel: FilterMetaDataModel
    ) {
        // Other FilterValue kinds are ignored.
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterModel, filterValue)
            // The mapped value goes into time, not a progress or value property, and is not
            // converted.
            when (filter) {
                is FloatProgressFilterD -> filter.time = progress
            }
        }
    }

}
