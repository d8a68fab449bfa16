package com.elvalia.stickerlibdata.data.asset.collection

import app.resource.Resource
import com.elvalia.stickerlibdata.data.StickerCollection
import com.elvalia.stickerlibdata.data.asset.model.AssetStickerCollection
import app.rx.Observable

class AssetCollectionDataSource {



    fun getStickerCollection(collectionId: Int): Observable<Resource<StickerCollection>> {
        // Emits exactly one success and never calls onComplete or onError, so subscribers waiting
        // for completion keep waiting.
        return Observable.create { emitter ->
            // Unknown ids fall back to an empty collection
            val stickerCollection = COLLECTIONS_MAP[collectionId] ?: AssetStickerCollection.empty()
            emitter.onNext(Resource.success(stickerCollection))
        }
    }

    companion object {

        //region Stickers

        //emoji
        val COLLECTION_ID_EMOJI_FACE = 1000
        val COLLECTION_ID_EMOJI_ANIMALS_NATURE = 1001
        val COLLECTION_ID_EMOJI_FOOD_DRINK = 1002
        val COLLECTION_ID_EMOJI_ACTIVITY = 1003
        val COLLECTION_ID_EMOJI_TRAVEL_PLACES = 1004
        val COLLECTION_ID_EMOJI_OBJECTS = 1005
        val COLLECTION_ID_EMOJI_SYMBOLS = 1006
        val COLLECTION_ID_EMOJI_FLAG = 1007

        val COLLECTION_ID_CUTE_SELFIES = 1008
        val COLLECTION_ID_LOVE_IS_IN_THE_AIR_1 = 1009
        val COLLECTION_ID_GRIME_ART = 1010
        val COLLECTION_ID_ANGELIC = 1011
        val COLLECTION_ID_WATERCOLOR_1 = 1012

        /**
         * Keyed by the COLLECTION_ID values above. An id with no entry yields an empty collection
         * rather than an error.
         */
        private val COLLECTIONS_MAP = HashMap<Int, AssetStickerCollection>()

        //endregion
    }
}
