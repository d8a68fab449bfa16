package com.elvalia.stickerlibdata.data.asset.model

import com.elvalia.stickerlibdata.data.Sticker

/**
 * Only image is required. Two stickers left with the default id are equal when their
 * drawables match.
 */
data class AssetSticker(
    val id: String = "",
    val image: Int
) : Sticker()
