package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper

import json.JsonField

/**
 * Defaults are version 0 and null categories, so callers must allow a null list.
 */
data class TextureResponse(
    @JsonField("version") val version: Int = 0,
    @JsonField("categories") var categories: List<TextureCategory>? = null
)
