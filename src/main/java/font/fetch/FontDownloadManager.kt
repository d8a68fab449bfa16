/*
 * Sends a font download to the first source in a fixed list that reports it can handle the item,
 * and returns that source's Observable of responses.
 */
package font.fetch

import android.content.Context
import io.reactivex.Observable
import com.elvalia.fontslib.downloader.FontDownloadResponse
import com.elvalia.fontslib.downloader.remote.RemoteFontDownloader
import com.elvalia.fontslib.model.FontItem
import font.GoogleFontDownloader
import font.asset.AssetFontDownloader

class FontDownloadManager(private val context: Context) {

    /**
     * Order matters: when more than one source reports itself available, the one added earlier
     * wins.
     */
    private val downloaders = ArrayList<FontDownloadSource>().apply {
        add(AssetFontDownloader(context))
        add(GoogleFontDownloader(context))
        add(RemoteFontDownloader(context))
    }

    fun download(fontItem: FontItem): Observable<FontDownloadResponse> {
        // No source accepting the item throws at call time rather than giving an erroring
        // Observable.
        return downloaders.firstOrNull { it.isAvailable(fontItem) }?.download(fontItem)
            ?: throw IllegalArgumentException(
                "Can not handle this font uri ${fontItem.fontUri}"
            )
    }
}
