/*
 * Derives what one sticker market row shows from the stored market entity and an optional download
 * resource. Download status is checked first: LOADING hides the content and shows progress, and
 * SUCCESS gives the use styling. Otherwise the entity's downloaded flag decides. Only items that
 * were never downloaded fall through to checks on connectivity, the promo flag and the available
 * type. downloadFetchingData is a var, so the state can change after it is bound and must be
 * rebound before the row shows the change.
 */
package net.elvalia.marketlibrary.ui.list.sticker

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.elvalia.japperlib.data.Status
import com.elvalia.stickerlibdata.data.common.AvailableType
import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import com.elvalia.stickerlibdata.repository.market.fetching.FetchingData
import app.strings.ConnectivityUtils
import marketlib.R
import net.elvalia.marketlibrary.ui.PromoFlagsHelper
import app.resource.Resource

data class StickersMarketItemViewState(
    val marketItem: StickerMarketEntity,
    var downloadFetchingData: Resource<FetchingData>?
) {

    /**
     * This is true when the resource is null too; only an explicit LOADING status counts as
     * loading.
     */
    val isNotLoading: Boolean
        get() = downloadFetchingData?.status != Status.LOADING

    val isDownloaded: Boolean
        get() = marketItem.isDownloaded

    /**
     * The mirror of progressVisibility, so exactly one of the content and the progress indicator
     * is visible.
     */
    val contentVisibility: Int
        get() {
            return if (downloadFetchingData?.status == Status.LOADING) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    val progressVisibility: Int
        get() {
            return if (downloadFetchingData?.status == Status.LOADING) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    /**
     * Status is checked first. When there is no resource at all, the downloaded flag decides; for
     * example, a null status with isDownloaded true gives the use label. Every label is
     * upper-cased locale-independently.
     */
    fun getButtonText(context: Context): String {
        return when (downloadFetchingData?.status) {
            Status.LOADING -> {
                context.getString(R.string.downloading).uppercase()
            }
            Status.ERROR -> {
                context.getString(R.string.try_process_again).uppercase()
            }
            Status.SUCCESS -> {
                context.getString(R.string.use).uppercase()
            }
            else -> {
                if (isDownloaded) {
                    context.getString(R.string.use).uppercase()
                } else {
                    getFirstTimeButtonText(context)
                }
            }
        }
    }

    val categoryName: String
        get() {
            return marketItem.categoryName
        }

    /**
     * Reached only for items that are not downloaded and have no LOADING, ERROR or SUCCESS status.
     * The inner when has no else branch, so it must cover every AvailableType value.
     */
    private fun getFirstTimeButtonText(context: Context): String {
        return when {
            ConnectivityUtils.isConnected(context) -> {
                context.getString(R.string.promo_free).uppercase()
            }
            PromoFlagsHelper.isPromoEnabled -> {
                context.getString(R.string.promo_free).uppercase()
            }
            else -> when (marketItem.availableType) {
                AvailableType.REWARDED -> {
                    context.getString(R.string.promo_free).uppercase()
                }
                AvailableType.FREE -> {
                    context.getString(R.string.promo_free).uppercase()
                }
                AvailableType.PRO -> {
                    context.getString(R.string.promo_free).uppercase()
                }
            }
        }
    }

    /**
     * Unlike getButtonText, this does not single out ERROR and LOADING; both fall to the
     * downloaded check, so a failed download of an undownloaded item keeps white text.
     */
    fun getButtonTextColor(context: Context): Int {
        return when (downloadFetchingData?.status) {
            Status.SUCCESS -> {
                ContextCompat.getColor(context, R.color.marketlib_black)
            }
            else -> {
                if (isDownloaded) {
                    ContextCompat.getColor(context, R.color.marketlib_black)
                } else {
                    ContextCompat.getColor(context, R.color.marketlib_white)
                }
            }
        }
    }

    /**
     * Pairs with getButtonTextColor: the use background goes with black text and the
     * available-type background with white text.
     */
    fun getBackgroundDrawable(context: Context): Drawable? {

        return when (downloadFetchingData?.status) {
            Status.SUCCESS -> {
                ContextCompat.getDrawable(context, R.drawable.bg_button_use)
            }
            else -> {
                if (isDownloaded) {
                    ContextCompat.getDrawable(context, R.drawable.bg_button_use)
                } else {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_button_available_type
                    )
                }
            }
        }
    }

    /**
     * The label is hidden once the item is downloaded or a download has succeeded; otherwise
     * connectivity and the promo flag are checked before the item type.
     */
    fun getPromoLabelVisibility(context: Context): Int {
        return when (downloadFetchingData?.status) {
            Status.SUCCESS -> {
                View.GONE
            }
            else -> {
                if (isDownloaded) {
                    View.GONE
                } else {
                    getFirstTimePromoVisibility(context)
                }
            }
        }
    }

    /**
     * Order matters here. Being online or having promo enabled hides the label whatever the type.
     * Only offline with promo disabled shows it, for REWARDED and PRO but not FREE.
     */
    private fun getFirstTimePromoVisibility(context: Context): Int {
        return when {
            ConnectivityUtils.isConnected(context) -> {
                View.GONE
            }
            PromoFlagsHelper.isPromoEnabled -> {
                View.GONE
            }
            else -> when (marketItem.availableType) {
                AvailableType.REWARDED -> {
                    View.VISIBLE
                }
                AvailableType.FREE -> {
                    View.GONE
                }
                AvailableType.PRO -> {
                    View.VISIBLE
                }
            }
        }
    }

    val marketGroupPreviewImage: String
        get() {
            return marketItem.marketGroupPreviewImage
        }
}
