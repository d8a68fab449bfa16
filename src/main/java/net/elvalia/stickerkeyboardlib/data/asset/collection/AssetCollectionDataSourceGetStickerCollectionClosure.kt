/*
 * Serves one asset sticker collection to an RxJava observer, looking it up by id in the data
 * source's collection map when subscribed.
 */
package net.elvalia.stickerkeyboardlib.data.asset.collection

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.elvalia.stickerlibdata.data.StickerCollection
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetStickerCollection
import app.resource.Resource

internal class AssetCollectionDataSourceGetStickerCollectionClosure(
    private val collectionId: Int
) : ObservableOnSubscribe<Resource<StickerCollection>> {

    override fun subscribe(emitter: ObservableEmitter<Resource<StickerCollection>>) {
        // An unknown id falls back to the empty collection with id -1, so subscribers receive a
        // success rather than an error.
        val assetStickerCollection =
            AssetCollectionDataSource.COLLECTIONS_MAP[collectionId] ?: AssetStickerCollection.empty()

        emitter.onNext(
            Resource.success(assetStickerCollection)
        )
    }
}
