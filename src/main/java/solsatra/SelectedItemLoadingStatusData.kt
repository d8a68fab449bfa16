/*
 * Turns the currently selected fx item into View visibility constants for loading indicators. Both
 * properties return GONE for no item or a none item, and they give opposite answers for every
 * other item.
 */
package solsatra

import android.view.View
import imagefx.items.FxItemViewState
import imagefx.items.ImageFxItemViewState
import imagefx.items.NoneFxItemViewState

data class SelectedItemLoadingStatusData(
    val fxItemViewState: FxItemViewState?
) {

    companion object {
        /**
         * Holds no selected item, so both visibility properties return GONE.
         */
        fun empty() = SelectedItemLoadingStatusData(fxItemViewState = null)
    }

    // Visible for any selected item except an image fx item that is still downloading.
    val itemLoadingVisibility: Int
        get() {
            val tempSelectedItemViewState = fxItemViewState

            // Null and the none item leave the getter early through the return inside the if.
            val selectedItemViewState = if (tempSelectedItemViewState == null || tempSelectedItemViewState is NoneFxItemViewState) {
                return View.GONE
            } else {
                tempSelectedItemViewState
            }

            return if (selectedItemViewState !is ImageFxItemViewState) {
                View.VISIBLE
            } else {
                // A null fxLoadResult counts as not downloading, since only an explicit true
                // passes the check.
                val isSelectedItemBeingDownload = selectedItemViewState.fxLoadResult?.isDownloading == true
                if (isSelectedItemBeingDownload) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

    // Visible only while a selected image fx item is downloading.
    val itemLoadingVisibilityStrict: Int
        get() {
            val tempSelectedItemViewState = fxItemViewState

            val selectedItemViewState = if (tempSelectedItemViewState == null || tempSelectedItemViewState is NoneFxItemViewState) {
                return View.GONE
            } else {
                tempSelectedItemViewState
            }

            // Non-image items are treated as never downloading, so the strict indicator stays
            // hidden.
            return if (selectedItemViewState !is ImageFxItemViewState) {
                View.GONE
            } else {
                val isSelectedItemBeingDownload = selectedItemViewState.fxLoadResult?.isDownloading == true
                if (isSelectedItemBeingDownload) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
}
