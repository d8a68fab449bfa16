package com.elvalia.doubleexposurelib.japper

import j9.c_2

/**
 * A null categories list is handled by MaskCombineMapper as having no categories.
 */
data class MaskResponse(@c_2("categories") var categories: List<MaskCategory>? = null)
