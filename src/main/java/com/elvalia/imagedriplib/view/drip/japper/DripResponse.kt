package com.elvalia.imagedriplib.view.drip.japper

import serialization.JsonField

/**
 * Merged responses are always rebuilt with version 0.
 */
data class DripResponse(
    @JsonField("version")
    val version: Int = 0,
    @JsonField("categories")
    var categories: List<DripCategory>? = null
)
