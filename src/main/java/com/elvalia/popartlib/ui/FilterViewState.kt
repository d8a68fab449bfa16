/*
 * Pairs a list of filter item states with the index of the item that changed.
 */
package com.elvalia.popartlib.ui

import app.filter2.FilterItemViewState

data class FilterViewState(val changedPosition: Int, val viewStateListMask: List<FilterItemViewState>) {

}
