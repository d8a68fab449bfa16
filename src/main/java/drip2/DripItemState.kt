/*
 * Records one drip item's indices and selection, and reads its drip id and premium flag from the
 * view state's drip list.
 */
package drip2

import com.elvalia.imagedriplib.view.drip.ImageDripViewState
import drip.item.DripItemViewState

class DripItemState(
    val viewState: ImageDripViewState,
    val itemIndex: Int,
    val dripIndex: Int,
    val selected: Boolean) {

    /**
     * dripIndex -1 gives "unknown"; otherwise the entry is cast to DripItemViewState, and a null
     * dripId also yields "unknown".
     */
    fun getDripId() = if (dripIndex == -1) "unknown"
    else ((viewState.viewStateListDrip[dripIndex]) as DripItemViewState).dripDataModel!!.drip.dripId ?: "unknown"

    fun isPremium() = if (dripIndex == -1) false
    else ((viewState.viewStateListDrip[dripIndex]) as DripItemViewState).dripDataModel!!.drip.premium ?: false
}
