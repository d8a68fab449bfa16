/*
 * Routes a background state to the loader for its kind. Segmented states read assets, downloaded
 * states read files, and local states yield an empty success. Each dispatcher creates one loader
 * of each kind and reuses it.
 */
package background

import android.content.Context
import com.elvalia.imagedriplib.Resource
import com.elvalia.imagedriplib.view.background.backgroundloader.BackgroundState
import io.reactivex.Observable

class BackgroundLoaderDispatcher(private val context: Context) {

    private val assetLoader = AssetBackgroundLoader2(context)
    private val fileLoader = FileBackgroundLoader(context)
    private val emptyLoader = EmptyBackgroundLoader2()

    fun load(backgroundLoadResult: BackgroundState?): Observable<Resource<BackgroundBitmapResult>> =
        when (backgroundLoadResult) {
            is BackgroundState.SegmentedState -> assetLoader.loadBackground(backgroundLoadResult)
            is BackgroundState.DownloadedState -> fileLoader.loadFromFile(backgroundLoadResult)
            is BackgroundState.LocalState -> emptyLoader.load(backgroundLoadResult)
            // A null state throws synchronously from load instead of emitting an error through the
            // stream.
            null -> throw IllegalArgumentException("Can not handle this background result. $backgroundLoadResult")
        }
}
