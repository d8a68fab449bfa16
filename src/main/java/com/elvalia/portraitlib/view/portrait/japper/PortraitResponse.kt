package com.elvalia.portraitlib.view.portrait.japper

import j9.c_2

/**
 * Missing json fields leave version at 0 and categories null.
 */
internal data class PortraitResponse(
    @c_2("version")
    val version: Int = 0,

    // categories
    @c_2("categories")
    var categories: List<PortraitCategory>? = null
)
