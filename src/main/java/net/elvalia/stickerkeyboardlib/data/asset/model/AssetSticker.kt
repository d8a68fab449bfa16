/*
 * Sticker whose image is given by the integer drawableRes resource id.
 */
package net.elvalia.stickerkeyboardlib.data.asset.model

import com.elvalia.stickerlibdata.data.Sticker

data class AssetSticker(
    val id: String = "",
    val drawableRes: Int
) : Sticker()
