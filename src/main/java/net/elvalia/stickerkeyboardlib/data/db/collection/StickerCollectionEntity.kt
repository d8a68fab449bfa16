/*
 * A stored sticker collection implementing StickerCollection. It keeps its stickers, app types and
 * locale names as lists and its download state as an integer flag.
 */
package net.elvalia.stickerkeyboardlib.data.db.collection

import com.elvalia.stickerlibdata.data.StickerCollection
import net.elvalia.stickerkeyboardlib.data.remote.model.LocaleName

class StickerCollectionEntity(
    override val collectionId: Int,
    override val isPremium: Boolean,
    val collectionName: String,
    var collectionStickers: List<LocalSticker>,
    var availableAppTypes: List<String>,
    val localeNames: List<LocaleName>,
    var isDownloaded: Int /* boolean value: 0 -> false, 1 -> true */
) : StickerCollection {

    /**
     * Only exactly 1 counts as downloaded, and any other value, such as 0, is false.
     */
    fun isStickersDownloaded() = (isDownloaded == 1)

    companion object {
        fun empty(): StickerCollectionEntity {
            val localStickers = ArrayList<LocalSticker>()
            val appTypes = ArrayList<String>()
            val localNames = ArrayList<LocaleName>()
            // Placeholder with id -1, not premium, an empty name and empty lists, and marked not
            // downloaded.
            return StickerCollectionEntity(-1, false, "", localStickers, appTypes, localNames, 0)
        }
    }
}
