/*
 * One file's download state, keyed by its request URL: still in progress with a progress value,
 * completed with a local path, or failed with an error.
 */
package app.download

sealed class DownloadState(open val requestUrl: String) {

    data class ProgressDownload(override val requestUrl: String, val progress: Float) : DownloadState(requestUrl)

    data class CompletedDownload(override val requestUrl: String, val path: String) : DownloadState(requestUrl)

    data class FailedDownload(override val requestUrl: String, val error: Throwable) : DownloadState(requestUrl)
}
