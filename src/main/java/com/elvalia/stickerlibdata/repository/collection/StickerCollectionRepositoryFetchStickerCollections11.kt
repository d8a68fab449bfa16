package com.elvalia.stickerlibdata.repository.collection

import app.error.reporting.ErrorReporter

/**
 * Reports an error raised while fetching sticker collections.
 */
internal object StickerCollectionRepositoryFetchStickerCollections11 : (Throwable) -> Unit {
    /**
     * Only reports the error; nothing is rethrown or replaced here.
     */
    override fun invoke(e: Throwable) {
        ErrorReporter.reportError(e)
    }
}
