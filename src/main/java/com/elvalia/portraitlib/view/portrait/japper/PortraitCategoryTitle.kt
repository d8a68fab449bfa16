package com.elvalia.portraitlib.view.portrait.japper

import json.Json

/**
 * One entry of a category's translate list: a name with its code.
 */
data class PortraitCategoryTitle(
    @Json("name") val name: String,
    @Json("code") val code: String
)
