/*
 * Models the state of a texture load as a closed set of results, each carrying its texture item
 * and exposing progress from 0 to 100 with ready, failed and downloading flags. Ready and Empty
 * are fixed as finished with full progress. Downloading derives every value from the wrapped
 * FileBoxResponse, so its state changes only by emitting a new instance.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader

import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper.TextureItem

sealed class TextureLoadResult(
    val textureItem: TextureItem,
) {

    abstract val progress: Float

    abstract val isReady: Boolean

    abstract val isFailed: Boolean

    abstract val isDownloading: Boolean

    class Ready(
        textureItem: TextureItem,
    ) : TextureLoadResult(textureItem) {
        override val progress: Float = 100f
        override val isReady: Boolean = true
        override val isFailed: Boolean = false
        override val isDownloading: Boolean = false

    }

    class Empty(
        textureItem: TextureItem,
    ) : TextureLoadResult(textureItem) {
        /**
         * Same values as Ready; only the type tells an empty texture apart.
         */
        override val progress: Float = 100f
        override val isReady: Boolean = true
        override val isFailed: Boolean = false
        override val isDownloading: Boolean = false

    }

    class Downloading(
        textureItem: TextureItem,
        val fileBoxMultiResponse: FileBoxResponse,
    ) : TextureLoadResult(textureItem) {

        /**
         * Truncates to a whole percent: a response progress of 0.456 gives 45.6, then 45f.
         */
        override val progress: Float
            get() = when (fileBoxMultiResponse) {
                is FileBoxResponse.Completed -> 100f
                is FileBoxResponse.NotStarted -> 0f
                is FileBoxResponse.Downloading -> {
                    (fileBoxMultiResponse.progress * 100f).toInt().toFloat()
                }
            }
        override val isReady: Boolean
            get() = fileBoxMultiResponse is FileBoxResponse.Completed
        /**
         * A response that has not started counts as failed, with progress 0.
         */
        override val isFailed: Boolean
            get() = fileBoxMultiResponse is FileBoxResponse.NotStarted
        override val isDownloading: Boolean
            get() = fileBoxMultiResponse is FileBoxResponse.Downloading

    }


}
