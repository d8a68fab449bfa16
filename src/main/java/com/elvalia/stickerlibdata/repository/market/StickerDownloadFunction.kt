/*
 * For each sticker, starts a download of its stickerUrl through the repository's file downloader,
 * then chains a StickerDownloadedListener built from the shared counter, market item and
 * collection, and finally LocalStickerToSticker built from the same sticker.
 */
package com.elvalia.stickerlibdata.repository.market

import com.elvalia.stickerlibdata.data.db.collection.LocalSticker
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity
import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import app.rx.x_2
import kotlin.jvm.internal.Ref

// Downloads the sticker file, counts it on success and maps the result back to the sticker
internal class StickerDownloadFunction(
    private val repository: StickerMarketRepository,
    private val totalDownloadedSticker: Ref.IntRef,
    private val marketItem: StickerMarketEntity,
    private val entity: StickerCollectionEntity
) : (LocalSticker) -> x_2<out LocalSticker> {

    override operator fun invoke(localSticker: LocalSticker): x_2<out LocalSticker> {
        // The IntRef is passed as an object reference, so any increment the listener makes is
        // visible to every other holder of that same object, such as an error handler reading its
        // element.
        return repository.fileDownloader.download(localSticker.stickerUrl)
            .d(StickerDownloadedListener(
                totalDownloadedSticker,
                repository,
                marketItem,
                entity
            ))
            .m(LocalStickerToSticker(localSticker))
    }
}
