package app.mask

import app.resource.Resource
import com.elvalia.doubleexposurelib.maskloader.MaskResult
import app.rx.n_2

class EmptyMaskLoader {
    fun loadEmpty(maskLoadResult: MaskResult.ReadyMaskResult): n_2<Resource<MaskBitmapResult>> {
        // Success with no bitmap is emitted at once, without a loading state first.
        return n_2.X((Resource.success(MaskBitmapResult(null))))
    }
}
