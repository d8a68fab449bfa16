/*
 * Groups filter, glitch, overlay and adjust entries into four lists, each defaulting to a new
 * empty ArrayList.
 */
package com.elvalia.filterdatalib.japper.model

data class FilterResponse(
        val filterList: ArrayList<BaseFilterModel> = ArrayList(),
        val glitchList: ArrayList<BaseFilterModel> = ArrayList(),
        val overlayList: ArrayList<BaseFilterModel> = ArrayList(),
        val adjustList: ArrayList<BaseFilterModel> = ArrayList()
) {
    companion object {
        /**
         * Every call gets its own fresh lists, so instances never share them.
         */
        fun empty(): FilterResponse {
            return FilterResponse()
        }
    }
}
