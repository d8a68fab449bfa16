package com.elvalia.filebox.core

/**
 * Steps of one file request: progress while downloading, then success or error.
 */
sealed class FileBoxItem {
    abstract val request: FileBoxRecord

    class FileResultProgress(override val request: FileBoxRecord, val progress: Float) : FileBoxItem()

    class FileResultSuccess(override val request: FileBoxRecord) : FileBoxItem()

    class FileResultError(override val request: FileBoxRecord, val error: Throwable) : FileBoxItem()
}
