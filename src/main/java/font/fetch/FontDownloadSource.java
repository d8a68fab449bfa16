package font.fetch;

import com.elvalia.fontslib.downloader.FontDownloadResponse;
import com.elvalia.fontslib.model.FontItem;

import app.rx.Observable;

/**
 * isAvailable checks a font item; download emits its responses as an Observable.
 */
public interface FontDownloadSource {

    boolean isAvailable(FontItem fontItem);

    Observable<FontDownloadResponse> download(FontItem fontItem);
}
