package com.elvalia.portraitlib.view.portrait.japper

import json.Json

/**
 * Fields are var because the combine mapper rewrites portraits in place.
 */
data class PortraitCategory(
    @Json("id") var id: Int,
    @Json("name") var name: String? = "",
    @Json("premium") var premium: Boolean? = false,
    @Json("portraits") var portraits: List<PortraitItem>? = null,
    @Json("translate") var portraitCategoryTitleTranslates: List<PortraitCategoryTitle>? = null
)
