/*
 * Answers a ready mask result at once with one success that carries no bitmap item; the input is
 * not read.
 */
package app.mask

import app.resource.Resource
import com.elvalia.doubleexposurelib.maskloader.MaskResult
import io.reactivex.Observable

class EmptyMaskLoader {
    fun loadEmpty(maskLoadResult: MaskResult.ReadyMaskResult): Observable<Resource<MaskBitmapResult>> {
        return Observable.just((Resource.success(MaskBitmapResult(null))))
    }
}
