/*
 * Sealed outcome of several font downloads, carrying the responses gathered and, on failure, the
 * error.
 */
package font.fetch

import com.elvalia.fontslib.downloader.FontDownloadResponse

/**
 * Each subclass passes its responses up, so items is that same list.
 */
sealed class FontDownloadResult(val items: List<FontDownloadResponse>) {

    class Failure(val responses: List<FontDownloadResponse>, val error: Throwable) :
        FontDownloadResult(responses)

    class Success(val responses: List<FontDownloadResponse>) : FontDownloadResult(responses)

    class Partial(val responses: List<FontDownloadResponse>) : FontDownloadResult(responses)
}
