/*
 * Presents fetch progress for a new sticker collection. It exposes the fetched and total item
 * counts and passes both as text arguments into the loading string.
 */
package sticker.collection

import android.content.Context
import app.drawable.StringIds
import com.elvalia.stickerlibdata.repository.collection.FetchingStickerCollection

data class CollectionFetchingItem(
    private val fetchingStickerCollection: FetchingStickerCollection
) {
    val fetchedCount: Int
        get() = fetchingStickerCollection.downloadedItemCount

    val totalItemCount: Int
        get() = fetchingStickerCollection.totalItemCount

    fun getLoadingText(context: Context): String {
        return context.getString(
            StringIds.loading_new_collection,
            fetchedCount.toString(),
            totalItemCount.toString()
        )
    }
}
