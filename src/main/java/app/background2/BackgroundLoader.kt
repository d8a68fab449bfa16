/*
 * Picks a loader for a BackgroundState by its subtype and returns that loader's stream unchanged.
 * Asset and file loads emit loading, then success or error. The custom-bitmap, placeholder and
 * empty branches emit a single success item at once, with no loading step.
 */
package app.background2

import android.content.Context
import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState
import io.reactivex.Observable

class BackgroundLoader(private val context: Context) {

    /**
     * Only the asset loader needs a context; the other loaders keep no state and take none.
     */
    private val assetLoader = AssetBackgroundLoader2(context)
    private val fileLoader = FileLoader()
    private val placeholderLoader = PlaceholderLoader()
    private val resourceLoader = ResourceLoader()
    private val customBitmapLoader = CustomBitmapLoader()

    /**
     * The when has no else branch, so the five subtypes plus null must cover every BackgroundState
     * for this to compile.
     */
    fun load(backgroundLoadResult: BackgroundState?): Observable<Resource<BackgroundBitmapResult>> {
        return when (backgroundLoadResult) {
            is BackgroundState.SegmentedState -> {
                assetLoader.load(backgroundLoadResult)
            }
            is BackgroundState.CombinedBackgroundState -> {
                fileLoader.load(backgroundLoadResult)
            }
            is BackgroundState.PlaceholderState -> {
                placeholderLoader.load(backgroundLoadResult)
            }
            is BackgroundState.EmptyState -> {
                resourceLoader.load(backgroundLoadResult)
            }
            is BackgroundState.SegmentedStateVariant -> {
                customBitmapLoader.load(backgroundLoadResult)
            }
            // A null state throws at call time rather than arriving as an error item in the
            // returned stream.
            null -> throw IllegalArgumentException("Can not handle this background result. $backgroundLoadResult")
        }
    }
}
