package com.elvalia.imagefxlib.japper

import j9.c_2

/**
 * Missing keys fall back to version 0 and null categories.
 */
data class FXResponse(
    @c_2("version")
    val version: Int = 0,

    @c_2("categories")
    var categories: List<FXCategory>? = null
)
