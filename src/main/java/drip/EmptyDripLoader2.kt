package drip

import com.elvalia.imagedriplib.Resource
import com.elvalia.imagedriplib.view.drip.driploader.DripLoadResult
import app.rx.n_2

class EmptyDripLoader2 {

    fun loadEmpty(dripLoadResult: DripLoadResult.EmptyResult): n_2<Resource<DripBitmapResult>> {
        // Reports success with neither a drip nor a shadow bitmap.
        return n_2.X(Resource.success(DripBitmapResult(null, null)))
    }
}
