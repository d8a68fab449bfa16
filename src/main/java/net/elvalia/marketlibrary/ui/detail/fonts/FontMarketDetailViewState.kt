/*
 * Holds a font's detail model together with an optional download result and works out how the
 * detail screen's action button should look from them. Each getter checks the download result
 * first and then the model's availability. The visibility and label getters then go on to the
 * promo check, the global reward flag and the font's availability type. The text colour and
 * background getters always agree, pairing black text with the "use" background and white text
 * with the "download" background.
 */
package net.elvalia.marketlibrary.ui.detail.fonts

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.res5.R
import app.strings.ConnectivityUtils
import com.elvalia.fontslib.model.AvailableType
import font.fetch.FontDownloadResult
import net.elvalia.marketlibrary.ui.MarketFlags
import net.elvalia.marketlibrary.ui.model.MarketDetailModel

/**
 * Because this is a data class, equals and copy cover both properties, so two states with the same
 * model and result count as equal.
 */
data class FontMarketDetailViewState(
    val marketDetailModel: MarketDetailModel.Font,
    val multipleFontDownloadResponse: FontDownloadResult? = null
) {

    /**
     * Hidden when a partial result exists, the font is available, a promo is active or a reward
     * was earned. Otherwise only PRO and REWARDED show it. For example, FREE with no result and no
     * promo gives GONE. The inner when has no else, so a new AvailableType constant stops this
     * from compiling until it gets a branch.
     */
    fun getButtonVisibility(context: Context): Int {
        return when {
            multipleFontDownloadResponse is FontDownloadResult.Partial -> View.GONE
            marketDetailModel.isAvailable -> View.GONE
            ConnectivityUtils.isPromoActive(context) -> View.GONE
            MarketFlags.isRewardEarned -> View.GONE
            else -> {
                when (marketDetailModel.availableType) {
                    AvailableType.PRO -> View.VISIBLE
                    AvailableType.REWARDED -> View.VISIBLE
                    AvailableType.FREE -> View.GONE
                }
            }
        }
    }

    /**
     * Success and Failure results fall through to the availability check, so only Partial or an
     * available font gives black text.
     */
    fun getButtonTextColor(context: Context): Int {
        return when {
            multipleFontDownloadResponse is FontDownloadResult.Partial -> {
                ContextCompat.getColor(context, R.color.marketlib_black)
            }
            else -> {
                when {
                    marketDetailModel.isAvailable -> {
                        ContextCompat.getColor(context, R.color.marketlib_black)
                    }
                    else -> ContextCompat.getColor(context, R.color.marketlib_white)
                }
            }
        }
    }

    fun getButtonBackground(context: Context): Drawable? {
        return when {
            multipleFontDownloadResponse is FontDownloadResult.Partial -> {
                ContextCompat.getDrawable(context, R.drawable.bg_button_use)
            }
            marketDetailModel.isAvailable -> {
                ContextCompat.getDrawable(context, R.drawable.bg_button_use)
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.bg_button_download)
            }
        }
    }

    /**
     * A download result outranks availability. For example, an available font whose result is
     * Failure shows try_process_again, not use. The promo check comes before the reward flag, so
     * an active promo shows promo_free even after a reward.
     */
    fun getButtonText(context: Context): String {
        return when {
            multipleFontDownloadResponse is FontDownloadResult.Success -> {
                context.getString(R.string.downloading)
            }
            multipleFontDownloadResponse is FontDownloadResult.Partial -> {
                context.getString(R.string.use)
            }
            multipleFontDownloadResponse is FontDownloadResult.Failure -> {
                context.getString(R.string.try_process_again)
            }
            marketDetailModel.isAvailable -> {
                context.getString(R.string.use)
            }
            ConnectivityUtils.isPromoActive(context) -> {
                context.getString(R.string.promo_free)
            }
            MarketFlags.isRewardEarned -> {
                context.getString(R.string.free_download)
            }
            else -> {
                when (marketDetailModel.availableType) {
                    AvailableType.PRO -> {
                        context.getString(R.string.unlock_for_free)
                    }
                    AvailableType.REWARDED -> {
                        context.getString(R.string.unlock_for_free)
                    }
                    AvailableType.FREE -> {
                        context.getString(R.string.free_download)
                    }
                }
            }
        }
    }

    /**
     * Returns the model's coverImage value.
     */
    fun getFontName(): String {
        return marketDetailModel.coverImage
    }

    fun getFontDescription(): String {
        return marketDetailModel.groupName
    }

}
