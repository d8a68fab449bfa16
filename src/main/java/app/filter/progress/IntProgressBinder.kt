/*
 * Sets an IntProgressFilterA's integer value from a Progress value: isFilterSupported checks the
 * type, and applyFilter maps the value with ProgressMapper and the metadata model, then converts
 * it to Int.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable
import filters.IntProgressFilterA

class IntProgressBinder : FilterCallback {

    /**
     * A null filter yields false.
     */
    override fun isFilterSupported(filter: FilterBindable?): Boolean {
        return filter is IntProgressFilterA
    }

    override fun applyFilter(
        filter: FilterBindable?,
        filterValue: FilterValue,
        filterModel: FilterMetaDataModel
    ) {
        // Non-Progress values are skipped entirely.
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterModel, filterValue)
            // toInt truncates toward zero, so a mapped 2.9 becomes 2 and -2.9 becomes -2.
            when (filter) {
                is IntProgressFilterA -> filter.value = progress.toInt()
            }
        }
    }

}
