/*
 * Converts between a progress bar position, read from FilterValue.Progress with min as the current
 * position and max as the bar length, and the filter's value range from its metadata. The
 * direction decides the mapping: a linear scale, or two half-scales meeting at the default value.
 */
package filter.calc

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.filterdatalib.japper.model.FilterProgressDirection
import com.elvalia.imagefilterlib.ui.FilterValue

object ProgressMapper {

    /**
     * Bidirectional example: minValue -100, defaultValue 0, maxValue 100, bar max 200. Position 50
     * is below 100, so the result is 50*100/100 + (-100) = -50. Position 150 gives
     * (150-100)*100/100 + 0 = 50.
     */
    fun toValue(
        filterMetaData: FilterMetaDataModel,
        filterValue: FilterValue.Progress
    ) = when (filterMetaData.direction) {
        FilterProgressDirection.BIDIRECTIONAL -> {

            val initialDeltaValue = filterMetaData.run {
                defaultValue - minValue
            }

            val finalDeltaValue = filterMetaData.run {
                maxValue - defaultValue
            }

            // The lower half of the bar maps onto [minValue, defaultValue], the upper half onto [defaultValue, maxValue]
            if (filterValue.min < filterValue.max.div(2f)) {
                val ratio = filterValue.min * initialDeltaValue / filterValue.max.div(2f)
                ratio + filterMetaData.minValue
            } else {
                val ratio =
                    (filterValue.min - filterValue.max.div(2f)) * finalDeltaValue / filterValue.max.div(
                        2f
                    )
                ratio + filterMetaData.defaultValue
            }
        }
        FilterProgressDirection.UNIDIRECTIONAL -> {

            val deltaValue = filterMetaData.run {
                maxValue - minValue
            }

            // Example: minValue 0, maxValue 100, bar max 200, position 50 gives 50*100/200 + 0 =
            // 25.
            val ratio = filterValue.min * deltaValue / filterValue.max
            ratio + filterMetaData.minValue
        }
    }


    /**
     * Gives the starting bar position for the default value. For bidirectional filters this is
     * always the middle of the bar. For unidirectional filters it scales the default, so minValue
     * 0, maxValue 200, defaultValue 50 and bar max 100 give 50*100/200 = 25. Values that are not
     * Progress give 0.
     */
    fun toProgress(
        filterMetaData: FilterMetaDataModel,
        filterValue: FilterValue
    ) = if (filterValue is FilterValue.Progress) {
        when (filterMetaData.direction) {
            FilterProgressDirection.BIDIRECTIONAL -> {

                filterValue.max / 2
            }
            FilterProgressDirection.UNIDIRECTIONAL -> {

                val deltaValue = filterMetaData.run {
                    maxValue - minValue
                }

                filterMetaData.run {
                    defaultValue - minValue
                } * filterValue.max / deltaValue
            }
        }
    } else {
        0F
    }
}
