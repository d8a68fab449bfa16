/*
 * A sticker with a URL and a nullable file path, both defaulting to empty.
 */
package net.elvalia.stickerkeyboardlib.data.db.collection

import com.elvalia.stickerlibdata.data.Sticker

data class LocalSticker(
    var stickerUrl: String = "",
    var filePath: String? = ""
) : Sticker()
