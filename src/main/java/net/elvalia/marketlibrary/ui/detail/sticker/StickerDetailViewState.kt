/*
 * Holds a sticker's market detail model and, once a download has begun, that download's Resource,
 * and answers the detail screen's questions through getters that take a Context where resources
 * are needed. Download status is checked first. When it is absent or does not decide the answer,
 * the checks run in this order: the model's downloaded flag, the instant-download setting, the
 * all-unlocked flag and finally the item's availability type. As a data class, two states with an
 * equal model and resource compare equal.
 */
package net.elvalia.marketlibrary.ui.detail.sticker

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.resource.Resource
import com.elvalia.japperlib.data.Status
import com.elvalia.stickerlibdata.data.common.AvailableType
import com.elvalia.stickerlibdata.repository.market.fetching.FetchingData
import app.strings.ConnectivityUtils
import marketlib.R
import net.elvalia.marketlibrary.ui.MarketFlags
import net.elvalia.marketlibrary.ui.model.MarketDetailModel

/**
 * Derives every label, colour and visibility on the detail screen from the model plus the optional
 * download resource. A null resource means no download has started.
 */
data class StickerDetailViewState(
    val marketDetailModel: MarketDetailModel.Sticker,
    val downloadFetchingData: Resource<FetchingData>? = null
) {

    fun getDownloadButtonBackground(context: Context): Drawable? {
        return when (downloadFetchingData?.status) {
            Status.SUCCESS -> {
                // Downloaded
                ContextCompat.getDrawable(context, R.drawable.bg_button_download)
            }
            else -> {
                when {
                    marketDetailModel.isDownloaded -> {
                        // Downloaded
                        ContextCompat.getDrawable(context, R.drawable.bg_button_download)
                    }
                    else -> {
                        // Not downloaded
                        ContextCompat.getDrawable(context, R.drawable.bg_button_download)
                    }
                }
            }
        }
    }

    /**
     * A download status takes precedence over the model. With no status, an installed item shows
     * "use". Otherwise instant download or all-unlocked makes any item a free download, and only
     * then does the item's own type decide.
     */
    fun getButtonText(context: Context): String {
        // Any status other than LOADING, SUCCESS or ERROR, null included, reaches the model checks
        // in the else branch.
        return when (downloadFetchingData?.status) {
            Status.LOADING -> {
                // Installing
                context.getString(R.string.downloading)
            }

            Status.SUCCESS -> {
                // Use
                context.getString(R.string.use)
            }
            Status.ERROR -> {
                // After a failed download the button offers a retry, whatever the model says.
                context.getString(R.string.try_process_again)
            }

            else -> {
                when {
                    marketDetailModel.isDownloaded -> {
                        context.getString(R.string.use)
                    }
                    // Checked before the item's type, so with instant download on even a REWARDED
                    // or PRO item shows free_download.
                    ConnectivityUtils.isInstantDownloadOn(context) -> {
                        context.getString(R.string.free_download)
                    }
                    MarketFlags.isAllUnlocked() -> {
                        context.getString(R.string.free_download)
                    }
                    else -> {
                        // As an expression, this when has no else and must name every
                        // AvailableType, so a new type needs its own label here; REWARDED and PRO
                        // share the unlock text.
                        when (marketDetailModel.marketItem.availableType) {
                            AvailableType.FREE -> {
                                // FREE_DOWNLOAD
                                context.getString(R.string.free_download)
                            }
                            AvailableType.REWARDED -> {
                                // UNLOCK_TEXT
                                context.getString(R.string.unlock_for_free)
                            }
                            AvailableType.PRO -> {
                                // UNLOCK_TEXT
                                context.getString(R.string.unlock_for_free)
                            }
                        }
                    }
                }
            }
        }
    }

    fun getButtonTextColor(context: Context): Int {
        return when (downloadFetchingData?.status) {
            Status.SUCCESS -> ContextCompat.getColor(context, R.color.marketlib_white)
            else -> {
                when {
                    marketDetailModel.isDownloaded -> ContextCompat.getColor(context, R.color.marketlib_white)
                    else -> ContextCompat.getColor(context, R.color.marketlib_white)
                }
            }
        }
    }

    fun getPreviewImage() = marketDetailModel.previewImage

    /**
     * getTitleText and getCategoryName both return the model's categoryName.
     */
    fun getTitleText() = marketDetailModel.categoryName

    fun getPreviewUrl() = marketDetailModel.coverImage

    /**
     * Delegates to getDownloadPercent, so it is 0 whenever no data or no total is known.
     */
    fun getProgress() = getDownloadPercent()

    /**
     * The percent sign goes before the number, e.g. "%37".
     */
    fun getProgressText() = "%${getDownloadPercent()}"

    fun getCategoryName() = marketDetailModel.categoryName

    /**
     * Truncates toward zero: 3 of 8 items gives 37.5, reported as 37. Missing data counts as 0.
     */
    fun getDownloadPercent(): Int {
        // A null resource, null data or null counts each fall back to 0 through the safe calls and
        // elvis operators.
        val fetchingData = downloadFetchingData?.data
        val downloadedItemCount = fetchingData?.downloadedCollectionItemCount ?: 0
        val totalItemCount = fetchingData?.totalCollectionItemCount ?: 0

        // The guard keeps a zero total out of the division, where 0.0 / 0.0 would give NaN.
        return if (totalItemCount > 0 && downloadedItemCount > 0) {
            ((downloadedItemCount.toDouble() / totalItemCount.toDouble()) * 100).toInt()
        } else {
            0
        }
    }

    /**
     * This visibility and getDownloadVisibility are complements: LOADING makes this one GONE and
     * the other VISIBLE, and any other status, null included, does the reverse.
     */
    fun getProgressVisibility() = if (downloadFetchingData?.status == Status.LOADING) {
        View.GONE
    } else {
        View.VISIBLE
    }

    fun getDownloadVisibility() = if (downloadFetchingData?.status == Status.LOADING) {
        View.VISIBLE
    } else {
        View.GONE
    }

    /**
     * Same precedence as the fallback in getButtonText. Unlike there, LOADING and ERROR fall
     * through to the model checks, so a locked item keeps its lock while downloading or after a
     * failure.
     */
    fun getLockVisibility(context: Context): Int {
        // A successful download hides the lock even while the model still reports the item as not
        // downloaded.
        return if (downloadFetchingData?.status == Status.SUCCESS) {
            View.GONE
        } else if (marketDetailModel.isDownloaded) {
            View.GONE
        } else if (ConnectivityUtils.isInstantDownloadOn(context)) {
            View.GONE
        } else if (MarketFlags.isAllUnlocked()) {
            View.GONE
        } else {
            // As in getButtonText, this when must cover every AvailableType; only FREE hides the
            // lock here.
            when (marketDetailModel.marketItem.availableType) {
                AvailableType.FREE -> {
                    View.GONE
                }
                AvailableType.REWARDED -> {
                    // VISIBLE
                    View.VISIBLE
                }
                AvailableType.PRO -> {
                    // VISIBLE
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * Also true when no download has started and the status is null.
     */
    fun isNotLoading() = downloadFetchingData?.status != Status.LOADING
}
