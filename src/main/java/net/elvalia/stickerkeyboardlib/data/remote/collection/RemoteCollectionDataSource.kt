/*
 * Fetches one sticker collection as a single-value t stream: the file URL is built from the
 * metadata, the service result is passed to the emitter, and any failure is replaced by an
 * IllegalStateException carrying only the original message.
 */
package net.elvalia.stickerkeyboardlib.data.remote.collection

import io.reactivex.b.f
import io.reactivex.t
import io.reactivex.u
import io.reactivex.w

import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata
import net.elvalia.stickerkeyboardlib.data.remote.ServiceProvider.API_DIRECTORY_COLLECTIONS
import net.elvalia.stickerkeyboardlib.data.remote.ServiceProvider.API_URL
import net.elvalia.stickerkeyboardlib.data.remote.StickerService
import net.elvalia.stickerkeyboardlib.data.remote.model.RemoteStickerCollection

class RemoteCollectionDataSource(private val stickerService: StickerService) {

    fun fetchCollection(collectionMetadata: CollectionMetadata): t<RemoteStickerCollection> {
        return t.a(w<RemoteStickerCollection> { emitter ->
            val url = "${API_URL}${API_DIRECTORY_COLLECTIONS}${collectionMetadata.collectionFolderName}/${collectionMetadata.collectionId}.json"
            // On failure only the message text is kept; the original exception's type and stack
            // trace are not attached as a cause.
            stickerService.getCollection(url)
                .a(
                    f<RemoteStickerCollection> { stickerCollection ->
                        emitter.a(stickerCollection)
                    },
                    f<Throwable> { throwable ->
                        emitter.a(IllegalStateException("Can not fetch stickers: ${throwable.message}"))
                    }
                )
        })
    }

}
