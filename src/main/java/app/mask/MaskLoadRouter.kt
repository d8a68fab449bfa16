/*
 * Picks a mask loader by the kind of MaskResult and returns that loader's Resource stream: HDR
 * results go to the asset loader, combined results to the file loader, and ready results to the
 * empty loader. The three loaders are built once per router and reused on every call.
 */
package app.mask

import android.content.Context
import app.resource.Resource
import com.elvalia.doubleexposurelib.maskloader.MaskResult
import io.reactivex.Observable

class MaskLoadRouter(val context: Context) {
    private val assetLoader = AssetMaskLoader(context);
    private val fileLoader = FileMaskLoader();
    private val emptyLoader  = EmptyMaskLoader();

    fun loadMask(maskLoadResult: MaskResult?): Observable<Resource<MaskBitmapResult>> {
        return when (maskLoadResult) {
            is MaskResult.HdrMaskResult -> assetLoader.loadMask(maskLoadResult);
            is MaskResult.CombinedMaskResult -> fileLoader.loadFileMask(maskLoadResult);
            is MaskResult.ReadyMaskResult -> emptyLoader.loadEmpty(maskLoadResult);
            // A null result throws at the moment loadMask is called, not through the returned
            // observable.
            null -> {
                throw IllegalArgumentException("Can not handle this background result. $maskLoadResult")
            }
        }
    }
}
