/*
 * Works out a font market row's button look from its MarketItem and the latest download result.
 * Each getter checks the download result first, then isFontsReady, then connectivity, the promo
 * flag and the availability type. multipleFontDownloadResponse is a var so the view model can
 * update it in place and re-emit state.
 */
package net.elvalia.marketlibrary.ui.list.fonts

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.res5.ColorResources
import app.res5.DrawableIds
import app.res5.StringRes
import app.strings.ConnectivityUtils
import com.elvalia.fontslib.model.AvailableType
import com.elvalia.fontslib.model.DisplayListType
import com.elvalia.fontslib.model.MarketItem
import font.fetch.FontDownloadResult
import net.elvalia.marketlibrary.ui.MarketFlags

data class FontsMarketItemViewState(
    val marketItem: MarketItem,
    var multipleFontDownloadResponse: FontDownloadResult?,
) {

    fun getPreviewImage(): String {
        return marketItem.marketGroupPreviewImage
    }

    /**
     * Items with a Partial result or ready fonts get the use background; all others get the
     * availability background.
     */
    fun getBackgroundDrawable(context: Context): Drawable? {
        return if (multipleFontDownloadResponse is FontDownloadResult.Partial) {
            ContextCompat.getDrawable(context, DrawableIds.bg_button_use)
        } else if (isFontsReady()) {
            ContextCompat.getDrawable(context, DrawableIds.bg_button_use)
        } else {
            ContextCompat.getDrawable(context, DrawableIds.bg_button_available_type)
        }
    }

    fun getButtonTextColor(context: Context): Int {
        return if (multipleFontDownloadResponse is FontDownloadResult.Partial) {
            ContextCompat.getColor(context, ColorResources.marketlib_black)
        } else if (isFontsReady()) {
            ContextCompat.getColor(context, ColorResources.marketlib_black)
        } else {
            ContextCompat.getColor(context, ColorResources.marketlib_white)
        }
    }

    fun getButtonText(context: Context): String {
        // Success maps to the downloading label, Partial to use and Failure to the retry label.
        // With no result, readiness decides, then connectivity and then the promo flag.
        return if (multipleFontDownloadResponse is FontDownloadResult.Success) {
            context.getString(StringRes.downloading).uppercase()
        } else if (multipleFontDownloadResponse is FontDownloadResult.Partial) {
            context.getString(StringRes.use).uppercase()
        } else if (multipleFontDownloadResponse is FontDownloadResult.Failure) {
            context.getString(StringRes.try_process_again).uppercase()
        } else if (isFontsReady()) {
            context.getString(StringRes.use).uppercase()
        } else {
            if (ConnectivityUtils.isConnected(context)) {
                context.getString(StringRes.promo_free).uppercase()
            } else {
                if (MarketFlags.promoFlagsHelper.isPromoEnabled) {
                    context.getString(StringRes.promo_free).uppercase()
                } else {
                    // Offline with promo disabled, each of the three availability types maps to
                    // the free label. The when must cover every type because its value is
                    // returned.
                    return when (marketItem.marketAvailableType) {
                        AvailableType.FREE -> context.getString(StringRes.promo_free).uppercase()
                        AvailableType.REWARDED -> context.getString(StringRes.promo_free).uppercase()
                        AvailableType.PRO -> context.getString(StringRes.promo_free).uppercase()
                    }
                }
            }
        }
    }

    /**
     * The button is visible only when there is no Partial result, the fonts are not ready, the
     * device is offline, promo is off and the item is REWARDED or PRO. For example, an offline PRO
     * item with one undownloaded non-MAIN font shows the button.
     */
    fun getButtonVisibility(context: Context): Int {
        return if (multipleFontDownloadResponse is FontDownloadResult.Partial) {
            View.GONE
        } else if (isFontsReady()) {
            View.GONE
        } else {
            if (ConnectivityUtils.isConnected(context)) {
                View.GONE
            } else {
                if (MarketFlags.promoFlagsHelper.isPromoEnabled) {
                    View.GONE
                } else {
                    return when (marketItem.marketAvailableType) {
                        AvailableType.FREE -> View.GONE
                        AvailableType.REWARDED -> View.VISIBLE
                        AvailableType.PRO -> View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * MAIN fonts count as ready without being downloaded. An empty fontItemList gives true,
     * because all returns true on an empty list.
     */
    fun isFontsReady(): Boolean {
        return marketItem.fontItemList.all {
            it.isDownloaded || it.displayListType == DisplayListType.MAIN
        }
    }

}
