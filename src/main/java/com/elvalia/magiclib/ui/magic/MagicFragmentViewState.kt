/*
 * State for the effect list screen: the loading status, the item states, the selected index and a
 * scroll flag, with two getters that compute the same visibility.
 */
package com.elvalia.magiclib.ui.magic

import android.view.View
import com.elvalia.japperlib.data.Status

data class MagicFragmentViewState(
    val magicListLoadingStatus: Status,
    val itemViewStateList: List<EffectItemViewState>,
    val selectedItemIndex: Int = -1,
    val scrollToPosition: Boolean = false,
) {

    val selectedItemVisibility: Int
        get() {
            // The default index of -1 makes getOrNull return null, so having no selection, or
            // selecting the none row, gives GONE.
            return if (itemViewStateList.getOrNull(selectedItemIndex) is MagicItemViewState) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    val selectedItemVisibilityState: Int
        get() {
            return if (itemViewStateList.getOrNull(selectedItemIndex) is MagicItemViewState) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

}
