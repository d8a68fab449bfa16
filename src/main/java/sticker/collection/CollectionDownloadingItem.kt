/*
 * Wraps a downloading sticker collection for display. It derives name visibility, percent
 * progress, up to three preview sticker URLs and a count of the stickers beyond those. It also
 * picks the collection name that matches the current language.
 */
package sticker.collection

import android.content.Context
import android.view.View
import app.drawable.StringIds
import app.locale.LocaleUtils
import com.elvalia.stickerlibdata.repository.collection.downloading.DownloadingStickerCollection

data class CollectionDownloadingItem(
    val stickerCollection: DownloadingStickerCollection
) {
    val nameVisibility: Int
        get() = if (stickerCollection.collectionName.isNotEmpty()) View.VISIBLE else View.GONE

    val progress: Int
        get() = (stickerCollection.downloadedStickerCount.toDouble() / stickerCollection.totalStickerCount * 100).toInt()

    val progressText: String
        get() = "%" + (stickerCollection.downloadedStickerCount.toDouble() / stickerCollection.totalStickerCount * 100).toInt()

    val sticker1Url: String
        get() = stickerCollection.collectionStickers.getOrNull(0)?.stickerUrl ?: ""

    val sticker2Url: String
        get() = stickerCollection.collectionStickers.getOrNull(1)?.stickerUrl ?: ""

    val sticker3Url: String
        get() = stickerCollection.collectionStickers.getOrNull(2)?.stickerUrl ?: ""

    fun getMoreCountText(context: Context): String {
        return context.getString(
            StringIds.plurals_more,
            (stickerCollection.collectionStickers.size - 3).toString()
        )
    }

    fun resolveName(context: Context, collection: DownloadingStickerCollection): String {
        val langKey: String = LocaleUtils.getCurrentLanguage(context)

        var name: String = collection.collectionName
        // The loop never breaks, so if several entries match the language the last one wins; if
        // none match, the default collectionName stays.
        for (langName in collection.localeNames) {
            if (langName.lang.equals(langKey, ignoreCase = true)) {
                name = langName.collectionName
            }
        }
        return name
    }

    fun getName(context: Context): String {
        return resolveName(context, stickerCollection)
    }
}
