package poster

import com.elvalia.imageposterlib.itemloader.ItemLoadResult
import app.rx.n_2
import app.resource.Resource

class EmptyItemLoader {

    /**
     * The input is ignored. The result is a success with no background and no layers.
     */
    fun loadEmpty(itemLoadResult: ItemLoadResult.EmptyResult): n_2<Resource<BitmapLoadResult>> {
        return n_2.X(
            Resource.success(
                BitmapLoadResult(
                    null,
                    listOf()
                )
            )
        )
    }

}
