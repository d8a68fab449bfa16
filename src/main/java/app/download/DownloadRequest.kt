package app.download

/**
 * Files to download together, answered in item order.
 */
data class DownloadRequest(val items: List<DownloadRequestItem>)

/**
 * The url names the file, and each DownloadState carries it back as requestUrl.
 */
data class DownloadRequestItem(val url: String)
