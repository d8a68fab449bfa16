/*
 * Sets a BufferedTimeFilter's time to the mirror of a mapped Progress value, so raising the value
 * lowers time within the model's range; isFilterSupported checks the filter type.
 */
package app.filter.progress

import app.filter4.BufferedTimeFilter
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable

class InvertedProgressBinder : FilterCallback {
    /**
     * Expression body; null or any other type gives false.
     */
    override fun isFilterSupported(filter: FilterBindable?) = filter is BufferedTimeFilter

    override fun applyFilter(
        filter: FilterBindable?,
        filterValue: FilterValue,
        filterModel: FilterMetaDataModel
    ) {
        // Non-Progress values are ignored.
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(filterModel, filterValue)
            // Mirror the mapped value within the model's min..max range
            val inverted = filterModel.maxValue - (progress - filterModel.minValue)

            // Only a BufferedTimeFilter receives the inverted value.
            when (filter) {
                is BufferedTimeFilter -> filter.time = inverted
            }
        }
    }
}
