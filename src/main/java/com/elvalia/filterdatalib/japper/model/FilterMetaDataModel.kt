/*
 * Holds a filter's value range, default value and progress direction.
 */
package com.elvalia.filterdatalib.japper.model

data class FilterMetaDataModel(
    val minValue: Float,
    val defaultValue: Float,
    val maxValue: Float,
    val direction: FilterProgressDirection,
) {
    companion object {
        /**
         * Zero range and default, with BIDIRECTIONAL direction.
         */
        fun empty() =
            FilterMetaDataModel(0f, 0f, 0f, FilterProgressDirection.BIDIRECTIONAL)
    }
}
