/*
 * Wraps an optional list of FilterDataModel entries, null by default.
 */
package com.elvalia.popartlib.model

data class FilterResponseWrapper(
    val filters: List<FilterDataModel>? = null,
)
