package com.elvalia.doubleexposurelib.japper

import j9.c_2

/**
 * @param name Name of the category in the language given by [code].
 * @param code Language code.
 */
data class MaskCategoryTitle(
    @c_2("name") val name: String,
    @c_2("code") val code: String,
)
