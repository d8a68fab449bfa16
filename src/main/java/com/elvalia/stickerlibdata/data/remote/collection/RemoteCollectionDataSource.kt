/*
 * Fetches one collection's JSON as a Single, building its full URL from ServiceProvider's base URL
 * at subscribe time, so later changes to API_URL take effect. For folder animals and id 7, the URL
 * is API_URL followed by collection/animals/7.json. Any failure is re-emitted as an
 * IllegalStateException carrying the original message, and tryOnError drops it without throwing if
 * the subscriber has already disposed.
 */
package com.elvalia.stickerlibdata.data.remote.collection

import io.reactivex.Single
import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata
import com.elvalia.stickerlibdata.data.remote.ServiceProvider
import com.elvalia.stickerlibdata.data.remote.StickerService
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCollection

class RemoteCollectionDataSource(
    private val stickerService: StickerService,
) {


    fun fetchCollection(collectionMetadata: CollectionMetadata): Single<RemoteStickerCollection> {
        return Single.create { emitter ->

            //create endpoint url
            val collectionEndPoint =
                ServiceProvider.API_URL + ServiceProvider.API_DIRECTORY_COLLECTIONS + collectionMetadata.collectionFolderName + "/" + collectionMetadata.collectionId + ".json"

            //get collection info
            stickerService.getCollection(collectionEndPoint).subscribe({ stickerCollection: RemoteStickerCollection ->

                //emit collection model for custom uri operations on the model
                emitter.onSuccess(stickerCollection)

            }, { throwable ->

                //can not load data error
                emitter.tryOnError(IllegalStateException("Can not fetch stickers: ${throwable.message}"))

            })

        }
    }


}
