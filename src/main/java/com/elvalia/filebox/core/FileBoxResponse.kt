package com.elvalia.filebox.core

/**
 * State of a [MultiFileRequest]: downloading with the mean progress (0..1) of its files, completed
 * with one result per file in request order, or not started because a file failed.
 */
sealed class FileBoxResponse {
    class NotStarted(val error: Throwable) : FileBoxResponse()

    class Downloading(val progress: Float) : FileBoxResponse()

    class Completed(val items: List<FileBoxItem>) : FileBoxResponse()
}
