/*
 * Pairs an fx item's view state with its optional request data.
 */
package solsatra

import com.elvalia.imagefxlib.ImageFxRequestData
import imagefx.items.FxItemViewState

class FxItemRequest(
    val fxItemViewState: FxItemViewState,
    val requestData: ImageFxRequestData?
)
