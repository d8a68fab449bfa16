package app.portrait2

import app.resource.Resource
import com.elvalia.portraitlib.view.portrait.portraitloader.PortraitLoadResult
import app.rx.n_2

class PortraitEmptyLoader {

    /**
     * Always resolves to a success whose item is null. Nothing is read from emptyResult.
     */
    fun loadEmpty(emptyResult: PortraitLoadResult.EmptyResult): n_2<Resource<PortraitBitmapResult>> {
        return n_2.X(Resource.success(PortraitBitmapResult(null)))
    }

}
