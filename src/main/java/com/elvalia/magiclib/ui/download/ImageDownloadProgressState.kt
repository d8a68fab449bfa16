/*
 * Steps of the download sheet: a percentage, completion, or a failure with its cause.
 */
package com.elvalia.magiclib.ui.download

sealed class ImageDownloadProgressState {
    class Progress(val progress: Int) : ImageDownloadProgressState()
    object Completed : ImageDownloadProgressState()
    class Error(val error: Throwable) : ImageDownloadProgressState()
}
