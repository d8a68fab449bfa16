/*
 * Wraps a sticker collection entity and derives display values from it: a name for the current
 * language, a visibility flag, up to three preview sticker URLs and a text counting the stickers
 * beyond those three.
 */
package app.res6

import android.content.Context
import android.view.View
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity
import locale.LanguageProvider

data class CollectionNotDownloadedItem(val collectionEntity: StickerCollectionEntity) {

    fun getLocalizedName(context: Context): String = findLocalizedName(context, collectionEntity)

    fun findLocalizedName(context: Context, model: StickerCollectionEntity): String {
        val language = LanguageProvider.getLanguage(context)

        var localizedName = model.collectionName
        // The loop never breaks, so the last locale name matching the language wins, and with no
        // match the default collectionName is kept.
        model.localeNames.forEach { localeName ->
            if (localeName.lang.equals(language, ignoreCase = true)) {
                localizedName = localeName.collectionName
            }
        }

        return localizedName
    }

    val visibility get() = if (collectionEntity.collectionName.isNotEmpty()) View.VISIBLE else View.GONE

    fun getFirstStickerUrl(): String {
        // A missing sticker at this index gives an empty string rather than null.
        return collectionEntity.collectionStickers.getOrNull(0)?.stickerUrl ?: ""
    }

    fun getSecondStickerUrl(): String {
        return collectionEntity.collectionStickers.getOrNull(1)?.stickerUrl ?: ""
    }

    fun getThirdStickerUrl(): String {
        return collectionEntity.collectionStickers.getOrNull(2)?.stickerUrl ?: ""
    }

    /**
     * The count excludes the three preview stickers, so a collection of ten stickers puts 7 into
     * the plural string.
     */
    fun getMoreCountText(context: Context): String =
        context.getString(R.string.plurals_more, (collectionEntity.collectionStickers.size - 3).toString())
}
