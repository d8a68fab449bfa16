/*
 * Writes a mapped Progress value to a FloatProgressFilterA's value: isFilterSupported checks the
 * filter type, and applyFilter converts the value through ProgressMapper with the metadata model.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable
import filters.FloatProgressFilterA

class IntProgressBinderB : FilterCallback {

    /**
     * False for null and for every other filter type.
     */
    override fun isFilterSupported(filter: FilterBindable?): Boolean {
        return filter is FloatProgressFilterA
    }

    override fun applyFilter(
        filter: FilterBindable?,
        filterValue: FilterValue,
        filterModel: FilterMetaDataModel
    ) {
        // Only FilterValue.Progress is handled; anything else is a no-op.
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterModel, filterValue)
            // Unlike IntProgressBinder, the mapped value is assigned as is, with no Int
            // conversion.
            when (filter) {
                is FloatProgressFilterA -> filter.value = progress
            }
        }
    }

}
