/*
 * Models the load state of one FXItem as a sealed hierarchy in which every variant exposes the
 * same progress, completion, failure and downloading flags. Empty and asset results are fixed as
 * finished at 100, while MultiFXLoadResult derives each flag from the FileBoxResponse it wraps, so
 * callers can read the flags without checking the concrete type.
 */
package com.elvalia.imagefxlib.ixvonix

import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.imagefxlib.japper.FXItem

sealed class FXLoadResult(protected val baseItem: FXItem) {
    abstract val fxItem: FXItem
    abstract val progress: Float
    abstract val isComplete: Boolean
    abstract val isFailed: Boolean
    abstract val isDownloading: Boolean

    class EmptyFXLoadResult(override val fxItem: FXItem) : FXLoadResult(fxItem) {
        override val progress: Float get() = 100f
        override val isComplete: Boolean get() = true
        override val isFailed: Boolean get() = false
        override val isDownloading: Boolean get() = false
    }

    class AssetFXLoadResult(override val fxItem: FXItem) : FXLoadResult(fxItem) {
        override val progress: Float get() = 100f
        override val isComplete: Boolean get() = true
        override val isFailed: Boolean get() = false
        override val isDownloading: Boolean get() = false
    }

    class MultiFXLoadResult(override val fxItem: FXItem, val fileBoxMultiResponse: FileBoxResponse) : FXLoadResult(fxItem) {
        /**
         * A Downloading fraction is scaled to percent and truncated, so a progress of 0.456
         * reports 45f rather than 45.6f.
         */
        override val progress: Float
            get() = when (fileBoxMultiResponse) {
                is FileBoxResponse.Completed -> 100f
                is FileBoxResponse.Downloading -> (100f * fileBoxMultiResponse.progress).toInt().toFloat()
                is FileBoxResponse.NotStarted -> 0f
            }

        override val isComplete: Boolean
            get() = fileBoxMultiResponse is FileBoxResponse.Completed

        /**
         * NotStarted is the only case treated as failed, so such a result reports isFailed true
         * together with progress 0.
         */
        override val isFailed: Boolean
            get() = fileBoxMultiResponse is FileBoxResponse.NotStarted

        override val isDownloading: Boolean
            get() = fileBoxMultiResponse is FileBoxResponse.Downloading
    }
}
