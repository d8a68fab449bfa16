package app.download

/**
 * One state per requested file, in request order, and the mean progress (0..1) of all files.
 */
data class DownloadResponse(val items: List<DownloadState>, val progress: Float)
