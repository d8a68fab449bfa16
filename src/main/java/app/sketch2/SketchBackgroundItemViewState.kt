/*
 * Holds the display state of one sketch background option: its urls, whether it is selected, and
 * the latest FileBox result for its download. Each derived property reads the type of
 * backgroundLoadResult.fileBoxResponse again on every access, so updating backgroundLoadResult or
 * isSelected changes them with no further call. The divider follows selection only, the check mark
 * needs selection plus a finished download, and the loader hides once the download has either
 * succeeded or failed.
 */
package app.sketch2

import android.view.View
import com.elvalia.filebox.core.FileBoxItem
import com.elvalia.imagesketchlib.sketchview.SingleBackgroundLoadResult

class SketchBackgroundItemViewState(
    val url: String,
    val iconUrl: String,
    var backgroundLoadResult: SingleBackgroundLoadResult? = null,
    override var isSelected: Boolean = false
) : ViewState() {

    /**
     * Trace: a FileResultSuccess or FileResultError response gives GONE; any other response gives
     * VISIBLE whether selected or not; with no result at all, VISIBLE only when selected.
     */
    val loaderVisibility: Int
        get() {
            val isLoading =
                backgroundLoadResult?.fileBoxResponse is FileBoxItem.FileResultSuccess

            val isError =
                backgroundLoadResult?.fileBoxResponse is FileBoxItem.FileResultError

            return when {
                isLoading -> View.GONE
                isError -> View.GONE
                isSelected  -> View.VISIBLE
                backgroundLoadResult != null -> View.VISIBLE
                else -> View.GONE
            }
        }

    /**
     * The percent sign comes first, so a progress of 0.425 gives (42.5).toInt() = 42, shown as
     * "%42". Values are truncated, not rounded.
     */
    val progressText: String
        get() {
            val isError =
                backgroundLoadResult?.fileBoxResponse is FileBoxItem.FileResultError

            val isDownloading = backgroundLoadResult?.fileBoxResponse is FileBoxItem.FileResultProgress

            val isSuccess = backgroundLoadResult?.fileBoxResponse is FileBoxItem.FileResultSuccess

            return when {
                isDownloading -> {
                    // This cast only runs after isDownloading has matched FileResultProgress.
                    val currentProgress =
                        (backgroundLoadResult?.fileBoxResponse as FileBoxItem.FileResultProgress).progress

                    "%${(currentProgress * 100).toInt()}"
                }
                // An error shows "%0", the same text as the case with no result.
                isError -> "%0"
                isSuccess -> "%100"
                else -> "%0"
            }
        }

    /**
     * Comes from ViewState.visibility, which is VISIBLE only while isSelected is true.
     */
    val dividerVisibility: Int
        get() = visibility

    /**
     * VISIBLE only when the item is selected and its download has succeeded; any other combination
     * gives GONE.
     */
    val selectedVisibility: Int
        get() {
            val isSuccess = backgroundLoadResult?.fileBoxResponse is FileBoxItem.FileResultSuccess
            return when {
                isSelected -> when { isSuccess -> View.VISIBLE
                    else -> View.GONE
                }
                else -> View.GONE
            }
        }

    /**
     * position from ViewState is not compared, so two states at different positions with the same
     * fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SketchBackgroundItemViewState) return false

        if (url != other.url) return false
        if (iconUrl != other.iconUrl) return false
        if (backgroundLoadResult != other.backgroundLoadResult) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    /**
     * Combines the same four fields as equals with the usual 31 multiplier and leaves position
     * out, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + (backgroundLoadResult?.hashCode() ?: 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SketchBackgroundItemViewState(" +
                "url=$url, " +
                "iconUrl=$iconUrl, " +
                "backgroundLoadResult=$backgroundLoadResult, " +
                "isSelected=$isSelected" +
                ")"
    }
}
