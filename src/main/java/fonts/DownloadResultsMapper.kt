/*
 * Combines the zipped download responses for several fonts into one overall result.
 */
package fonts

import com.elvalia.fontslib.downloader.FontDownloadResponse
import font.fetch.FontDownloadResult
import io.reactivex.functions.Function

class DownloadResultsMapper : Function<Array<Any>, FontDownloadResult> {
    override fun apply(t: Array<Any>): FontDownloadResult {
        // Elements that are not FontDownloadResponse are ignored.
        val validResponses = t.filterIsInstance<FontDownloadResponse>()
        val hasLoading = validResponses.any { it is FontDownloadResponse.Loading }
        val hasError = validResponses.any { it is FontDownloadResponse.Error }

        // The order of these checks decides the result. Any Loading gives Success even if others
        // failed. Otherwise, any Error gives Failure with the first error's throwable, or a
        // generic one if that is null. Otherwise the result is Partial.
        return when {
            hasLoading -> FontDownloadResult.Success(validResponses)
            hasError -> FontDownloadResult.Failure(
                validResponses,
                validResponses.firstOrNull { it is FontDownloadResponse.Error }
                    ?.let { it as FontDownloadResponse.Error }?.throwable
                    ?: Throwable("Error in font downloading")
            )

            else -> FontDownloadResult.Partial(validResponses)
        }
    }
}
