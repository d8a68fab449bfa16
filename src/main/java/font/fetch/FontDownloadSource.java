/*
 * A font source that says whether it can serve a font item and downloads it as an Observable of
 * responses.
 */
package font.fetch;

import com.elvalia.fontslib.downloader.FontDownloadResponse;
import com.elvalia.fontslib.model.FontItem;

import io.reactivex.Observable;

public interface FontDownloadSource {

    boolean isAvailable(FontItem fontItem);

    Observable<FontDownloadResponse> download(FontItem fontItem);
}
