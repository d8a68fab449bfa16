/*
 * Answers an empty item with an immediate success holding no background and no foregrounds.
 */
package poster

import com.elvalia.imageposterlib.itemloader.ItemLoadResult
import io.reactivex.Observable
import app.resource.Resource

class EmptyItemLoader {

    /**
     * The argument is never read, and no loading resource comes first.
     */
    fun loadEmpty(itemLoadResult: ItemLoadResult.EmptyResult): Observable<Resource<BitmapLoadResult>> {
        return Observable.just(
            Resource.success(
                BitmapLoadResult(
                    null,
                    listOf()
                )
            )
        )
    }

}
