/*
 * Wraps a nullable list of Filter entries, defaulting to null.
 */
package com.elvalia.popartlib.japper

data class FilterResponse(
    val filters: List<Filter>? = null
)
