package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection

import android.content.Context
import android.view.View
import app.strings.ConnectivityUtils
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader.TextureLoadResult
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.TextureDataModel

/**
 * A texture row with an image (asset or remote). The spinner shows while it downloads, the failed
 * icon when the download failed.
 */
class ImageTextureItemViewState(
    model: TextureDataModel,
    loader: TextureLoadResult?,
    isVisible: Boolean,
    selectionConfig: TextureItemViewConfiguration
) : TextureSelectionViewState(model, loader, isVisible, selectionConfig) {

    /** The premium badge shows for a premium texture while offline. */
    fun getPremiumVisibility(context: Context): Int =
        if (model.texture.isPremium && !ConnectivityUtils.isConnected(context)) View.VISIBLE else View.GONE

    /**
     * With no loader or no progress this shows 0%. toInt drops any fraction instead of rounding.
     */
    fun getPercentText(): String = "${loader?.progress?.toInt() ?: 0}%"

    /**
     * Shown only for a failed download. An item without a loader stays hidden.
     */
    fun getLoadedVisibility(): Int = if (loader?.isFailed == true) View.VISIBLE else View.GONE

    /** The failed icon, shown in place of the preview when the download failed. */
    fun getItemSize(): Int = if (loader?.isFailed == true) configuration.failedIconRes else 0

    /**
     * A null loader counts as not downloading, so the spinner stays hidden.
     */
    fun getSpinnerVisibility(): Int = if (loader?.isDownloading == true) View.VISIBLE else View.GONE
}
