/*
 * Bundles one filter's id, icon URL, filter types, color lists and optional color filters, plus a
 * mutable origin defaulting to NONE.
 */
package com.elvalia.popartlib.model

import android.graphics.ColorFilter

import com.elvalia.popartlib.japper.FilterType

data class FilterDataModel(
    val id: String,
    val iconUrl: String,
    val types: List<FilterType>,
    val bgColors: List<Int>,
    val overlayColors: List<Int>,
    val darkColors: List<Int>?,
    val colorMatrixColorFilter: List<ColorFilter>?,
    var origin: Origin = Origin.NONE
)
