package com.elvalia.imagefxlib.japper

import j9.c_2

/**
 * One localized title; code is compared with the device language code.
 */
data class FxCategoryTitle(
    @c_2("name") val name: String,
    @c_2("code") val code: String
)
